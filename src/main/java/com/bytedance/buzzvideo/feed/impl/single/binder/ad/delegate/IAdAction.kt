/*
 * Click and binding hooks for an ad element: updateActionDelegate binds it to a context, ad bean,
 * event tag and optional VAST click-tracking URLs, and clicks then arrive through the handlers.
 */
package com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate

import android.content.Context
import android.view.View
import com.bytedance.common.bean.ad.AdFeedBean

interface IAdAction {
    fun updateActionDelegate(
        context: Context,
        adFeedBean: AdFeedBean,
        eventTag: String,
        vastAdClickTrackUrlList: List<String>? = null
    )

    /**
     * Ad-choice and more clicks have empty default bodies, so implementers override only the ones
     * they use.
     */
    fun onClickAdChoice(v: View) {
    }

    fun onClickMore(v: View) {
    }

    fun onClickElement(refer: String)
}
