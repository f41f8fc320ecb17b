package com.bytedance.buzzvideo.ad.api.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Sizes an SDK ad's media view for the ad's image mode.
 */
interface IPangleAdResize {
    fun updateViewSize(view: View, ad: TTFeedAd)
}
