package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.bytedance.android.livesdk.widget.roundcorner.IRoundCornerView

/**
 * Clips a view's whole drawing to its bounds with every corner rounded by radius, which init reads
 * from the view's android:radius attribute.
 */
class RoundCornerDelegate(private val view: IRoundCornerView) {
    var radius = 0F
    private val path = Path()

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.radius), defStyleAttr, 0)
        radius = a.getDimension(0, 0F)
        a.recycle()
    }

    fun onSizeChange(w: Int, h: Int) {
        path.reset()
        path.addRoundRect(RectF(0F, 0F, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    fun draw(canvas: Canvas) {
        if (radius <= 0F || path.isEmpty) {
            view.superDraw(canvas)
            return
        }
        canvas.save()
        canvas.clipPath(path)
        view.superDraw(canvas)
        canvas.restore()
    }
}
