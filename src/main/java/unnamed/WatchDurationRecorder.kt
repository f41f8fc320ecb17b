package unnamed

/**
 * Adds up the time the user has spent watching videos in this process, one finished play
 * session at a time.
 */
object WatchDurationRecorder {
    var totalDurationMs = 0L
        private set

    fun record(durationMs: Long) {
        totalDurationMs += durationMs
    }
}
