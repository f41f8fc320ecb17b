/*
 * Clips itself and its children to a rounded rectangle covering the view's full bounds, with
 * cornerRadius on every corner. The clip path is rebuilt on each draw, so a changed radius shows
 * on the next draw.
 */
package com.bytedance.buzzvideo.comment.impl.ui.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundCornerFrameLayout : FrameLayout {
    protected constructor() : super(null)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    var cornerRadius: Float = 0F
    override fun draw(canvas: Canvas?) {
        // A zero-sized view skips clipping and draws normally.
        if (height > 0 && width > 0) {
            canvas?.save()
            val path = Path()
            val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
            // The eight values are the x and y radii of the four corners, all set to cornerRadius;
            // 0 gives square corners.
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
