/*
 * Supplies the toast's view and placement. createView builds a centred 14sp white TextView with
 * 24dp by 12dp padding on a translucent black rounded rectangle. The properties put it at the
 * bottom centre, 64dp up, with no x offset or margins.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.bytedance.common.toast.config.IToastStyle

/**
 * The toast look used when no style is given: white text on a rounded dark background, near the
 * bottom of the screen.
 */
class DefaultToastStyle : IToastStyle<TextView> {

    override fun createView(context: Context): TextView = TextView(context).apply {
        id = android.R.id.message
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 14f
        val horizontal = DensityUtils.dpToPx(context, 24f)
        val vertical = DensityUtils.dpToPx(context, 12f)
        setPadding(horizontal, vertical, horizontal, vertical)
        background = GradientDrawable().apply {
            setColor(0xB3000000.toInt())
            cornerRadius = DensityUtils.dpToPx(context, 8f).toFloat()
        }
    }

    override val gravity: Int
        get() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override val xOffset: Int
        get() = 0

    override val yOffset: Int
        get() = DensityUtils.dpToPx(64f)

    override val horizontalMargin: Float
        get() = 0f

    override val verticalMargin: Float
        get() = 0f
}
