/*
 * Sets the wrapped ValueAnimator's startDelay to zero when the start callback fires, so a delay
 * given before the first start is not kept for any later start; the other callbacks do nothing.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.Animator
import android.animation.ValueAnimator

// 对于一个即将开始的动画,确保 ValueAnimator 的 startDelay 被设置为 0
class ResetDelayListener(val valueAnimator: ValueAnimator): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        valueAnimator.startDelay = 0
    }
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
