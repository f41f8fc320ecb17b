package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbBackHandler

/**
 * back: closes the page, finishing the activity that holds the WebView.
 */
class BackHandler : IJsbBackHandler {
    override fun WebJsBridge.handleBack(uri: Uri) {
        context?.findActivity()?.finish()
    }
}
