package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbAppInfoHandler
import org.json.JSONObject

/**
 * appInfo?callback=..: answers the app's name, version, ids and network type, as the ad page's
 * bridge does (callback "appInfoDidFinish" when none is given).
 */
class AppInfoHandler : IJsbAppInfoHandler {
    override fun WebJsBridge.handleGetAppInfo(uri: Uri) {
        val callbackId = uri.queryParamOrDefault("callback", "appInfoDidFinish")
        try {
            dispatchEvent(callbackId, JSONObject(WebAppInfo.buildAppInfoResult()))
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }
}
