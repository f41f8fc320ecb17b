/*
 * Exposes four synchronous bridge methods under the view prefix, each acting on the activity of
 * the calling bridge context. Every method returns a success result whose message is "success"
 * when an activity is present and "failed" when it is null, so the outcome shows only in the
 * message.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.web.impl.ui.WebViewActivity
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.bridge.model.IBridgeContext

import org.json.JSONObject

class ViewBridge {
    @BridgeMethod("view.open", sync = "SYNC")
    @Throws(Exception::class)
    fun open(@BridgeContext bridgeContext: IBridgeContext,
             @BridgeParam("url") url: String): BridgeResult {
        // Wraps the given url with RouterApi.buildWebViewUrl and lets the loaded router service
        // open it from this activity.
        return bridgeContext.activity?.let {
            val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            router.handleUri(it, RouterApi.buildWebViewUrl(url))
            BridgeResult.createSuccessResult(null, "success")
        } ?: BridgeResult.createSuccessResult(null, "failed")
    }

    @BridgeMethod("view.closeActivity", sync = "SYNC")
    fun closeActivity(@BridgeContext bridgeContext: IBridgeContext): BridgeResult {
        return bridgeContext.activity?.let {
            it.finish()
            BridgeResult.createSuccessResult(null, "success")
        } ?: BridgeResult.createSuccessResult(null, "failed")
    }

    @BridgeMethod("view.preventBack", sync = "SYNC")
    fun preventBack(@BridgeContext bridgeContext: IBridgeContext): BridgeResult {
        // Sets handled only when the activity is a WebViewActivity; any other activity still gets
        // "success".
        return bridgeContext.activity?.let {
            (it as? WebViewActivity)?.handled = true
            BridgeResult.createSuccessResult(JSONObject(), "success")
        } ?: BridgeResult.createSuccessResult(JSONObject(), "failed")
    }

    @BridgeMethod("view.preventScroll", sync = "SYNC")
    fun preventScroll(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam("is_prevent") isPrevent: Int
    ): BridgeResult {
        // An is_prevent of 0 keeps swipe dragging on and any other value turns it off, but only on
        // a SwipeDismissActivity; other activities still get "success".
        return bridgeContext.activity?.let {
            (it as? SwipeDismissActivity<*>)?.setSwipeDraggable(isPrevent == 0)
            BridgeResult.createSuccessResult(null, "success")
        } ?: BridgeResult.createSuccessResult(null, "failed")
    }
}
