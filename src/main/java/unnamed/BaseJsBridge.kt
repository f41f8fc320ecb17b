package unnamed

import android.webkit.WebView
import com.bytedance.buzzvideo.web.api.bridge.IJsBridge
import org.json.JSONObject

/**
 * Base of the legacy JS bridges: the page's WebView, the bridges tried before the built-in hosts,
 * and the way answers go back to the page (a DOM event named after the callback).
 */
abstract class BaseJsBridge : IJsBridge {

    /**
     * Null once the WebView is gone; answers are then dropped.
     */
    abstract val webView: WebView?

    /**
     * Tried in order before the bridge's own hosts.
     */
    val bridges: MutableList<IJsBridge> = ArrayList()

    open fun dispatchEvent(eventName: String?, jsonObject: JSONObject?) {
        val webView = webView
        if (webView != null && eventName != null) {
            JsEventSender.send(webView, eventName, jsonObject)
        }
    }

    fun invokeCallback(callbackId: String?, jsonObject: JSONObject?) {
        dispatchEvent(callbackId, jsonObject)
    }
}
