package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bytedance.sdk.bridge.model.IBridgeContext

class DialogBridge(var dialogFragment: DialogFragment?) {

    @BridgeMethod("app.close", sync = "ASYNC")
    fun close(@BridgeContext bridgeContext: IBridgeContext) {
        bridgeContext.callback(BridgeCallResult.Companion.create(null, "success"))

        // Replaces the whole arguments bundle, so earlier keys are lost.
        val args = Bundle()
        args.putBoolean("hide_ranklist", false)
        dialogFragment?.arguments = args

        dialogFragment?.dismiss()
    }
}
