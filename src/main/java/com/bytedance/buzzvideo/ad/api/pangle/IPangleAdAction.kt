package com.bytedance.buzzvideo.ad.api.pangle

import android.view.View
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Binds a loaded SDK ad to a row's views; clickViews open the ad, dislikeCallback runs when the
 * user dislikes it.
 */
interface IPangleAdAction {
    fun bindData(
        holder: IPangleAdElement,
        clickViews: List<View>,
        videoView: View?,
        ad: TTFeedAd,
        adFeedBean: AdFeedBean,
        eventTag: String,
        adExt: Map<String, Any?>?,
        dislikeCallback: () -> Unit
    )
}
