package unnamed

/**
 * The broadcast log: each start of a live and each failure to start, with the live mode.
 */
object BroadcastLogger {
    private const val TAG = "BroadcastLogger"

    @JvmStatic
    fun logStart(mode: String) {
        AppLogger.log(TAG, "start live, mode: $mode")
    }

    @JvmStatic
    fun logError(e: Throwable, mode: String) {
        AppLogger.error(TAG, "start live failed, mode: $mode, " + e.message)
    }
}
