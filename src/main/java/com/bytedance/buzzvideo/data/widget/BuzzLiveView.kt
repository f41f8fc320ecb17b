/*
 * Draws three rounded vertical bars, like a sound-level meter, that grow and shrink in a staggered
 * loop. Each bar's drawn height is the view height times its base fraction times its animated
 * scale. Each bar is centred vertically. Becoming visible builds and starts a new AnimatorSet
 * whose listeners write the scale fields and invalidate. Becoming hidden or detaching cancels the
 * set.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bytedance.buzzvideo.data.R
import unnamed.DensityUtils

class BuzzLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // Three pillar positions, from left to right
    enum class Position {
        LEFT, MID, RIGHT
    }

    /**
     * Scale fields run between 1 and 0.35 under the animators. Height fields are fractions of the
     * view height and stay at 1 outside edit mode.
     */
    private var leftScale: Float = 1f
    private var leftBarHeight: Float = 1f

    private var midScale: Float = 1f
    private var midBarHeight: Float = 1f

    private var rightScale: Float = 1f
    private var rightBarHeight: Float = 1f

    private var barWidth: Float = DensityUtils.dp(2f).toFloat()
    /**
     * A radius this large rounds each end of the thin bars.
     */
    private val barRadius: Float = DensityUtils.dp(100f).toFloat()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.black)
    }

    private var leftRect: RectF = RectF()
    private var midRect: RectF = RectF()
    private var rightRect: RectF = RectF()

    /**
     * animator set scaling the three pillars
     */
    private lateinit var scaleAnimatorSet: AnimatorSet

    init {
        if (isInEditMode) {
            // show pillar like a sound wave when edit
            leftBarHeight = 0.666f
            midBarHeight = 0.445f
        }
    }

    override fun onDraw(canvas: Canvas) {
        // pillar width is 1/5 view width.
        barWidth = width / 5f

        canvas.drawWithSave {
            // Shifts down by half the unused height to centre the bar. For example, with a height
            // of 50 and a scale of 0.35 the bar is 17.5 tall and starts at 16.25.
            it.translate(0f, it.height * (1 - leftBarHeight * leftScale) / 2)
            leftRect.set(0f, 0f, barWidth, it.height * leftBarHeight * leftScale)
            it.drawRoundRect(leftRect, barRadius, barRadius, paint)
        }
        canvas.drawWithSave {
            // each pillar starts two pillar widths after the previous one
            it.translate(barWidth * 2, it.height * (1 - midBarHeight * midScale) / 2)
            midRect.set(0f, 0f, barWidth, it.height * midBarHeight * midScale)
            it.drawRoundRect(midRect, barRadius, barRadius, paint)
        }
        canvas.drawWithSave {
            it.translate(barWidth * 4, it.height * (1 - rightBarHeight * rightScale) / 2)
            rightRect.set(0f, 0f, barWidth, it.height * rightBarHeight * rightScale)
            it.drawRoundRect(rightRect, barRadius, barRadius, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // start animator when view show, stop when view not visible
        if (visibility == View.VISIBLE) {
            // A new set is built every time the view becomes visible. startScaling cancels the
            // previous set first.
            startScaling()
        } else {
            stopScaling()
        }
    }

    private fun startScaling() {
        stopScaling()
        scaleAnimatorSet = createScaleAnimatorSet()
        scaleAnimatorSet.start()
    }

    private fun stopScaling() {
        // The set exists only after the first startScaling, so cancelling earlier must be skipped.
        if (::scaleAnimatorSet.isInitialized) {
            scaleAnimatorSet.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        stopScaling()
        super.onDetachedFromWindow()
    }

    // animator of a single pillar
    private fun createBarAnimator(
        delay: Long,
        position: Position
    ): ValueAnimator {
        // Shrinks the bar to 35% and then grows it back, reversing endlessly.
        return ValueAnimator.ofFloat(1f, 0.35f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            startDelay = delay
            // Each frame stores the value for this animator's bar only and then redraws the whole
            // view.
            addUpdateListener {
                when (position) {
                    Position.LEFT -> leftScale = it.animatedValue as Float
                    Position.MID -> midScale = it.animatedValue as Float
                    Position.RIGHT -> rightScale = it.animatedValue as Float
                }
                invalidate()
            }
            addListener(ResetDelayListener(this))
        }
    }

    // the three pillars start 200ms apart
    private fun createScaleAnimatorSet(
    ): AnimatorSet {
        return AnimatorSet().apply {
            interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f)
            // The set's 350ms duration and its interpolator replace each child's own, so one
            // shrink or grow takes 350ms. The 200ms stagger is therefore shorter than a half
            // cycle.
            duration = 350
            playTogether(
                createBarAnimator(0, Position.LEFT),
                createBarAnimator(200, Position.MID),
                createBarAnimator(400, Position.RIGHT),
            )
        }
    }

    private fun Canvas.drawWithSave(block: (Canvas) -> Unit) {
        // Saving and restoring keeps each bar's translate from building on the previous bar's.
        save()
        block(this)
        restore()
    }
}
