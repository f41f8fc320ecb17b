package unnamed

import org.json.JSONObject

/**
 * Reports the launch log of a link that opens the app. The route activity marks it enabled while
 * a short link is resolved and pending while a link is routed; each event is reported as logged.
 */
class EventReporter private constructor() {
    private var enabled = false
    private var pending = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun log(event: AnalyticsEvent) {
        event.report()
    }

    companion object {
        private val INSTANCE = EventReporter()

        @JvmStatic
        fun getInstance(): EventReporter = INSTANCE

        /**
         * Monitor events (image loads and the like) go to the monitor log under their name; a null
         * extra is sent as an empty object.
         */
        @JvmStatic
        fun report(eventName: String, extra: JSONObject?) {
            MonitorReporter.report(eventName, extra ?: JSONObject())
        }

        /** Gecko's statistic events (an unzip's size warning and the like) go to the monitor log. */
        @JvmStatic
        fun report(message: com.bytedance.geckox.statistic.model.EventMessageModel) {
            MonitorReporter.report("geckosdk_event", message.toJson())
        }

        @JvmStatic
        fun reportEvent(eventName: String, extra: JSONObject?) {
            report(eventName, extra)
        }

        // No per-event sampling config is kept, so every monitor event is enabled.
        @JvmStatic
        fun isEventEnabled(eventName: String): Boolean = true

        // The Flutter container's monitor logs (HostMonitorImpl) go to the monitor log too.
        @JvmStatic
        fun logCommon(logType: String, logContent: JSONObject) {
            MonitorReporter.report(logType, logContent)
        }

        @JvmStatic
        fun logDuration(serviceName: String, duration: JSONObject?, extra: JSONObject?) {
            MonitorReporter.report(serviceName, JSONObject().put("duration", duration).put("extra", extra))
        }

        @JvmStatic
        fun logEvent(eventName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
            MonitorReporter.report(eventName, JSONObject().put("category", category).put("metric", metric).put("extra", extra))
        }

        @JvmStatic
        fun logPerformance(uri: String?, serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
            MonitorReporter.report(serviceName, JSONObject().put("uri", uri).put("category", category).put("metric", metric).put("extra", extra))
        }

        @JvmStatic
        fun logStatusAndDuration(serviceName: String, status: Int, duration: JSONObject?, extra: JSONObject?) {
            MonitorReporter.reportStatusAndDuration(serviceName, status, duration, extra)
        }

        /**
         * The link-mic's debug log: an event, a detail, a flag, a room's or a message's state, each to the monitor
         * log under its name.
         */
        @JvmStatic
        fun logEvent(eventName: String) {
            MonitorReporter.report(eventName, JSONObject())
        }

        @JvmStatic
        fun logDetail(eventName: String, detail: String) {
            MonitorReporter.report(eventName, JSONObject().put("detail", detail))
        }

        @JvmStatic
        fun logFlag(eventName: String, flag: Boolean) {
            MonitorReporter.report(eventName, JSONObject().put("flag", flag))
        }

        @JvmStatic
        fun logRoom(eventName: String, room: com.bytedance.android.livesdkapi.depend.model.live.Room) {
            MonitorReporter.report(eventName, JSONObject().put("room_id", room.id).put("with_link_mic", room.isWithLinkMic))
        }

        @JvmStatic
        fun logMessage(message: LinkMessage) {
            MonitorReporter.report("LinkMessage", JSONObject().put("message_type", message.messageType).put("invite_id", message.inviteId))
        }

        @JvmStatic
        fun logStatusRate(serviceName: String, status: Int, extra: JSONObject?) {
            MonitorReporter.monitorStatus(serviceName, status, extra)
        }
    }
}
