package unnamed

import com.bytedance.sdk.bridge.model.IBridgeContext

class ToastBridge {
    @BridgeMethod(value = "app.toast", sync = "ASYNC")
    fun toastBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam("title") title: String?,
    ) {
        // The callback reports success no matter what title is given; a null title is passed on
        // unchanged.
        postToast(AppHolder.get().getApp(), title)
        bridgeContext.callback(BridgeResult.success(null, "success"))
    }
}
