/*
 * Clips the drawn image to a rounded rectangle with a fixed 4dp corner radius; unlike the layout
 * classes, the radius cannot be changed by callers.
 */
package com.bytedance.buzzvideo.comment.impl.ui.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import unnamed.DensityUtils

class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defAttrStyle: Int = 0
) : AppCompatImageView(context, attr, defAttrStyle) {
    /**
     * DensityUtils.dp returns an Int, so the px radius is whole-numbered before the Float
     * conversion.
     */
    val cornerRadius: Float = DensityUtils.dp(4F).toFloat()
    override fun draw(canvas: Canvas?) {
        // The clip is set before super.draw, so the image and any background are cut to the
        // rounded shape; zero-sized views skip it.
        if (height > 0 && width > 0) {
            canvas?.save()
            val path = Path()
            val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
            val radii = FloatArray(8)
            for (i in radii.indices) {
                radii[i] = cornerRadius
            }
            path.addRoundRect(rect, radii, Path.Direction.CCW)
            canvas?.clipPath(path)
        }
        super.draw(canvas)
    }
}
