package unnamed

import com.bytedance.common.flutter.utils.FlutterLifecycleListener

/**
 * Work that waits for a Flutter page's first frame. run() hands the first frame to each waiting
 * listener once and forgets them.
 */
object FlutterPartTimeRunner {
    private val listeners = mutableListOf<FlutterLifecycleListener>()

    @Synchronized
    fun register(listener: FlutterLifecycleListener) {
        listeners.add(listener)
    }

    fun run() {
        val waiting = synchronized(this) {
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it.onFirstFrame() }
    }
}
