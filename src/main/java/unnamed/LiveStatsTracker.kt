package unnamed

/**
 * Logs the time stamps of the broadcast steps by name.
 */
object LiveStatsTracker {
    @JvmStatic
    fun track(key: String, value: String) {
        AppLogger.log("LiveStatsTracker", "$key: $value")
    }
}
