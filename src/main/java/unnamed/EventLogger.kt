package unnamed

import com.ss.android.common.applog.AppLog
import org.json.JSONObject

/**
 * Hands each event on to AppLog.
 */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String, params: JSONObject?) {
        AppLog.onEventV3(name, params)
    }
}
