package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.bytedance.buzzvideo.push.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.appinst.InitTask
import com.bytedance.common.applog.dispatcher.DeviceIdStickyListener
import com.bytedance.common.callback.SimpleActivityLifecycleCallbacks
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.push.PushBody
import com.bytedance.push.interfaze.ICommonParams
import com.bytedance.push.interfaze.IEventSender
import com.bytedance.push.interfaze.OnPushClickListener
import com.bytedance.push.monitor.IPushMonitor
import com.ss.android.common.applog.AppLog
import org.json.JSONObject

/**
 * Init task for the push service. It builds the config on the UI thread, runs the notification and
 * acquisition setup on a background thread, and asks to run in multiple processes.
 */
class PushInitTask : InitTask {
    override fun getTaskName(): String = "PushInitTask"

    override fun onApplicationCreateOnUIThread(application: Application) {
        val initialConfig = PushConfiguration.Builder(application, PushNotificationUtils.build(PushAppInfoConfigurer)).apply {
            setDebug(false)
            setManagersDebug(true)
            setAid(AppHolder.get().getAppId())
            setPushMonitor(IPushMonitor(::monitorEvent))
            setPushType("message")
            setAdapterPushType("message")
            setCommonParams(PushCommonParams)
            setPushSinghDigest(DefaultPushSinghDigest)
            setChannelName(getStringRes(R.string.push_notification_channel))
            setIEventSender(PushEventSender())
            setOnPushClickListener(PushClickHandler)
        }.build()
        PushServiceManager.get().initOnApplication(initialConfig)
        // The push service is started from the device-id callback, so start() gets the ids
        // AppLogHelper holds at that moment rather than at init time.
        DeviceIdHolder.register(DeviceIdStickyListener { _, _ ->
            PushServiceManager.get().start(AppLogHelper.getDeviceId(), AppLogHelper.getInstallId(), AppLogHelper.getClientUdid())
        })
        // This reports the first resumed activity once and then unregisters itself. Later returns
        // to the foreground are reported by AppFrontBackListener with the Application.
        application.registerActivityLifecycleCallbacks(PushInitTask.FirstResumeCallbacks(application))
        AppFrontBackHelper.registerAppStatusListener(PushInitTask.AppFrontBackListener(application))

        // 设置中的推送开关与已记录的开关不一致时进行同步
        if (ClaymoreServiceLoader.loadServiceOrNull(SettingApi::class.java)?.getPushEnable(SettingApi.PushSettingType.APP)
            != AppLogPushSwitch.getInstance()?.isPushEnabled(application)
        ) {
            // If SettingApi cannot be loaded, the comparison above sees null, which differs from
            // any recorded value, so the recorded switch is written as false.
            AppLogPushSwitch.getInstance().setPushEnabled(
                application,
                ClaymoreServiceLoader.loadServiceOrNull(SettingApi::class.java)?.getPushEnable(SettingApi.PushSettingType.APP) ?: false
            )
        }
    }

    override fun onApplicationCreateOnBackgroundThread(application: Application) {
        PushNotificationInitializer.init()
        PushAcquisitionInitializer.init()
    }

    override fun needMultiProcess(): Boolean {
        return true
    }

    private class FirstResumeCallbacks (private val application: Application)
        : SimpleActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Removing the callback right after the first call keeps this a one-shot report.
            PushForegroundNotifier.getInstance().onAppForeground(activity)
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    private class AppFrontBackListener (private val application: Application)
        : AppFrontBackHelper.OnAppStatusListener {
        override fun onFront() {
            PushForegroundNotifier.getInstance().onAppForeground(application)
        }

        override fun onBack() {}
    }

    /**
     * Copies app identity (id, name, channel, version fields) from AppHolder.getRealApp() into the
     * PushConfig passed to PushNotificationUtils.build.
     */
    object PushAppInfoConfigurer : Function1<PushConfig, Unit> {
        override fun invoke(config: PushConfig) {
            AppHolder.run {
                config.setAppId(getRealApp().appId)
                config.setAppName(getRealApp().appName)
                config.setChannel(getRealApp().channel)
                config.setUpdateVersionCode(getRealApp().updateVersionCode)
                config.setVersionCode(getRealApp().versionCode)
                config.setVersion(getRealApp().version)
            }
        }
    }

    object PushCommonParams : ICommonParams {
        override fun getExtraCommonParams(): Map<String, String> {
            // Fixed values, not read from the device locale, sent with every push request that
            // uses common params.
            return mapOf("app_language" to "ja","app_region" to "jp")
        }
    }

    class PushEventSender : IEventSender {
        override fun onEvent(context: Context?, tag: String?, label: String?, value: String?,
                             ext_value: Long, extValue: Long, extJson: JSONObject?) {
            AppLog.onEvent(context, tag, label, value, ext_value, extValue, extJson);
        }

        override fun onEventV3(event: String?, extJson: JSONObject?) {}

    }

    object PushClickHandler : OnPushClickListener {
        override fun onClickPush(context: Context, type: Int, pushBody: PushBody?): JSONObject {
            return JSONObject()
        }
    }
}

/**
 * Hands the push service's monitor events to the app monitor.
 */
private fun monitorEvent(serviceName: String?, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
    AppHolder.get().sendAppMonitorEvent(
        JSONObject().put("service", serviceName).put("category", category).put("metric", metric).put("extra", extra).toString(),
        "service_monitor"
    )
}
