package unnamed

import org.json.JSONObject

/**
 * Sends an event with its params as given, without the clean-up that AnalyticsEvent.report does.
 */
object EventSender {
    @JvmStatic
    fun send(name: String, params: JSONObject?) {
        EventLogger.logEvent(name, params)
    }

    fun send(name: String, params: Map<String, String>) {
        send(name, JSONObject(params as Map<*, *>))
    }

    @JvmStatic
    fun report(name: String, params: Map<String, String>) = send(name, params)

    /**
     * Nothing turns event sending off, so callers that ask always go on.
     */
    @JvmStatic
    fun isEnabled() = true
}
