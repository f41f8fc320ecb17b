package unnamed

import android.os.Process
import android.os.SystemClock

/**
 * Reports, once per process, how long after the process started a feed first showed its items.
 */
object FeedShowMonitor {
    private var reported = false

    fun onFeedShown() {
        if (reported) return
        reported = true
        AnalyticsEvent(
            "feed_show",
            mapOf("duration" to SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
        ).report()
    }
}
