/*
 * Single hook to resize an ad view from its AdFeedBean.
 */
package com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate

import android.view.View
import com.bytedance.common.bean.ad.AdFeedBean

interface IAdResize {
    fun updateViewSize(view: View, bean: AdFeedBean)
}
