/*
 * Receives analytics events posted from a web page through the app.trackEvents bridge method and
 * forwards each one to SendByJsonKt.sendByJson.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TrackEventBridge {
    /**
     * 网页从前端往客户端传埋点数据
     * version      string
     * events       array   埋点数据列表，每项含 event_name 与 event_params
     */
    @Throws(JSONException::class)
    @BridgeMethod("app.trackEvents", sync = "ASYNC")
    fun trackEventBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam("events") events: JSONArray?,
        @BridgeParam("version") version: String?
    ) {
        // A null events array gives zero iterations, so the call does nothing. Each element is
        // cast to JSONObject; its event_name becomes the event, and event_params is sent with it,
        // or null when that key is absent.
        for (i in 0 until (events?.length() ?: 0)) {
            (events?.get(i) as JSONObject).apply {
                SendByJsonKt.sendByJson(
                    AnalyticsEvent(optString("event_name")),
                    optJSONObject("event_params")
                )
            }
        }
    }
}
