package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetAppsFlyerUIDHandler
import org.json.JSONObject

/**
 * getAppsFlyerUID?callback=..: answers the attribution SDK's id of this install
 * ({"message":"success","data":{"uid":...}}). That SDK is not part of this build (see
 * AppsFlyerInitTask), so the id is "".
 */
class AppsFlyerUidHandler : IJsbGetAppsFlyerUIDHandler {
    override fun WebJsBridge.handleGetAppsFlyerUID(uri: Uri) {
        val callback = uri.getQueryParameter("callback") ?: return
        val data = JSONObject()
        data.put("uid", "")
        val response = JSONObject()
        response.put("message", "success")
        response.put("data", data)
        dispatchEvent(callback, response)
    }
}
