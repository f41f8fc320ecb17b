package unnamed

import org.json.JSONObject

/**
 * Sends the event with every field of json added to its params.
 */
fun AnalyticsEvent.sendByJson(json: JSONObject) {
    json.keys().forEach { key -> params[key] = json.get(key) }
    report()
}

@JvmName("sendEventByJson")
fun sendByJson(event: AnalyticsEvent, json: JSONObject) = event.sendByJson(json)
