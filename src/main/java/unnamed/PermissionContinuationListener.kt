/*
 * Turns an asynchronous permission callback into a suspended coroutine's result: the listener
 * resumes with true only when the first grant result is PERMISSION_GRANTED, and with false
 * otherwise.
 */
package unnamed

import android.content.pm.PackageManager
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class Lambda(
    private val continuation: CancellableContinuation<Boolean>
) : PermissionResultListenerAsync {

    override fun onRequestPermissionsResultAsync(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults yields null here, so it takes the else branch and resumes with
        // false.
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> {
                // Resumes only while the waiting coroutine is still active, so a cancelled or
                // already-resumed continuation is left alone.
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
            else -> {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }
}
