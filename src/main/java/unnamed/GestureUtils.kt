package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The main-thread handler, delayed and debounced posts to a handler, and one background thread for
 * small tasks.
 */
object GestureUtils {
    private val main = Handler(Looper.getMainLooper())
    private val background: ExecutorService = Executors.newSingleThreadExecutor()
    private val pending = ConcurrentHashMap<Any, Runnable>()

    @JvmStatic
    fun getMainHandler(): Handler = main

    @JvmStatic
    fun getHandler(): Handler = main

    @JvmStatic
    fun mainHandler(): Handler = main

    @JvmStatic
    fun mainPoster(): Handler = main

    @JvmStatic
    fun postDelayed(handler: Handler, delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }

    /**
     * Runs block delayMillis after the last of a series of calls from the same call site: a call
     * while one is pending drops the pending one.
     */
    @JvmStatic
    fun debounce(handler: Handler, delayMillis: Long, block: () -> Unit) {
        val key = block.javaClass
        val runnable = Runnable {
            pending.remove(key)
            block()
        }
        pending.put(key, runnable)?.let { handler.removeCallbacks(it) }
        handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runTask(block: () -> Unit) {
        background.execute(block)
    }

    @JvmStatic
    fun execute(block: () -> Unit) {
        background.execute(block)
    }
}
