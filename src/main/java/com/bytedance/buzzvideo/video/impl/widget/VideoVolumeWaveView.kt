package com.bytedance.buzzvideo.video.impl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.DensityUtils
import unnamed.findActivity
import kotlin.math.sin

class VideoVolumeWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bandCount = 4
    private val barHeights = DoubleArray(bandCount)
    /**
     * Staggered offsets make the bars peak at different moments; with sin squared, an offset of
     * PI/8 versus 7PI/8 gives the same height, so bars 0 and 1 mirror each other around the peak.
     */
    private val phases = doubleArrayOf(Math.PI / 8, 7 * Math.PI / 8, 5 * Math.PI / 8, 3 * Math.PI / 8)
    private var animationJob: Job? = null
    private val barWidth: Float = DensityUtils.dpToPx(2F).toFloat()
    private val barGap: Float = barWidth
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#7fFFFFFF")
    }

    private fun startAnimation() {
        // The job check keeps a single loop running; because onDraw calls this on every frame, a
        // null findActivity result is simply retried next draw.
        if (measuredHeight > 0) {
          if (animationJob!= null){
              return
          }
            // launchWhenResumed suspends the loop while the activity is not resumed.
            animationJob=findActivity()?.lifecycleScope?.launchWhenResumed {
                val barMaxHeight: Int = measuredHeight * 77 / 100
                val step: Double = Math.PI * 2 / 100.0

                var angle: Double = 0.0
                while (true) {
                    invalidate()
                    for (index in 0 until bandCount) {
                        // Each value is the bar's top edge, not its height: with measuredHeight
                        // 100 the top moves between 0 and 77, so drawn bars are 23 to 100 tall.
                        barHeights[index] = sin(phases[index] + angle).let { it * it } * barMaxHeight
                    }

                    angle += step
                    // Sin squared repeats every PI, so wrapping here is seamless; 50 steps make
                    // one cycle.
                    if (angle >= Math.PI) {
                        angle = 0.0
                    }
                    delay(10)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the job lets startAnimation launch a fresh loop after reattach.
        animationJob?.cancel()
        animationJob=null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        startAnimation()
        for (index in 0 until bandCount) {
            canvas?.drawRect(
                index * (barWidth + barGap),
                barHeights[index].toFloat(),
                index * (barGap + barWidth) + barWidth,
                measuredHeight.toFloat(),
                paint
            )
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Four bars and three gaps of 2dp each force an exact 14dp width, ignoring the parent's
        // width spec.
        val maxWidth =
            (barWidth * bandCount + barGap * (bandCount - 1)).toInt()
        val widthSpec: Int = MeasureSpec.makeMeasureSpec(
            maxWidth, MeasureSpec.EXACTLY
        )
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

}
