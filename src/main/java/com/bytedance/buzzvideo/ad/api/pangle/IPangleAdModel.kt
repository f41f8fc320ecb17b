package com.bytedance.buzzvideo.ad.api.pangle

import androidx.lifecycle.LiveData

/**
 * What a post-patch SDK ad's layout binds: video or image, the countdown until it closes, and the
 * label and call-to-action texts.
 */
interface IPangleAdModel {
    val videoAd: Boolean
    val videoCountdownText: LiveData<String>
    val videoLabelText: String?
    val ctaButtonText: String?
}
