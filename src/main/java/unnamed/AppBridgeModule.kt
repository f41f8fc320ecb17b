/*
 * Exposes four asynchronous web bridge methods that a page calls by name: app.getAppInfo,
 * app.getSettings, app.getUserInfo and app.openBrowser. Each one reports back through the
 * IBridgeContext callback. Device and app values come from AppHolder.appInfo() and MarketUtils.
 * Settings, account and routing come from services looked up at call time through the private
 * claymoreLoadService helper. Every answer, including failures, is built with createSuccessResult,
 * so the page can only tell the paths apart by the message string, "success" or "failed".
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import android.os.Build
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.web.impl.R
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.bridge.model.IBridgeContext
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class AppBridgeModule {

    @BridgeMethod(sync = "ASYNC", value = "app.getAppInfo")
    fun getAppInfo(
        @BridgeContext bridgeContext: IBridgeContext
    ) {
        // Nullable sources (IP, device id, carrier, user agent) are replaced with empty strings so
        // every key is always present, and numeric ids are sent as strings. app_language and
        // app_region are fixed to "jp", while sys_language and sys_region are read from the device
        // locale. session_aid repeats the same appId as aid.
        bridgeContext.callback(
            BridgeResult.createSuccessResult(
                JSONObject(
                    mapOf(
                        "os_version" to Build.VERSION.RELEASE,
                        "ip" to (NetworkUtils.getIpAddress(AppHolder.appInfo().app) ?: ""),
                        "version_code" to AppHolder.appInfo().versionCode.toString(),
                        "did" to (AppHolder.appInfo().deviceId ?: ""),
                        "iid" to AppHolder.appInfo().iid,
                        "channel" to AppHolder.appInfo().channel,
                        "aid" to AppHolder.appInfo().appId.toString(),
                        "app_name" to getStringRes(R.string.my_app_name),
                        "app_language" to "jp",
                        "app_region" to "jp",
                        "carrier_region" to (MarketUtils.getNetworkOperator(AppHolder.appInfo().app) ?: ""),
                        "sys_language" to Locale.getDefault().language,
                        "sys_region" to Locale.getDefault().country,
                        "timezone_name" to TimeZone.getDefault().id,
                        "device_platform" to "Android",
                        "device_type" to "mobile",
                        "user_agent" to (bridgeContext.webView?.settings?.userAgentString ?: ""),
                        "session_uid" to AppHolder.appInfo().userId.toString(),
                        "session_aid" to AppHolder.appInfo().appId.toString()
                    )
                ),
                "success"
            )
        )
    }

    @BridgeMethod(sync = "ASYNC", value = "app.getSettings")
    fun getSettings(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(value = "key") key: String
    ) {
        // Any exception in the lookup lands in the catch branch, including a null settings map or
        // a key absent from it, since both are forced with !!. For example, a key "foo" missing
        // from the map throws a NullPointerException, so the page receives an empty object with
        // the message "failed".
        try {
            bridgeContext.callback(
                BridgeResult.createSuccessResult(
                    JSONObject(
                        mapOf(
                            key to claymoreLoadService<SettingApi>()
                                .h5Setting.getH5SettingsMap()!![key]!!
                        )
                    ),
                    "success"
                )
            )
        } catch (e: Exception) {
            bridgeContext.callback(
                BridgeResult.createSuccessResult(JSONObject(), "failed")
            )
        }
    }

    @BridgeMethod(sync = "ASYNC", value = "app.getUserInfo")
    fun getUserInfo(@BridgeContext bridgeContext: IBridgeContext) {
        // A null account info is treated as logged out and selects the anonymous branch below.
        val accountInfo = claymoreLoadService<AccountApi>().getAccountInfo()
        bridgeContext.callback(
            BridgeResult.createSuccessResult(
                JSONObject(
                    if (accountInfo == null) {
                        // With no account, uid is the anonymous id taken from settings and
                        // login_status is 0, with no name or avatar keys.
                        mapOf(
                            "uid" to claymoreLoadService<SettingApi>().anonymousUID.toString(),
                            "login_status" to 0
                        )
                    } else {
                        // When logged in, uid comes from AppHolder's userId rather than from the
                        // account object, while name and avatar_url come from the account.
                        mapOf(
                            "uid" to (AppHolder.appInfo().userId.toString()),
                            "name" to accountInfo.name,
                            "avatar_url" to accountInfo.avatarUrl,
                            "login_status" to 1
                        )
                    }
                ),
                "success"
            )
        )
    }

    @BridgeMethod(sync = "ASYNC", value = "app.openBrowser")
    fun openBrowser(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(value = "url") url: String
    ) {
        // Routing needs an Activity to start from. Without one, nothing is opened and "failed" is
        // returned. The raw url is wrapped with RouterApi.buildWebViewUrl before it is handed to
        // the router.
        val activity = bridgeContext.activity
        if (activity != null) {
            claymoreLoadService<RouterApi>().handleUri(
                activity,
                RouterApi.buildWebViewUrl(url)
            )
            bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
        } else {
            bridgeContext.callback(BridgeResult.createSuccessResult(null, "failed"))
        }
    }

}

/**
 * The reified type parameter lets callers write claymoreLoadService<SettingApi>() and pass the
 * class object to ClaymoreServiceLoader. A service is looked up on every call and nothing is
 * cached here.
 */
private inline fun <reified T> claymoreLoadService(): T = ClaymoreServiceLoader.loadService(T::class.java)
