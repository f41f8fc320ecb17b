package unnamed

/**
 * Reports what happens to a message held back until the screen comes on: shown late after its
 * interval, or the screen went off while it was showing.
 */
class DelayShowStats private constructor() {

    fun reportDelayShow(delayShowInterval: Long) {
        AnalyticsEvent("push_delay_show", mapOf<String, Any>("delay_show_interval" to delayShowInterval)).send()
    }

    fun reportScreenOff() {
        AnalyticsEvent("push_delay_screen_off").send()
    }

    companion object {
        @JvmStatic
        val instance = DelayShowStats()
    }
}
