package unnamed

import android.util.Log

/**
 * Reports exceptions that the code caught and went on from, so they are seen without crashing.
 */
class ExceptionMonitor private constructor() {

    fun safeLogException(e: Throwable) {
        Log.e(TAG, "caught exception", e)
    }

    companion object {
        private const val TAG = "ExceptionMonitor"

        val instance: ExceptionMonitor by lazy { ExceptionMonitor() }
    }
}
