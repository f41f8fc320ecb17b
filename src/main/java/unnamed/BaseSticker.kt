package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

/**
 * A bitmap drawn onto a canvas. It sits in the bitmap's own bounds at the origin; a subclass draws
 * it through a matrix of its own.
 */
abstract class BaseSticker(val data: Bitmap) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private val rect = RectF(0f, 0f, data.width.toFloat(), data.height.toFloat())

    fun getPaint(): Paint = paint

    fun getRect(): RectF = rect

    abstract fun draw(canvas: Canvas)

    fun drawWithMatrix(canvas: Canvas, matrix: Matrix) {
        canvas.drawBitmap(data, matrix, paint)
    }
}
