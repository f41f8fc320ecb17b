package unnamed

/**
 * Counts the app's activities between onResume and onPause; each BaseActivity reports both.
 */
class ActivityStateMonitor private constructor() {

    /**
     * How many activities are resumed now; 0 while the app shows none.
     */
    @Volatile
    var resumedCount = 0
        private set

    @Synchronized
    fun onResume() {
        resumedCount++
    }

    @Synchronized
    fun onPause() {
        if (resumedCount > 0) resumedCount--
    }

    companion object {
        val instance = ActivityStateMonitor()
    }
}
