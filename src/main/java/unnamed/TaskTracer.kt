package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Times the start tasks: startTask and endTask bracket one hook of one task, and endTask logs how
 * long it took.
 */
object TaskTracer {
    private var started: ConcurrentHashMap<String, Long>? = null

    @JvmStatic
    fun setup() {
        if (started == null) started = ConcurrentHashMap()
    }

    @JvmStatic
    fun startTask(moduleName: String, taskName: String) {
        started?.put("$moduleName/$taskName", System.currentTimeMillis())
    }

    @JvmStatic
    fun endTask(moduleName: String, taskName: String) {
        val begin = started?.remove("$moduleName/$taskName") ?: return
        Log.d("TaskTracer", "$moduleName/$taskName ${System.currentTimeMillis() - begin}ms")
    }
}
