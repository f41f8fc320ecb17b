/*
 * Copies every animated value straight into the ripple view's alpha, so the animator's float
 * keyframes drive its fade directly.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.ValueAnimator
import unnamed.BuzzUserAvatarBinding

// 水波纹的透明度
class AvatarRippleAlphaListener(val binding: BuzzUserAvatarBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val it = animation.animatedValue as Float
        binding.buzzAvatarLiveRingRipple.alpha = it;
    }
}
