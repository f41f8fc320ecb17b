/*
 * Draws a page indicator: a row of circles with the current page shown as a wider rounded bar,
 * centred along the bottom edge. layoutDots computes each slot's resting position whenever the
 * size, count or current page changes, filling both layout and originalLayout. During a drag,
 * onPageScrolled moves entries of layout between those positions, and onDraw paints from layout.
 * Scroll animation only runs once layout holds exactly dotCount entries.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bytedance.buzzvideo.data.R
import unnamed.dp

class BannerViewPagerIndicator(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private var dotCount: Int? = null

    /**
     * Each x is a slot's left edge (circles are drawn centred at x + dotRadius) and y the dot
     * centre. Scrolling writes only to layout and measures from originalLayout, so moves never
     * accumulate.
     */
    var layout = ArrayList<PointF>(); var originalLayout = ArrayList<PointF>()
    private var currentPosition = 0
    var viewWidth = 0
    var viewHeight = 0

    // Animating properties
    private var animationMode: Int = 0
    private var selectedRect: RectF? = null

    private lateinit var paint: Paint
    var dotSpacing = 0f
    var dotRadius = 0f
    private var selectedLength = 0f
    private var selectedInset = 0f

    init {
        // Runs before the attributes are read, so the dp values it sets are the defaults for the
        // spacing, radius and selected length taken from XML.
        init()
        val a =
            context.obtainStyledAttributes(attributeSet, R.styleable.BuzzBannerViewPagerIndicator, 0, 0)
        dotCount = a.getInt(R.styleable.BuzzBannerViewPagerIndicator_indicatorCount, 1)
        dotSpacing =
            a.getDimension(R.styleable.BuzzBannerViewPagerIndicator_indicatorDistance, dotSpacing)
        dotRadius =
            a.getDimension(R.styleable.BuzzBannerViewPagerIndicator_indicatorRadius, dotRadius)
        selectedLength = a.getDimension(
            R.styleable.BuzzBannerViewPagerIndicator_indicatorSelectedRecLength,
            selectedLength
        )
        a.recycle()
    }

    private fun init() {
        layout = ArrayList()
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        dotSpacing = 6f.dp
        dotRadius = 2.5f.dp
        selectedLength = 9f.dp
        selectedInset = 5f.dp
        layout = ArrayList()
        originalLayout = ArrayList()
    }

    private fun layoutDots() {
        if ((dotCount ?: 0) <= 0) return
        layout.clear()
        originalLayout.clear()
        var totalLength = viewWidth.toFloat()
        // Width left after every gap, every unselected circle and the bar; half of it becomes the
        // left margin. With width 100, three dots, spacing 6, radius 2.5 and bar 9 it is 100 -
        // 2*11 - 9 = 69, so slots start at 34.5, 49.5 and 60.5 and the row ends at 65.5.
        totalLength = ((totalLength - (dotCount!! - 1) * (dotSpacing + (2 * dotRadius))) - selectedLength)

        var currentLeft = totalLength * 0.5f
        for (i in 0 until dotCount!!) {
            val center = PointF()
            center.x = currentLeft
            center.y = viewHeight.toFloat() - dotRadius
            // The selected slot is as wide as the bar and the others as wide as a circle, each
            // followed by the spacing.
            currentLeft = currentLeft.plus(if (currentPosition == i) dotSpacing + selectedLength
            else dotSpacing + (2 * dotRadius))
            layout.add(center)
            originalLayout.add(PointF(center.x, center.y))
        }
        selectedRect = RectF(
            layout[currentPosition].x, viewHeight.toFloat() - selectedInset,
            layout[currentPosition].x + selectedLength, viewHeight.toFloat()
        )
    }


    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Ignored with fewer than two dots, a full offset, a negative page, or a layout that does
        // not match the count.
        if ((dotCount ?: 0) <= 1 || positionOffset >= 1 || position < 0 || layout.size != dotCount) return

        // set the animation mode
        if (positionOffset < 0.05f || positionOffset > 0.95f) {
            animationMode = if (positionOffset < 1 - positionOffset) FORWARD else REVERSE

            if (animationMode == FORWARD) {
                setCurrentPosition(position)
            } else if (animationMode == REVERSE) {
                setCurrentPosition((position + 1) % dotCount!!)
            }
            return
        }

        // work out the offsets

        if (animationMode == REVERSE && currentPosition != 0) {
            layout[currentPosition].x = originalLayout[currentPosition].x - (dotSpacing + 2 * dotRadius) * (1 - positionOffset)
            layout[currentPosition - 1].x = originalLayout[currentPosition - 1].x + (dotSpacing + selectedLength) * (1 - positionOffset)

        } else if (animationMode == REVERSE && currentPosition == 0) {
            layout[currentPosition].x = originalLayout[currentPosition].x + (dotSpacing + 2 * dotRadius) * (1 - positionOffset) * (dotCount!! - 1)

            for (i in 0 until dotCount!!)
                if (i != currentPosition) layout[i].x = originalLayout[i].x - (dotSpacing + selectedLength) * (1 - positionOffset)
        } else if (animationMode == FORWARD && currentPosition != dotCount!! - 1) {
            // At offset 1 the next slot's left edge reaches the current slot's resting x, and the
            // current slot moves right by one circle plus spacing.
            layout[currentPosition].x = originalLayout[currentPosition].x + (dotSpacing + 2 * dotRadius) * positionOffset
            layout[currentPosition + 1].x = originalLayout[currentPosition + 1].x - (dotSpacing + selectedLength) * positionOffset

        } else if (animationMode == FORWARD && currentPosition == dotCount!! - 1) {
            // On the last page the bar slides back across all n - 1 circle slots while every other
            // dot moves right by one bar slot.
            layout[currentPosition].x = originalLayout[currentPosition].x - (dotSpacing + 2 * dotRadius) * positionOffset * (dotCount!! - 1)

            for (i in 0 until dotCount!!)
                if (i != currentPosition) layout[i].x = originalLayout[i].x + (dotSpacing + selectedLength) * positionOffset
        }

        selectedRect = RectF(layout[currentPosition].x, viewHeight.toFloat() - selectedInset,
            layout[currentPosition].x + selectedLength, viewHeight.toFloat())

        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        for (i in layout.indices) {
            // The current page appears only as the bar.
            if (i == currentPosition) continue
            paint.color = Color.parseColor("#36ffffff")
            canvas?.drawCircle(layout[i].x + dotRadius, layout[i].y, dotRadius, paint)
        }
        // The bar is painted after the circles so it sits on top, with a fixed 10-pixel corner
        // radius.
        if (selectedRect != null) {
            paint.color = Color.parseColor("#ffffff")
            canvas?.drawRoundRect(selectedRect!!, 10f, 10f, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = w
        this.viewHeight = h

        // Slot positions depend on width and height, so a resize relayouts through setDotCount.
        if ((dotCount ?: 0) > 0) setDotCount(dotCount!!)
    }

    fun setCurrentPosition(position: Int) {
        if (position >= (dotCount ?: 0)) return
        currentPosition = position
        layoutDots()
        invalidate()
    }

    fun setDotCount(count: Int) {
        dotCount = count
        // Resetting an out-of-range page keeps layout[currentPosition] a valid index.
        if (currentPosition >= count) currentPosition = 0
        layoutDots()
        invalidate()
    }

    companion object {
        private const val REVERSE = 1
        private const val FORWARD = 2
    }
}
