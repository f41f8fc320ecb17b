/*
 * Applies each animated value as one uniform scale to both the live ring and the avatar image, so
 * the two pulse together.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.ValueAnimator
import unnamed.BuzzUserAvatarBinding

// 外框和头像的缩放
class AvatarRingScaleListener(private val binding: BuzzUserAvatarBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Negative values return early and leave the views unchanged.
        val scale = (animation.animatedValue as Float).takeIf { it >= 0 } ?: return
        binding.apply {
            buzzAvatarLiveRing.scaleX = scale
            buzzAvatarLiveRing.scaleY = scale
            buzzAvatarIv.scaleX = scale
            buzzAvatarIv.scaleY = scale
        }
    }
}
