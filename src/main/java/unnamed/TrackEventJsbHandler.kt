/*
 * Turns analytics calls from web content into sent events. A track_event URI sends one event built
 * from event_name and a properties JSON string. A track_events URI sends each entry of the JSON
 * array in events. The method returns false for any other host, a missing parameter or a parse
 * failure, logging exceptions, and true once all events have been passed on.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.bytedance.buzzvideo.ad.impl.browser.IJsHandler
import org.json.JSONArray
import org.json.JSONObject

class TrackEventJsbHandler : IJsHandler {
    override fun handleJsb(context: Context?, uri: Uri): Boolean {
        if (uri.host == "track_event") {
            try {
                val name = uri.getQueryParameter("event_name") ?: return false
                val properties = uri.getQueryParameter("properties") ?: return false
                val propertiesJson = JSONObject(properties)
                SendByJsonKt.sendByJson(AnalyticsEvent(name), propertiesJson)
                return true
            } catch (e: Exception) {
                AppHolder.CrashReporterHolder
                    .getInstance()
                    .safeLogException(e)
                return false
            }
        } else if (uri.host == "track_events") {
            try {
                // A missing events parameter becomes "", which JSONArray rejects, so the request
                // returns false.
                val eventsStr = uri.getQueryParameter("events") ?: ""
                val eventsArr = JSONArray(eventsStr)
                // Events are sent one by one, so entries before a bad one are already sent when
                // the exception returns false. An empty array returns true without sending
                // anything.
                for (i in 0 until eventsArr.length()) {
                    val event = eventsArr.get(i) as JSONObject
                    val name = event.optString("name")
                    // An entry without properties gives "", which JSONObject rejects.
                    val properties = event.optString("properties")
                    val jsObject = JSONObject(properties)
                    SendByJsonKt.sendByJson(AnalyticsEvent(name), jsObject)
                }
                return true
            } catch (e: Exception) {
                AppHolder.CrashReporterHolder
                    .getInstance()
                    .safeLogException(e)
                return false
            }
        }
        return false
    }
}
