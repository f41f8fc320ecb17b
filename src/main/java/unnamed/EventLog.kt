package unnamed

import android.content.Intent
import org.json.JSONObject

/**
 * One analytics event: its name and parameters, with the event fields that the page's intent
 * carries added first, and the platform that sent it. report() hands it to the event logger.
 */
class EventLog @JvmOverloads constructor(
    val eventName: String,
    val params: Map<String, Any>? = null,
    val intent: Intent? = null,
    val platform: String? = null
) {
    fun report() {
        val json = JSONObject()
        intent?.let { FeedActionParams(it).toMap().forEach { (key, value) -> json.put(key, value) } }
        params?.forEach { (key, value) -> json.put(key, value) }
        platform?.let { json.put("platform", it) }
        EventLogger.logEvent(eventName, json)
    }
}
