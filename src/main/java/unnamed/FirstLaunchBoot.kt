/*
 * Provides MainActivity boot hooks as extension functions. When the window gains focus, a pending
 * push return is reported and the shared PushReturnState is reset. On the first focus gain of this
 * instance, the stored first-launch flag and LaunchStatsReporter go to PushReturnState.
 * invalidFirstLaunchIfDestroy clears that flag from settings, so later launches read it as false.
 */
package unnamed

import com.bytedance.buzzvideo.app.MainActivity
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class FirstLaunchBoot : MainContract.Boot {

    private var firstLaunchPending: Boolean = true

    override fun MainActivity.invalidFirstLaunchIfDestroy() {
        // Only the task-root activity clears the flag.
        if (isTaskRoot) {
            ClaymoreServiceLoader.loadService(SettingApi::class.java)
                .isFirstLaunch = false
        }
    }

    override fun MainActivity.onWindowFocusChangedByBoot(hasFocus: Boolean) {
        // A startTime above zero marks a pending push return. Resetting it to 0 below means each
        // push is reported once, with enter_from chosen by clickedInApp.
        if (hasFocus && PushReturnState.startTime > 0L) {
            AnalyticsEvent(
                "push_detail_return_feed",
                mapOf(
                    "duration" to (System.currentTimeMillis() - PushReturnState.startTime),
                    "enter_from" to if (!PushReturnState.clickedInApp) "click_news_notify_out" else "click_news_notify_in"
                )
            ).send()
            PushReturnState.startTime = 0L
            PushReturnState.clickedInApp = false
        }
        // firstLaunchPending makes this check run at most once per FirstLaunchBoot instance.
        if (hasFocus && firstLaunchPending) {
            firstLaunchPending = false
            PushReturnState
                .onFirstLaunchCheck(
                    ClaymoreServiceLoader.loadService(SettingApi::class.java).isFirstLaunch,
                    LaunchStatsReporter
                )
        }
    }

    /**
     * Sends the cold-launch duration, measured from AppHolder's startTime, and an install event.
     */
    object LaunchStatsReporter : () -> Unit {
        override fun invoke() {
            AnalyticsEvent(
                "cold_app_launch_duration",
                mapOf(
                    "duration" to (System.currentTimeMillis() - AppHolder.getInstance().startTime),
                    "isFirstLaunch" to if (ClaymoreServiceLoader.loadService(SettingApi::class.java).isFirstLaunch) 1 else 0
                )
            ).send()

            // A null deviceId becomes "did failed". The imp_id for did "abc" at 1000 ms is
            // "abc_1000".
            val did = AppHolder.getInstance().deviceId ?: "did failed"
            AnalyticsEvent(
                "rd_install_app_for_package",
                mapOf(
                    "did" to did,
                    "imp_id" to (did + "_" + System.currentTimeMillis())
                )
            ).send()
        }
    }

}
