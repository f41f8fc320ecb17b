/*
 * Turns a permission result into one of two actions. A granted first result runs the granted
 * action. Any other result goes to the optional callback, which is told whether the denial was
 * permanent (-2).
 */
package unnamed

import android.content.pm.PackageManager
import com.bytedance.common.ui.context.PermissionResultListenerAsync

class PermissionCallback(private val runnable: () -> Unit, private val callback: ((Boolean) -> Unit)?) : PermissionResultListenerAsync {
    override fun onRequestPermissionsResultAsync(permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result decides. An empty array gives null, which falls to the else
        // branch and reports false.
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> {
                runnable()
            }
            // denied and the system will no longer show the request dialog
            -2 -> {
                callback?.invoke(true)
            }
            else -> {
                callback?.invoke(false)
            }
        }
    }

}
