/*
 * Creates an IVastInfo from an ad feed bean, which may be null.
 */
package com.bytedance.buzzvideo.video.api.contract

import com.bytedance.common.bean.ad.AdFeedBean

interface VastInfoBuilder {

    fun buildVastInfo(adFeedBean: AdFeedBean?): IVastInfo
}
