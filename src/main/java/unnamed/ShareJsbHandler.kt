/*
 * Handles share requests from a web page's JS bridge by reading the request URI and routing it to
 * the share service. Nothing happens unless the bridge's context resolves to an activity. The type
 * query parameter picks the route: share_dialog opens the share panel with like and custom items
 * and reports the result through the named callback, email and message share directly over that
 * channel, and anything else maps to a fixed platform or the system share. Log extras from the URI
 * go to every route as event parameters.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbShareHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject
import java.util.Locale

class ShareJsbHandler : IJsbShareHandler {
    override fun WebJsBridge.handleShare(uri: Uri) {
        val context = this.context
        val activity = if (context != null) context.findActivity() else null
        if (activity != null) {
            val queryParameter = uri.getQueryParameter("log_extra")
            // log_extra is optional. When it is absent the map is null; when its JSON is malformed
            // the map is empty, so the share still proceeds. ShareBean reads share_type from this
            // map.
            val logExtraMap: Map<String, Any>? = queryParameter?.let {
                try {
                    gson.fromJson<Map<String, Any>>(it, ShareMapTypeToken().type)
                } catch (e: Exception) {
                    LinkedHashMap<String, Any>()
                }
            }
            // The callback name is read up front but is used only by the share_dialog route to
            // dispatch the result.
            val callbackName = UriParams.getQueryParam(uri, "callback")
            val shareBean = ShareBean(logExtraMap, this, uri)
            val type = uri.getQueryParameter("type")
            if (type != null) {
                // Each case is selected by the string's hash and then confirmed by an exact,
                // case-sensitive comparison. A type such as "Email" matches no case and falls
                // through to the generic share below, where it opens the system share.
                when (type.hashCode()) {
                    -706485848 -> {
                        if (type == "share_dialog") {
                            ClaymoreServiceLoader.loadService(ShareApi::class.java)
                                .showPanel(
                                    activity,
                                    shareBean,
                                    SharePosition.H5,
                                    customItems = listOf(
                                        listOf<ISharePanelCustomItem>(
                                            LikeShareItem(shareBean),
                                            ShareCustomItem(shareBean)
                                        )
                                    ),
                                    eventParams = logExtraMap,
                                    shareResult = { result: String, resultType: String ->
                                        val response = JSONObject()
                                        val data = JSONObject()
                                        data.put("platform", resultType)
                                        var status = 0
                                        // unrecognised results count as success
                                        status = when (result) {
                                            "cancel" -> {
                                                // The page receives
                                                // {"message":"success","data":{"platform":resultType,"status":n}},
                                                // where n is 2 for cancel, 1 for success and 0 for
                                                // fail. message stays "success" even when the share
                                                // failed.
                                                2
                                            }
                                            "success" -> {
                                                1
                                            }
                                            "fail" -> {
                                                0
                                            }
                                            else -> {
                                                1
                                            }
                                        }
                                        data.put("status", status)
                                        response.put("data", data)
                                        response.put("message", "success")
                                        this@handleShare.dispatchEvent(callbackName, response)
                                    }
                                )
                            // Returning here keeps a handled type from also reaching the generic
                            // share below.
                            return
                        }
                    }
                    96619420 -> {
                        // Here type is exactly "email", so the condition below picks EMAIL; the
                        // same expression in the message branch picks MESSAGE.
                        if (type == "email") {
                            ClaymoreServiceLoader.loadService(ShareApi::class.java)
                                .share(
                                    activity,
                                    shareBean,
                                    SharePosition.H5,
                                    if (type != null && type.lowercase(
                                            Locale.US
                                        ) != "email"
                                    ) SharePanelItem2.MESSAGE else SharePanelItem2.EMAIL,
                                    logExtraMap ?: emptyMap()
                                )
                            return
                        }
                    }
                    954925063 -> {
                        if (type == "message") {
                            ClaymoreServiceLoader.loadService(ShareApi::class.java)
                                .share(
                                    activity,
                                    shareBean,
                                    SharePosition.H5,
                                    if (type != null && type.lowercase(
                                            Locale.US
                                        ) != "email"
                                    ) SharePanelItem2.MESSAGE else SharePanelItem2.EMAIL,
                                    logExtraMap ?: emptyMap()
                                )
                            return
                        }
                    }
                }
            }
            // This is the generic route for a missing or unmatched type. copy, facebook, line and
            // twitter, in any letter case, select that platform; a null or unknown type opens the
            // system share.
            ClaymoreServiceLoader.loadService(ShareApi::class.java)
                .share(
                    activity,
                    shareBean,
                    SharePosition.H5,
                    if (type == null) {
                        DefaultPanelItem.SYSTEM
                    } else {
                        when (type.lowercase(Locale.US)) {
                            "copy" -> DefaultPanelItem.COPY_LINK
                            "facebook" -> DefaultPanelItem.FACEBOOK
                            "line" -> DefaultPanelItem.LINE
                            "twitter" -> DefaultPanelItem.TWITTER
                            else -> DefaultPanelItem.SYSTEM
                        }
                    },
                    logExtraMap ?: emptyMap()
                )
        }
    }
}
