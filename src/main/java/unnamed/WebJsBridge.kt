package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * Web js接口交互，用于普通web页: a page uri is offered to the added bridges in order.
 */
class WebJsBridge(webView: WebView, context: Context) : BaseJsBridge() {

    private val webViewRef = WeakReference(webView)

    override val webView: WebView? = webViewRef.get()

    override fun handleUri(uri: Uri): Boolean {
        return bridges.any { it.handleUri(uri) }
    }
}
