/*
 * A vertical layout, filled from a fixed layout resource, that plays a repeating wipe by sliding
 * itself through its own height. startWipeAnimation waits for layout, then starts the animator it
 * stores in wipeAnimation. cancelWipeAnimation stops that animator, and detaching from the window
 * cancels it as well.
 */
package com.bytedance.buzzvideo.feed.impl.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import com.bytedance.buzzvideo.feed.impl.R

/**
 * 移动到这个类的[View]，可以开始扫描的动画。
 */
class FeedPlaceholderWipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attrs, defAttrStyle) {

    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.feed_placeholder_wipe_view, this)
    }

    var wipeAnimation: ValueAnimator? = null

    fun startWipeAnimation() {
        // Waits for the first layout so that the height is known
        doOnLayout {
            // With a height of 200 px the view starts at -200, one full height above its slot, and
            // moves to +200. Each 1500 ms pass sweeps it across its own area, then restarts from
            // the top.
            val height = height.toFloat()
            translationY = -height
            visibility = View.VISIBLE
            wipeAnimation = ValueAnimator.ofFloat(-height, height).apply {
                addUpdateListener {
                    translationY = it.animatedValue as Float
                }
                duration = 1500
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                startDelay = 300
            }.also { it.start() }
        }
    }

    fun cancelWipeAnimation() {
        wipeAnimation?.cancel()
    }

    override fun onDetachedFromWindow() {
        cancelWipeAnimation()
        super.onDetachedFromWindow()
    }
}
