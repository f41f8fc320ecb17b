package unnamed

/**
 * Logs the time stamps of the broadcast steps by name; the stamps recorded since the last upload
 * go out together, with the extras put (such as the live type), on upload.
 */
object LiveStatsTracker {
    private val extras = LinkedHashMap<String, String>()
    private val stamps = LinkedHashMap<String, String>()

    @JvmStatic
    fun track(key: String, value: String) {
        AppLogger.log("LiveStatsTracker", "$key: $value")
        stamps[key] = value
    }

    @JvmStatic
    fun putExtra(key: String, value: String) {
        extras[key] = value
    }

    @JvmStatic
    fun upload() {
        AppLogger.getInstance().logEvent("ttlive_broadcast_timing", LinkedHashMap(extras).apply { putAll(stamps) })
        extras.clear()
        stamps.clear()
    }
}
