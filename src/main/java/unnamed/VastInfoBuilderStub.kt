package unnamed

import com.bytedance.buzzvideo.video.api.contract.IVastInfo
import com.bytedance.buzzvideo.video.api.contract.VastInfoBuilder
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * Stands behind VastInfoBuilderImpl in the service table: every ad reads as a non-VAST ad.
 */
class VastInfoBuilderStub : VastInfoBuilder {
    override fun buildVastInfo(adFeedBean: AdFeedBean?): IVastInfo = EmptyVastInfo()
}
