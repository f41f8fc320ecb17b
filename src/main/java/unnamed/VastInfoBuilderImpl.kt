package unnamed

import com.bytedance.buzzvideo.video.api.contract.IVastInfo
import com.bytedance.buzzvideo.video.api.contract.VastInfoBuilder
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * Reads the VAST data of the ad through VastInfoDelegate; without an ad bean there is none.
 */
class VastInfoBuilderImpl : VastInfoBuilder {
    override fun buildVastInfo(adFeedBean: AdFeedBean?): IVastInfo =
        adFeedBean?.let { VastInfoDelegate(it) } ?: EmptyVastInfo()
}
