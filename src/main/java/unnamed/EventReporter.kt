package unnamed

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
    }
}
