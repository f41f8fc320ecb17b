/*
 * Lets a web page close the hosting dialog through the "app.close" bridge method, and answers the
 * caller before the dialog is touched.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.model.BridgeResult
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bytedance.sdk.bridge.model.IBridgeContext

class DialogBridge(var dialogFragment: DialogFragment?) {

    @BridgeMethod("app.close", sync = "ASYNC")
    fun close(@BridgeContext bridgeContext: IBridgeContext) {
        bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))

        // Any existing arguments are replaced by a bundle with hide_ranklist set to false before
        // dismissal; with a null dialogFragment both steps are skipped.
        val args = Bundle()
        args.putBoolean("hide_ranklist", false)
        dialogFragment?.arguments = args

        dialogFragment?.dismiss()
    }
}
