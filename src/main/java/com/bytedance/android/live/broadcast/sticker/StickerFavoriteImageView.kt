/*
 * Plays a two-phase pulse on an image. First the view grows slightly, then shrinks to zero while
 * fading out. Then it grows back in while fading up and settles at its normal size. A single
 * registered listener hears state 0 when the first phase starts, state 1 when the second phase
 * starts, and onAnimationEnd when the second phase finishes.
 */
package com.bytedance.android.live.broadcast.sticker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class StickerFavoriteImageView : AppCompatImageView {

    /**
     * Peak scale of both phases; the view overshoots its size by 8% before shrinking or settling.
     */
    private val scaleFactor = 1.08f

    /**
     * Each step lasts 100 ms and each phase chains two steps, so a full pulse takes about 400 ms.
     */
    private val animationDuration = 100

    private var stateChangeListener: OnStateChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun playFavoriteAnimation() {
        // Alpha 1 makes the view fade out from full opacity and back to it.
        playPulseAnimation(1f)
    }

    fun playPulseAnimation(currentAlpha: Float) {
        this.clearAnimation()
        val scaleUp1: ObjectAnimator
        val scaleUp2: ObjectAnimator
        val scaleDown1: ObjectAnimator
        val scaleDown2: ObjectAnimator
        val alphaUp: ObjectAnimator
        val alphaDown: ObjectAnimator
        var animatorSet: AnimatorSet = AnimatorSet()
        scaleUp1 = ObjectAnimator.ofFloat(this, "scaleX", 1f, scaleFactor)
        scaleUp2 = ObjectAnimator.ofFloat(this, "scaleY", 1f, scaleFactor)
        scaleUp1.duration = animationDuration.toLong()
        scaleUp2.duration = animationDuration.toLong()
        scaleDown1 = ObjectAnimator.ofFloat(this, "scaleX", scaleFactor, 0f)
        scaleDown2 = ObjectAnimator.ofFloat(this, "scaleY", scaleFactor, 0f)
        scaleDown1.duration = animationDuration.toLong()
        scaleDown2.duration = animationDuration.toLong()
        // The fade-in targets currentAlpha, so with 0.5 the view goes from 0.5 to 0 and back to
        // 0.5; alphaDown starts from currentAlpha rather than from the view's present alpha.
        alphaUp = ObjectAnimator.ofFloat(this, "alpha", 0f, currentAlpha)
        alphaDown = ObjectAnimator.ofFloat(this, "alpha", currentAlpha, 0f)
        alphaDown.duration = animationDuration.toLong()
        alphaUp.duration = animationDuration.toLong()

        // Pulse slightly, then shrink and fade the view away
        animatorSet.play(scaleUp1).with(scaleUp2)
        // Shrink and fade start once the grow step ends, 100 ms in.
        animatorSet.play(scaleDown1).with(scaleDown2).with(alphaDown).after(scaleUp1)

        val scaleIn1 = ObjectAnimator.ofFloat(this, "scaleX", 0f, scaleFactor)
        val scaleIn2 = ObjectAnimator.ofFloat(this, "scaleY", 0f, scaleFactor)
        scaleIn1.duration = animationDuration.toLong()
        scaleIn2.duration = animationDuration.toLong()
        val scaleBack1 = ObjectAnimator.ofFloat(this, "scaleX", scaleFactor, 1f)
        val scaleBack2 = ObjectAnimator.ofFloat(this, "scaleY", scaleFactor, 1f)
        scaleBack1.duration = animationDuration.toLong()
        scaleBack2.duration = animationDuration.toLong()

        // Grow the view back in and settle at its original size
        var scaleInSet: AnimatorSet = AnimatorSet()
        scaleInSet.play(scaleIn1).with(scaleIn2).with(alphaUp)
        scaleInSet.play(scaleBack1).with(scaleBack2).after(scaleIn1)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The second phase is started here rather than sequenced in one set, so the
                // listener sees the handoff between the two phases.
                scaleInSet.start()
                // At this point the view is at scale 0 and alpha 0.
                this@StickerFavoriteImageView.stateChangeListener?.onStateChange(1)
            }

            override fun onAnimationStart(animation: Animator) {
                this@StickerFavoriteImageView.stateChangeListener?.onStateChange(0)
            }
        })

        scaleInSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                stateChangeListener?.onAnimationEnd()
            }
        })


        animatorSet.start()
    }

    interface OnStateChangeListener {
        fun onStateChange(state: Int)
        fun onAnimationEnd()
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        // Only one listener is held; a new call replaces the previous one.
        stateChangeListener = onStateChangeListener
    }
}
