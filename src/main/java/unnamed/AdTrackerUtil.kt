/*
 * Sends an ad's impression ("show") and click tracker URLs as background GET requests and reports
 * each outcome to analytics. sendClickTrackers and sendShowTrackers take the URLs stored in the
 * bean's ad data, with "__TS__" filled in, plus any caller-supplied URLs sent unchanged, and pass
 * each one to sendRequest. If neither source has any entries, they report a "missing" event
 * instead. sendRequest runs the request in a coroutine; on failure it reports an error key through
 * trackSendError, and in every case it reports a "track_url" event through trackSendResult. The
 * object holds no state of its own.
 */
package unnamed

import android.text.TextUtils
import com.bytedance.common.bean.ad.AdFeedBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object AdTrackerUtil {

    /**
     * VAST is checked before native, so an ad that is both gets a VAST key. A tracker type other
     * than "click" or "show", or an ad that is neither VAST nor native, leaves the key null, and
     * nothing is reported.
     */
    private fun trackSendError(bean: AdFeedBean?, trackerType: String?, throwable: Exception?) {
        val errorMeta = describeError(throwable)
        var errorKey: String? = null
        val isVast = bean?.adData?.hasVastInfo() ?: false
        if (isVast) {
            if (trackerType == "click") {
                errorKey = "vast_click_tracker_bad_response"
            } else if (trackerType == "show") {
                errorKey = "vast_imp_tracker_bad_response"
            }
        } else {
            val isNative = bean?.adData?.isNative ?: false
            if (isNative) {
                if (trackerType == "click") {
                    errorKey = "native_click_tracker_bad_response"
                } else if (trackerType == "show") {
                    errorKey = "native_imp_tracker_bad_response"
                }
            }
        }
        if (!errorKey.isNullOrEmpty()) {
            NativeClickReporter.report(bean, errorKey, errorMeta)
        }
    }

    private fun trackSendResult(
        bean: AdFeedBean?,
        url: String?,
        trackerType: String?,
        startTime: Long,
        statusCode: Int
    ) {
        // sendRequest already drops empty URLs, so in practice this guard stops events with a null
        // bean or an empty tracker type.
        if (bean == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(trackerType)) return
        val params = LinkedHashMap<String, Any?>()
        // If logExtra is not valid JSON, the constructor throws and none of the three fields are
        // added. Keys that are missing from valid JSON become "" through optString, or 0 for rit
        // through optLong.
        try {
            val logExtra = bean?.adData?.logExtra
            if (!logExtra.isNullOrEmpty()) {
                val logExtraObj = JSONObject(logExtra)
                params["dsp_id"] = logExtraObj.optString("dsp_id")
                params["log_extra_req_id"] = logExtraObj.optString("req_id")
                params["log_extra_rit"] = logExtraObj.optLong("rit")
            }
        } catch (ignored: Exception) {
        }
        // 2 = VAST ad, 1 = native ad, 0 = other
        val adType = if (bean?.adData?.hasVastInfo() == true) {
            2
        } else if (bean?.adData?.isNative == true) {
            1
        } else {
            0
        }
        params["ad_type"] = adType
        params["track_label"] = trackerType ?: ""
        params["track_method"] = "get"
        params["track_status"] = statusCode
        params["track_url_list"] = url ?: ""
        params["ts"] = startTime
        params["user_agent"] = WebAppInfo.getUserAgent(AppHolder.current().app, null) ?: ""
        params["user_id"] = AppHolder.current().userId
        params["local_time_ms"] = System.currentTimeMillis()
        params["log_extra"] = bean?.adData?.logExtra ?: ""
        // An ad with no id is reported with the value 0.
        params["value"] = bean?.adData?.id ?: 0L
        AnalyticsEvent("track_url", params).report()
    }

    // Formats an error as "<status code>|<message>", using -1 when no status code is known.
    private fun describeError(throwable: Exception?): String? {
        if (throwable == null) return null
        var errorCode: Int
        var errorMessage: String?
        when (throwable) {
            is HttpStatusException -> {
                errorCode = throwable.statusCode
                errorMessage = throwable.message
            }
            is ApiStatusException2 -> {
                errorCode = throwable.status_code
                errorMessage = throwable.message
            }
            else -> {
                errorCode = -1
                errorMessage = throwable.message
            }
        }
        // A null message prints as the text null, so a status of 404 with no message gives
        // "404|null".
        return "$errorCode|$errorMessage"
    }

    /**
     * The count includes every entry, even empty ones that sendRequest will later skip. So a list
     * holding only "" still counts as present, and no "missing" event is sent. Native is checked
     * before VAST here, which is the reverse of the order in trackSendError.
     */
    fun sendClickTrackers(bean: AdFeedBean?, urls: List<String>?, trackerName: String?) {
        var size = 0
        val adDataClickUrls = bean?.adData?.clickTrackUrlList
        if (adDataClickUrls != null) {
            for (url in adDataClickUrls) {
                ++size
                var replaced = url
                try {
                    // Fill in the timestamp placeholder of the tracker URL
                    replaced = replaced.replace("__TS__", System.currentTimeMillis().toString())
                } catch (e: Exception) {
                    // If the replacement fails, the URL is still sent without its timestamp.
                    AppHolder.current().safeLogException(e)
                }
                sendRequest(bean, replaced, "click")
            }
        }
        // Caller-supplied URLs add to the count but are sent as given, with no "__TS__"
        // substitution.
        size += urls?.size ?: 0
        urls?.let {
            for (url in it) {
                sendRequest(bean, url, "click")
            }
        }
        if (size == 0) {
            val isNative = bean?.adData?.isNative ?: false
            if (isNative) {
                NativeClickReporter.report(bean, trackerName, "native_click_tracker_missing")
            } else if (bean?.adData?.hasVastInfo() == true) {
                NativeClickReporter.report(bean, trackerName, "vast_click_tracker_missing")
            }
        }
    }

    /**
     * Mirrors sendClickTrackers, but reads trackUrlList, uses the tracker type "show" and reports
     * the "imp" keys.
     */
    fun sendShowTrackers(bean: AdFeedBean?, urls: List<String>?, trackerName: String?) {
        var size = 0
        val adDataShowUrls = bean?.adData?.trackUrlList
        if (adDataShowUrls != null) {
            for (url in adDataShowUrls) {
                ++size
                var replaced = url
                try {
                    // Fill in the timestamp placeholder of the tracker URL
                    replaced = replaced.replace("__TS__", System.currentTimeMillis().toString())
                } catch (e: Exception) {
                    AppHolder.current().safeLogException(e)
                }
                sendRequest(bean, replaced, "show")
            }
        }
        size += urls?.size ?: 0
        urls?.let {
            for (url in it) {
                sendRequest(bean, url, "show")
            }
        }
        if (size == 0) {
            val isNative = bean?.adData?.isNative ?: false
            if (isNative) {
                NativeClickReporter.report(bean, trackerName, "native_imp_tracker_missing")
            } else if (bean?.adData?.hasVastInfo() == true) {
                NativeClickReporter.report(bean, trackerName, "vast_imp_tracker_missing")
            }
        }
    }

    /**
     * The method returns right after launching. The work runs in GlobalScope on the IO dispatcher,
     * so it is not tied to any caller's lifecycle.
     */
    fun sendRequest(bean: AdFeedBean?, url: String?, trackerType: String?) {
        if (url.isNullOrEmpty()) return
        GlobalScope.launch(ExecutorHolder2.getIoDispatcher()) {
            val startTime = System.currentTimeMillis()
            var statusCode = -1
            try {
                // The response is not inspected, so any call that does not throw is recorded as
                // status 200.
                NetworkConfig.httpClient.getResponse(url, null, 0, null, false)
                statusCode = 200
            } catch (throwable: Exception) {
                AppHolder.current().safeLogException(throwable)
                statusCode = ErrorCodeMapper.mapCode(throwable)
                trackSendError(bean, trackerType, throwable)
            } finally {
                // The finally block reports the result on success and on failure alike. A
                // Throwable that is not an Exception skips the catch, and the event then carries
                // the initial -1.
                trackSendResult(bean, url, trackerType, startTime, statusCode)
            }
        }
    }
}
