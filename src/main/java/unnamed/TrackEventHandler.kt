/*
 * Turns a bridge uri into analytics events. A track_event host reports one event from its query
 * parameters. Any other host parses the events parameter as a JSON array and reports each object's
 * name and properties. The properties arrive as a JSON string and are copied key by key into the
 * event's parameters.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbTrackEventHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * track_event?event_name=..&properties={...} and track_events?events=[{name, properties}, ...]:
 * the page's events are reported as the app's own.
 */
class TrackEventHandler : IJsbTrackEventHandler {
    override fun WebJsBridge.handleTrackEvent(uri: Uri) {
        try {
            if (uri.host == "track_event") {
                val eventName = uri.getQueryParameter("event_name") ?: return
                trackEvent(eventName, uri.getQueryParameter("properties"))
            } else {
                // A missing events parameter returns quietly. Malformed JSON throws, is logged by
                // the catch below, and stops any events still left.
                val events = JSONArray(uri.getQueryParameter("events") ?: return)
                for (i in 0 until events.length()) {
                    val event = events.optJSONObject(i) ?: continue
                    trackEvent(event.optString("name"), event.optString("properties"))
                }
            }
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }

    private fun trackEvent(eventName: String, properties: String?) {
        // Empty names are dropped. In the array branch, a missing name comes back from optString
        // as empty and ends here.
        if (eventName.isEmpty()) {
            return
        }
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!properties.isNullOrEmpty()) {
            val json = JSONObject(properties)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                params[key] = json.get(key)
            }
        }
        AnalyticsEvent(eventName, params).report()
    }
}
