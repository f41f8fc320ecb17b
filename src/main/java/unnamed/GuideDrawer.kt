package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * Draws a serial guide step's lit area on the guide's canvas: the anchor's bounds on screen grown by
 * the highlight's padding, moved up by the notch above the guide.
 */
object GuideDrawer {
    private fun area(step: GuideAnchor, notch: Int): RectF {
        val r = step.targetView.globalVisibleRect()
        val pad = step.highlight.padding
        return RectF((r.left - pad).toFloat(), (r.top - pad - notch).toFloat(), (r.right + pad).toFloat(), (r.bottom + pad - notch).toFloat())
    }

    fun drawCutout(step: GuideAnchor, canvas: Canvas?, paint: Paint, radius: Float, notch: Int) {
        canvas?.drawRoundRect(area(step, notch), radius, radius, paint)
    }

    fun drawStroke(step: GuideAnchor, canvas: Canvas?, paint: Paint, path: Path, cornerRadius: Float, notch: Int) {
        path.reset()
        path.addRoundRect(area(step, notch), cornerRadius, cornerRadius, Path.Direction.CW)
        paint.style = Paint.Style.STROKE
        canvas?.drawPath(path, paint)
    }
}
