package unnamed

/**
 * An analytics event with its parameters; send() hands it to the event log.
 */
class TrackEvent(val name: String, val params: Map<String, Any?>) {

    fun send() {
        AnalyticsEvent(name, params.toMutableMap()).send()
    }
}
