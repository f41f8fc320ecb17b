/*
 * Dispatches a named DOM event with a JSON detail to the page in a WebView; a null payload sends
 * an empty object.
 */
package unnamed

import android.webkit.WebView
import org.json.JSONObject

/**
 * Sends an event to the page: document.dispatchEvent(new CustomEvent(name, {detail: data})).
 */
object JsEventSender {

    fun send(webView: WebView, eventName: String, jsonObject: JSONObject?) {
        val detail = jsonObject?.toString() ?: "{}"
        val script = "javascript: (function(){ var event = new CustomEvent('" + eventName +
            "', { 'detail': " + detail + "});document.dispatchEvent(event);}());"
        // View.post runs the load on the WebView's UI thread, so send may be called from any
        // thread.
        webView.post { WebViewUtils.loadUrl(webView, script) }
    }
}
