package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.debug.api.DebugApi

/**
 * The release build's debug module: no debug page or detail overlay, no ad settings from assets,
 * and the test environments (BOE, PPE) off, so no header routes requests to them.
 */
class DebugApiImpl : DebugApi {
    override fun readAdSettingFromAsset(): String = ""

    override fun getEnableEnterImmersiveFromRelated(): Boolean = false

    override fun getEnableBOE(): Boolean = false

    override fun getEnablePPE(): Boolean = false

    override fun openDebugPage(context: Context) {
    }

    override fun showDebugInfoForDetailPage(activity: FragmentActivity, debugInfo: String) {
    }

    override fun getBOEOrPPEHeaderMap(): Map<String, String> = emptyMap()
}
