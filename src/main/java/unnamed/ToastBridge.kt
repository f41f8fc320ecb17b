/*
 * Exposes an asynchronous "app.toast" bridge method that shows the given title as a toast through
 * the app instance from AppHolder.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext

class ToastBridge {
    @BridgeMethod(value = "app.toast", sync = "ASYNC")
    fun toastBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam("title") title: String?,
    ) {
        AppHolder.get().getApp().postToast(title)
        // Success is reported right after the toast is posted, with no check on the title, even
        // when it is null.
        bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
    }
}
