package unnamed

import android.os.Handler

/**
 * Posts to the main thread through GestureUtils' main-thread handler.
 */
object MainThreadPoster {
    @JvmStatic
    val handler: Handler
        get() = GestureUtils.getMainHandler()
}
