/*
 * Draws a bitmap sticker at partial opacity, rebuilding one shared matrix each frame so the image
 * rotates about its centre, scales, and stays centred in its rect.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

import kotlin.Lazy

class ImageSticker constructor(
    data: Bitmap,
    val ratio: Double
) :  BaseSticker(data) {

    /**
     * Reusing one lazily made matrix is fine because setRotate in draw replaces whatever the
     * previous frame left in it.
     */
    private val matrixLazy: Lazy<Matrix> = lazy(MatrixFactory)

    val matrix: Matrix
        get() = matrixLazy.value
    /**
     * 204 of 255 is 80% opacity.
     */
    var alpha: Int = 204
    var scale: Float = 1f
    var rotation: Float = 0f

    override fun draw(canvas: Canvas) {
        val paint = getPaint()
        paint.alpha = alpha
        val rect: RectF = getRect()
        val width = rect.width()
        val height = rect.height()
        val px = width / 2f
        val py = height / 2f
        // Rotates about the local centre; postScale then scales about the origin. With width 100
        // and scale 0.5, x shifts by rect.left + 25.
        this.matrix.setRotate(rotation, px, py)
        this.matrix.postScale(scale, scale)
        this.matrix.postTranslate(
            rect.left + width * (1f - scale) * 0.5f,
            rect.top + height * (1f - scale) * 0.5f
        )
        super.drawWithMatrix(canvas, matrix)
    }

}
