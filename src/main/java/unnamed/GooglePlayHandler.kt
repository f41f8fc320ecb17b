package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGooglePlayHandler

/**
 * gp?package=..: opens the app's page in Google Play (the web page when Play is not there).
 */
class GooglePlayHandler : IJsbGooglePlayHandler {
    override fun WebJsBridge.handleGooglePlay(uri: Uri) {
        WebAppInfo.openMarket(context, uri.getQueryParameter("package"))
    }
}
