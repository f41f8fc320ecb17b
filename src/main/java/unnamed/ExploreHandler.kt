package unnamed

import android.content.Intent
import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbExploreHandler

/**
 * explore?url=...: opens the url outside the app, in whatever handles it (the browser for web
 * pages).
 */
class ExploreHandler : IJsbExploreHandler {
    override fun WebJsBridge.handleExplore(uri: Uri) {
        val url = uri.getQueryParameter("url") ?: return
        val context = context ?: return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context.findActivity() == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }
}
