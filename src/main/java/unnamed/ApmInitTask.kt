/*
 * Sets up performance monitoring at app start in two stages. On the UI thread the manager is
 * initialized with a non-persistent trace config. On a background thread a listener waits for the
 * device id, then builds a full monitoring config and passes it to reportEvent. That config holds
 * the endpoint lists, app metadata as custom params, and this object as the dynamic-params source.
 * The manager can later query this object for the session id, user id and common params.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.bytedance.apm.core.IDynamicParams
import com.bytedance.common.appinst.InitTask
import com.bytedance.common.applog.dispatcher.DeviceIdStickyListener
import com.ss.android.common.applog.AppLog
import org.json.JSONObject

class ApmInitTask : InitTask, IDynamicParams {
    override fun getTaskName() = "ApmInitTask"

    override fun onApplicationCreateOnUIThread(application: Application) {

        ApmManager.getInstance().init(
            application, TraceConfig.newBuilder()
                .setPersistent(false)
                .build()
        )
    }

    override fun onApplicationCreateOnBackgroundThread(application: Application) {
        // The callback ignores fromCache, so a cached id and a freshly loaded id produce the same
        // config.
        DeviceIdHolder.register(object : DeviceIdStickyListener {
            override fun onLoadDeviceId(did: String, fromCache: Boolean) {
                ApmManager.getInstance().reportEvent(ApmConfig.newBuilder()
                    .apply {
                        setEnableCpu(true)
                        setSettingsUrls(settingsUrls)
                        setCollectUrls(collectUrls)
                        setExceptionUrls(exceptionUrls)
                        // Each custom param is read from AppHolder.appInfo() at the moment the
                        // device id arrives, together with that id.
                        setCustomParams(JSONObject().apply {
                            val appHolder = AppHolder
                            put("aid", appHolder.appInfo().appId)
                            put("device_id", did)
                            put("app_version", appHolder.appInfo().version)
                            put("channel", appHolder.appInfo().channel)
                            put("update_version_code", appHolder.appInfo().updateVersionCode)
                            put("manifest_version_code", appHolder.appInfo().manifestVersionCode)
                            put("version_code", appHolder.appInfo().versionCode)
                            put("version_name", appHolder.appInfo().version)
                            // The carrier is the network operator name the TelephonyManager
                            // reports at callback time.
                            put("carrier", (appHolder.appInfo().app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName)
                        })
                        // Passing this instance lets the manager ask for the session id, uid and
                        // common params whenever it needs them.
                        setDynamicParams(this@ApmInitTask)
                        setEnableNetwork(true)
                        setEnableMemory(true)
                    }
                    .build())
                // The device id is only needed once
                DeviceIdHolder.unregister(this)
            }
        })
    }

    /**
     * Each endpoint list names the same path on two hosts.
     */
    private val settingsUrls = listOf(
        "https://i.apm.example/monitor/appmonitor/v3/settings",
        "https://mon.apm.example/monitor/appmonitor/v3/settings"
    )

    private val collectUrls = listOf(
        "https://i.apm.example/monitor/collect/",
        "https://mon.apm.example/monitor/collect/"
    )

    private val exceptionUrls = listOf(
        "https://i.apm.example/monitor/collect/c/exception",
        "https://mon.apm.example/monitor/collect/c/exception"
    )

    /**
     * The session id is read from AppLog on every call, so it follows session changes.
     */
    override fun getSessionId(): String {
        return AppLog.getCurrentSessionId()
    }

    override fun getUid(): Long {
        return AppHolder.appInfo().userId
    }

    override fun getCommonParams(): MutableMap<String, String?> {
        // A new empty map is returned on every call, so no extra common params are added.
        return LinkedHashMap()
    }
}
