package unnamed

import android.content.Intent
import com.bytedance.buzzvideo.push.api.PushApi
import com.bytedance.common.util.AppFrontBackHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports push clicks and the app's push switch, and marks the start of a return from a push for
 * the main page.
 */
class PushApiImpl : PushApi {

    /**
     * The push's log_pb (message_push_log_pb, a JSON object) goes with the "push_click" event; a
     * malformed one throws JSONException.
     */
    @Throws(JSONException::class)
    override fun onPushClick(intent: Intent) {
        val logPb = intent.getStringExtra("message_push_log_pb")
        val params = if (logPb.isNullOrEmpty()) JSONObject() else JSONObject(logPb)
        PushReturnState.startTime = System.currentTimeMillis()
        PushReturnState.clickedInApp = AppFrontBackHelper.isInForeground()
        SendByJsonKt.sendByJson(AnalyticsEvent("push_click"), params)
    }

    override fun notifyPushStatusChanged(enabled: Boolean) {
        AnalyticsEvent("push_status_change", mapOf("push_status" to if (enabled) 1 else 0)).send()
    }
}
