package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbPreventScrollHandler

/**
 * preventScroll?prevent=1: while the page scrolls something of its own (a carousel), the views
 * around the WebView stop taking the touch; prevent=0 gives it back.
 */
class PreventScrollHandler : IJsbPreventScrollHandler {
    override fun WebJsBridge.handlePreventScroll(uri: Uri) {
        val prevent = uri.getQueryParameter("prevent") == "1"
        webView?.parent?.requestDisallowInterceptTouchEvent(prevent)
    }
}
