/*
 * A center-cropped image view that draws a circular stroke ring over its image and pads the image
 * inward by the stroke width plus inset. The border width and color come from the defaults set in
 * init or from setBorder. setBorder updates the paint, then recomputes the radius and the padding.
 * onSizeChanged calls refreshBorder, which derives the radius from the height once the view has a
 * size, so onDraw always draws with the radius for the current size.
 */
package com.bytedance.buzzvideo.profile.impl.ui.notification.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import unnamed.dpToPx

class NotificationLabelImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    @JvmField
    var radius: Float = 0F

    @JvmField
    var inset = 0

    @JvmField
    var labelDisabled: Boolean = false

    @JvmField
    val borderPaint: Paint = Paint()

    @JvmField
    var attached: Boolean = false

    @JvmField
    var pendingRefresh: Boolean = false

    @JvmField
    var borderWidth = 0F

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        attached = true
        if (pendingRefresh) {
            refreshBorder()
            pendingRefresh = false
        }
        borderWidth = 2f.dpToPx()
        borderPaint.color = Color.parseColor("#0f000000")
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE
        applyPadding()
    }

    private fun setDisableDrawLabel(disableDrawLabel: Boolean) {
        labelDisabled = disableDrawLabel
        refreshBorder()
    }

    fun updateRadius() {
        // Uses integer division. For example, a height of 48 gives 24, and an odd height of 49
        // also gives 24.
        radius = (height / 2).toFloat()
    }

    fun applyPadding() {
        // The width is truncated to whole pixels. For example, 2dp at a density of 2.625 is 5.25,
        // which gives 5px on each side.
        borderWidth.toInt().let { borderWidthInt ->
            setPadding(borderWidthInt, borderWidthInt, borderWidthInt, borderWidthInt)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Every padding set on this view, including applyPadding, gets inset added to each side.
        // For example, a border of 5 with inset 3 gives 8.
        super.setPadding(left + inset, top + inset, right + inset, bottom + inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle is centered at (radius, radius), so it sits centered only in a roughly square
        // view. Its radius shrinks by the border and inset: a radius of 24 with a border of 5
        // draws at 19, with the stroke centered on that path.
        canvas.drawCircle(radius, radius, radius - borderWidth - inset, borderPaint)
        if (labelDisabled) return
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshBorder()
    }

    fun refreshBorder() {
        // Calls made before the constructor has finished are deferred until then
        if (!attached) {
            pendingRefresh = true
            return
        }

        // With a zero size the radius is left unchanged. onSizeChanged calls this method again
        // once the view has real dimensions.
        if (width == 0 || height == 0) {
            return
        }
        updateRadius()

        invalidate()
    }

    fun setBorder(borderWidth: Float, color: Int) {
        this.borderWidth = borderWidth
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = color
        refreshBorder()
        applyPadding()
    }
}
