/*
 * Draws a loading indicator of two filled circles that slide past each other horizontally while
 * their radii pulse between minRadius and maxRadius. The constructor reads sizes, colors and cycle
 * length from styled attributes, builds both paints and then the animator, which needs those
 * values. Each animator update writes the shared radius and offset fields and invalidates, and
 * onDraw only reads them. At the end of every cycle the two paints are swapped, so each color
 * keeps moving the same way. The animator runs only while the view is visible and attached.
 */
package com.bytedance.common.widget.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.bytedance.common.util.R
import unnamed.ThemeUtils

class TwoCircleRotateLoadingView(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Both radii start at zero, so nothing shows until the animator's first update.
     */
    private var leftRadius = .0f
    private var rightRadius = .0f
    private var centerX = 0
    private var centerY = 0
    private lateinit var leftPaint: Paint
    private lateinit var rightPaint: Paint
    private lateinit var animator: ValueAnimator

    private val rotateDuration: Int
    private val maxRadius: Float
    private val minRadius: Float
    private val leftCircleColor: Int
    private val rightCircleColor: Int
    private val midRadius: Float

    /**
     * Horizontal offsets from centerX. They start at -midRadius and +midRadius and cross over
     * during each cycle.
     */
    private var leftOffset = .0f
    private var rightOffset = .0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0)

        // Milliseconds per cycle, 500 when the attribute is absent.
        rotateDuration = typedArray.getInt(R.styleable.LoadingView_rotateSpeed, 500)

        maxRadius =
            typedArray.getDimension(
                R.styleable.LoadingView_maxRadius,
                resources.displayMetrics.density * 6
            )

        minRadius =
            typedArray.getDimension(
                R.styleable.LoadingView_minRadius,
                resources.displayMetrics.density * 3
            )

        leftCircleColor =
            typedArray.getColor(R.styleable.LoadingView_leftCircleColor, ThemeUtils.getLoadingLeftColor(context.theme))
        rightCircleColor =
            typedArray.getColor(R.styleable.LoadingView_rightCircleColor, ThemeUtils.getLoadingRightColor(context.theme))
        // With the default 6 and 3 density-scaled radii, midRadius is 4.5 and the animated range
        // is 1.5.
        midRadius = (maxRadius + minRadius) / 2
        leftOffset = -midRadius
        rightOffset = midRadius

        // Paints need the colors and the animator needs the radii, so both run after every field
        // is set.
        initPaints()

        createAnimator()

        typedArray.recycle()

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        // Only EXACTLY takes the parent's size. AT_MOST and UNSPECIFIED use the default, even if
        // it exceeds the limit.
        return if (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.EXACTLY) {
            View.MeasureSpec.getSize(measureSpec)
        } else {
            defaultSize
        }
    }

    private fun createAnimator() {
        animator = ValueAnimator.ofFloat(0f, maxRadius - midRadius).setDuration(rotateDuration.toLong())
            .also {
                // The circles swap sides each cycle: the left one grows during the first half
                // and shrinks back during the second, the right one does the opposite.
                it.addUpdateListener { animation ->
                    val animValue = animation.animatedValue as Float

                    val radiusRange = maxRadius - midRadius

                    // With range 1.5, values below 0.75 take the else branch: at 0.75 the left
                    // radius is 6 (max) and the right is 3 (min). From 0.75 to 1.5, ratio goes 0
                    // to 1 and both return to 4.5.
                    if (animValue >= radiusRange / 2) {
                        val ratio = (animValue - radiusRange / 2) / (radiusRange / 2)

                        leftRadius = maxRadius - ratio * radiusRange
                        rightRadius = minRadius + ratio * radiusRange
                    } else {
                        val ratio = animValue * 2

                        leftRadius = midRadius + ratio
                        rightRadius = midRadius - ratio
                    }
                    // Offset runs linearly from +midRadius at 0, through 0 at the halfway value,
                    // to -midRadius at the end, so the circles have traded places when the cycle
                    // ends.
                    rightOffset = midRadius - midRadius * animValue / (radiusRange / 2)
                    leftOffset = -rightOffset
                    invalidate()
                }
            }.also {
                it.repeatMode = ValueAnimator.RESTART
                it.repeatCount = ValueAnimator.INFINITE
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationRepeat(animation: Animator) {
                        // On restart the offsets jump back to their starting sides. Swapping the
                        // paints keeps each color on the side it just reached.
                        val temp = leftPaint
                        leftPaint = rightPaint
                        rightPaint = temp
                    }
                })
            }
    }

    private fun initPaints() {
        leftPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = leftCircleColor
        }

        rightPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = rightCircleColor
        }


        // SRC replaces pixels instead of blending, so where the circles overlap the later one
        // fully covers the earlier.
        leftPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        rightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            centerX + rightOffset,
            centerY.toFloat(), rightRadius, rightPaint
        )

        // Drawn second, so the left paint's circle is on top at any overlap.
        canvas.drawCircle(
            centerX + leftOffset,
            centerY.toFloat(), leftRadius, leftPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Default size is 2×max high by 2×(max+min) wide, 12 by 18 density pixels with default
        // radii. The center is cached for onDraw.
        val measuredHeight =
            measureSize(heightMeasureSpec, (2 * maxRadius).toInt())
        val measuredWidth =
            measureSize(
                widthMeasureSpec,
                (2 * (maxRadius + minRadius)).toInt()
            )
        centerX = measuredWidth / 2
        centerY = measuredHeight / 2
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check avoids restarting a cycle already begun by onVisibilityChanged.
        if (visibility == VISIBLE && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops updates and invalidations after the view leaves the window.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
