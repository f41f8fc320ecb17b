package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbWebviewHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * webview?url=...: opens the url in a new in-app WebView page (the "//webview" route).
 */
class WebviewHandler : IJsbWebviewHandler {
    override fun WebJsBridge.handleWebview(uri: Uri) {
        val url = uri.getQueryParameter("url") ?: return
        val context = context ?: return
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, RouterApi.buildWebViewUrl(url))
    }
}
