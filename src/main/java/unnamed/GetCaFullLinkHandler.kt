package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetCAFullLinkHandler
import org.json.JSONObject

/**
 * getCAFullLink?callback=..: answers the campaign's full link that the install came from
 * ({"message":"success","data":{"link":...}}; "" when the install has none).
 */
class GetCaFullLinkHandler : IJsbGetCAFullLinkHandler {
    override fun WebJsBridge.handleGetCAFullLink(uri: Uri) {
        val callback = uri.getQueryParameter("callback") ?: return
        val data = JSONObject()
        data.put("link", AppHolder.getInstance().getAfReferrer().value.orEmpty())
        val response = JSONObject()
        response.put("message", "success")
        response.put("data", data)
        dispatchEvent(callback, response)
    }
}
