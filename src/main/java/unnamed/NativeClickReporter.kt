package unnamed

import com.bytedance.common.bean.ad.AdFeedBean
import org.json.JSONObject

/**
 * Reports problems of native and VAST ads (missing fields, missing or failing trackers) as ad
 * events with the problem in ad_extra_data, like AdLoadErrorReporter does for load failures.
 */
object NativeClickReporter {

    @JvmStatic
    @JvmOverloads
    fun report(bean: AdFeedBean?, tag: String?, errorMessage: String?, extra: String? = null) {
        val adExtraData = JSONObject()
        adExtraData.put("error_message", errorMessage)
        if (extra != null) {
            adExtraData.put("error_extra", extra)
        }
        val adData = bean?.adData
        AdEvent(tag ?: "", "load_failed", adData?.id ?: 0L, 0L, null, null, adExtraData, adData?.logExtra, null).send()
    }

    @JvmStatic
    fun reportError(bean: AdFeedBean?, tag: String?, errorMessage: String?) {
        report(bean, tag, errorMessage)
    }

    @JvmStatic
    fun reportFieldMissing(adId: Long, tag: String?, logExtra: String?, errorMessage: String?) {
        val adExtraData = JSONObject()
        adExtraData.put("error_message", errorMessage)
        AdEvent(tag ?: "", "load_failed", adId, 0L, null, null, adExtraData, logExtra, null).send()
    }
}
