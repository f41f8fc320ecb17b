/*
 * Answers the web bridge's shareArticle call. It parses the log_extra JSON into a map and opens
 * the share panel found through the service loader, with a bean built from the bridge and the uri.
 * When the panel reports a result, the handler sends it back to the page under the callback name.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbShareArticleHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject

/**
 * shareArticle?url=..&title=..&log_extra=..&callback=..: shows the share panel for the page's
 * article; the callback gets {"message":"success","data":{"platform":..,"status":..}} with the
 * panel's result.
 */
class ShareArticleHandler : IJsbShareArticleHandler {
    override fun WebJsBridge.handleShareArticle(uri: Uri) {
        // With no activity behind the bridge's context, the call does nothing and the page hears
        // nothing.
        val activity = context?.findActivity() ?: return
        val logExtraMap: Map<String, Any>? = uri.getQueryParameter("log_extra")?.let {
            try {
                GsonUtils.getGson().fromJson<Map<String, Any>>(it, ShareMapTypeToken().type)
            } catch (e: Exception) {
                // Malformed log_extra gives an empty map, while an absent one gives null and so no
                // event params.
                LinkedHashMap<String, Any>()
            }
        }
        val callback = uri.getQueryParameter("callback")
        val bridge = this
        ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
            activity,
            ShareBean(logExtraMap, bridge, uri),
            SharePosition.H5,
            eventParams = logExtraMap,
            shareResult = { shareStatus: String, activityType: String ->
                val data = JSONObject()
                data.put("platform", activityType)
                data.put("status", shareStatus)
                val response = JSONObject()
                response.put("message", "success")
                response.put("data", data)
                bridge.dispatchEvent(callback, response)
            }
        )
    }
}
