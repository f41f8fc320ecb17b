package unnamed

import android.content.Context

/**
 * Records, for the push service, when the app last came to the foreground.
 */
class PushForegroundNotifier private constructor() {
    @Volatile
    var lastForegroundTime: Long = 0L
        private set

    fun onAppForeground(context: Context) {
        lastForegroundTime = System.currentTimeMillis()
    }

    companion object {
        private val INSTANCE = PushForegroundNotifier()

        @JvmStatic
        fun getInstance(): PushForegroundNotifier = INSTANCE
    }
}
