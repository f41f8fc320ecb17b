/*
 * Declares the handlers a web page may call through the bridge library. Each abstract method is
 * bound to the string name in its annotation, and subclasses supply the behavior.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONObject

abstract class BridgeApi {
    /**
     * setTitle receives the title argument and, through the "__all_params__" key, the whole
     * parameter object of the call.
     */
    @BridgeMethod(value = "setTitle")
    abstract fun setTitle(@BridgeParam("title") title: String, @BridgeParam("__all_params__") totalParams: JSONObject)

    @BridgeMethod(value = "close", privilege = "public")
    abstract fun close()

    @BridgeMethod(value = "setSwipeDisabled", privilege = "public")
    abstract fun setSwipeDisabled()

    @BridgeMethod(value = "setSwipeEnabled", privilege = "public")
    abstract fun setSwipeEnabled()

    @BridgeMethod(value = "onPageInvisible", privilege = "public")
    abstract fun onPageInvisible(@BridgeContext bridgeContext: IBridgeContext)

    @BridgeMethod(value = "onPageVisible", privilege = "public")
    abstract fun onPageVisible(@BridgeContext bridgeContext: IBridgeContext)
}
