package unnamed

import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Posts to the main thread through GestureUtils' main-thread handler. pendingReport marks a
 * session use-time report still waiting to go out (ActivityLifecycleTracker clears it once sent).
 */
object MainThreadPoster {
    @JvmStatic
    val handler: Handler
        get() = GestureUtils.getMainHandler()

    @JvmField
    val pendingReport = AtomicBoolean(false)
}
