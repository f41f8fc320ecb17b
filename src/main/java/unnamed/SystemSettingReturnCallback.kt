/*
 * Waits for the user to return from system settings. On the first activity resume it unregisters
 * itself and, if system push is enabled and the last pause was at most five minutes earlier, turns
 * on app push through SettingApi; an activity destroy also unregisters it.
 */
package unnamed

import android.app.Activity

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.callback.SimpleActivityLifecycleCallbacks
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class SystemSettingReturnCallback : SimpleActivityLifecycleCallbacks {
    /**
     * Starts at creation time, so a resume with no pause before it is measured from registration.
     */
    @JvmField
    var lastPausedAt = System.currentTimeMillis()

    override fun onActivityDestroyed(activity: Activity) {
        AppHolder.crashReporterHolder.getInstance().app.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        lastPausedAt = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        AppHolder.crashReporterHolder.getInstance().app.unregisterActivityLifecycleCallbacks(this)
        val settingApi = ClaymoreServiceLoader.loadService(SettingApi::class.java)
        val isSystemPushEnable = settingApi.getPushEnable(SettingApi.PushSettingType.SYSTEM)
        // 5 * 60 * 1000 = 300000 ms; a pause six minutes earlier skips the update, and the
        // callback is already unregistered, so there is no retry.
        if (System.currentTimeMillis() - lastPausedAt > 5 * 60 * 1000) {
            return
        }
        if (isSystemPushEnable) {
            ClaymoreServiceLoader.loadService(SettingApi::class.java).setAppPushEnable(true)
        }
    }
}
