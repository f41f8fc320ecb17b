/*
 * Applies each animated value as the ripple view's scale on both axes, separately from the ring
 * and avatar.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.ValueAnimator
import unnamed.BuzzUserAvatarBinding

// 水波纹的缩放
class AvatarRippleScaleListener(private val binding: BuzzUserAvatarBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Negative values are ignored, which keeps the previous scale.
        val scale = (animation.animatedValue as Float).takeIf { it >= 0 } ?: return
        binding.buzzAvatarLiveRingRipple.run {
            scaleX = scale
            scaleY = scale
        }
    }
}
