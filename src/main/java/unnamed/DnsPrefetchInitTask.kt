/*
 * Warms up connections to a fixed set of three hosts once the first activity's message queue is
 * free. It launches one IO coroutine that requests each host in turn. Every other lifecycle hook
 * simply defers to the InitTask default.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.bytedance.common.appinst.InitTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DnsPrefetchInitTask : InitTask {
    private val taskName = "DNSPrefetchInitTask"

    private val cdnHosts = listOf(
        "static-a.example",
        "static-b.example",
        "media.example"
    )

    override fun onApplicationCreateOnUIThread(application: Application) {
        super.onApplicationCreateOnUIThread(application)
    }

    override fun onAttachBaseContext(application: Application) {
        super.onAttachBaseContext(application)
    }

    override fun onFirstActivityCreateOnUIThread(activity: Activity) {
        super.onFirstActivityCreateOnUIThread(activity)
    }

    override fun needMultiProcess(): Boolean = super.needMultiProcess()

    override fun getTaskName() = taskName

    override fun onFirstActivityMessageQueueFreeOnUIThread(activity: Activity) {
        super.onFirstActivityMessageQueueFreeOnUIThread(activity)

        // A new scope runs on the IO dispatcher, so the requests never block the UI thread, and
        // the scope is not tied to any lifecycle.
        CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
            // Request each host once so its DNS entry is resolved ahead of use
            cdnHosts.forEach {
                // A failure is swallowed, so one unreachable host does not stop the rest. The
                // response is discarded.
                try {
                    ConnectionWatchDogTasks.apiRequester.request("https://$it")
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onApplicationCreateOnBackgroundThread(application: Application) {
        super.onApplicationCreateOnBackgroundThread(application)
    }

    override fun onFirstActivityCreateOnBackgroundThread(activity: Activity) {
        super.onFirstActivityCreateOnBackgroundThread(activity)
    }
}
