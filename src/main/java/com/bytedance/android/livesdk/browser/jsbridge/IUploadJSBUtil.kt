/*
 * Declares a helper that registers bridge handlers for a fragment and receives that fragment's
 * activity results.
 */
package com.bytedance.android.livesdk.browser.jsbridge

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.android.livesdk.browser.factory.IJsBridgeManager

interface IUploadJSBUtil {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun registerJsb(iJsBridgeManager: IJsBridgeManager, fragment: Fragment)
}
