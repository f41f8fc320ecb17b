package unnamed

import android.app.Activity
import com.bytedance.common.appinst.InitTask
import org.json.JSONObject

/**
 * Sends the app-active event: once when the first activity of a process is created, and on each
 * wake-up that SettingApi.sendAppActiveEvent reports (sync adapter, job scheduler).
 */
class AppActiveTracker : InitTask {
    override fun getTaskName(): String = "AppActiveTracker"

    override fun onFirstActivityCreateOnBackgroundThread(activity: Activity) {
        trackActive("from_launch")
    }

    companion object {
        @JvmStatic
        fun trackActive(source: String) {
            AppHolder.crashReporterHolder.logEvent("app_active", JSONObject().put("source", source))
        }
    }
}
