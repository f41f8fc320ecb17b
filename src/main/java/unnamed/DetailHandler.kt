package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbDetailHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * detail?group_id=...: opens the detail page (the "//detail" route) with the uri's query.
 */
class DetailHandler : IJsbDetailHandler {
    override fun WebJsBridge.handleDetail(uri: Uri) {
        // Without a context nothing can be opened, so the call returns silently.
        val context = context ?: return
        val route = Uri.Builder().scheme(AppHolder.getInstance().scheme)
            .authority("detail")
            .encodedQuery(uri.encodedQuery)
            .build()
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, route.toString())
    }
}
