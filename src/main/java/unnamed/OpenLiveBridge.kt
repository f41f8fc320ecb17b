/*
 * Asynchronous app.openLive bridge method: loads the LiveApi service, starts a broadcast from the
 * calling activity with the enter_from value, then reports success to the caller.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.bridge.model.IBridgeContext

class OpenLiveBridge {

  @Throws(Exception::class)
  @BridgeMethod(value = "app.openLive", sync = "ASYNC")
  fun openLive(@BridgeContext bridgeContext: IBridgeContext, @BridgeParam("enter_from") enterFrom: String?) {
    val liveManager = ClaymoreServiceLoader.loadService(LiveApi::class.java)
    liveManager.startBroadcast(
        null,
        bridgeContext.activity as? BaseActivity,
        enterFrom,
        mapOf("enter_from_merge" to (enterFrom ?: "")))
    bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
  }
}
