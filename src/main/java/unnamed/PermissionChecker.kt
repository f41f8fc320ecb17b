/*
 * Checks Android runtime permissions and requests the missing ones through an
 * IRequestPermissionsContext, reporting results to a PermissionResultListenerAsync.
 * checkPermissionAsync first reports any already-granted permissions, then stores the listener in
 * resultListener and requests the rest, using a request code taken from the listener's hash.
 * onRequestPermissionsResultAsync accepts only results whose code matches that stored listener. It
 * marks permanent denials, passes each outcome to the listener and logs show, allow and refuse
 * events unless the listener cancels. Only one listener is held at a time, so a newer request
 * replaces an older pending one.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bytedance.common.api.PermissionEventApi
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PermissionChecker : IPermissionContext {
    /**
     * Listener of the latest request. Its hash also serves as the key that matches the result
     * callback to that request.
     */
    @JvmField
    var resultListener: PermissionResultListenerAsync? = null

    fun getUngrantedPermissions(context: Context, permissions: Array<out String>): Array<String> {
        val result = ArrayList<String>()
        for (permission in permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, permission)) {
                result.add(permission)
            }
        }
        return result.toTypedArray()
    }

    // request codes only keep the lower 16 bits
    fun hashCodeKey(value: Any?): Int {
        // A null value hashes to 0 in Kotlin, so a null listener gives key 0. For example, a hash
        // of 0x12345678 becomes 0x5678.
        return value.hashCode() and 0xffff
    }

    override fun checkPermission(context: Context, permission: String): Int {
        return try {
            context.checkPermission(permission, Process.myPid(), Process.myUid())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // On failure, the result is denied on API 23 and later, where runtime permissions
            // exist, and granted on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        }
    }

    override fun checkPermissionAsync(requestContext: IRequestPermissionsContext, permission: String, rejectedRunnable: ((Boolean) -> Unit)?, grantedRunnable: () -> Unit) {
        checkPermissionAsync(requestContext, arrayOf(permission), PermissionCallback(grantedRunnable, rejectedRunnable))
    }

    override fun checkPermissionAsync(requestContext: IRequestPermissionsContext, permissions: Array<out String>, resultListenerAsync: PermissionResultListenerAsync) {
        // Without a context, the listener is never called.
        val activity = requestContext.context() ?: return
        val ungrantedPermissions = getUngrantedPermissions(activity, permissions)
        if (ungrantedPermissions.isEmpty()) {
            // Everything is granted, so the full input array is reported and no request is made.
            resultListenerAsync.onRequestPermissionsResultAsync(permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
            return
        }
        // 将已授权的权限回调给业务
        permissions.toMutableList().also {
            // Only granted permissions remain here. The listener may therefore be called twice:
            // now for these, and later for the requested ones.
            it.removeAll(ungrantedPermissions.toList())
            if (it.isNotEmpty()) {
                resultListenerAsync.onRequestPermissionsResultAsync(it.toTypedArray(), IntArray(it.size) { PackageManager.PERMISSION_GRANTED })
            }
        }
        // When onAuthShow returns true, the show events are not logged.
        if (!resultListenerAsync.onAuthShow(ungrantedPermissions)) {
            ungrantedPermissions.forEach { permission ->
                ClaymoreServiceLoader.loadService(PermissionEventApi::class.java).permissionShow(permission)
            }
        }

        resultListener = resultListenerAsync
        requestContext.requestPermissions(ungrantedPermissions, hashCodeKey(resultListenerAsync))

    }

    override fun onRequestPermissionsResultAsync(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: ComponentActivity) {
        // Results from other requests, or from a request whose listener has since been replaced,
        // are ignored.
        if (requestCode != hashCodeKey(resultListener)) {
            return
        }

        var canceled = false
        for (i in permissions.indices) {
            // -2 marks a denial for which the system will no longer show the request dialog
            if (i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                // This changes the caller's grantResults array in place, so the listener sees -2
                // in the final callback.
                grantResults[i] = -2
            }
            if (i < grantResults.size && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Because of the short-circuit, once any callback returns true, later onAuthRefuse
                // and onAuthAllow calls and all later events are skipped.
                canceled = canceled || (resultListener?.onAuthRefuse(grantResults[i] == -2) == true)

                if (!canceled) {
                    ClaymoreServiceLoader.loadService(PermissionEventApi::class.java).permissionRefuse(permissions[i], grantResults[i] == -2)
                }
            } else {
                canceled = canceled || (resultListener?.onAuthAllow() == true)

                if (!canceled) {
                    ClaymoreServiceLoader.loadService(PermissionEventApi::class.java).permissionAllow(permissions[i])
                }
            }
        }
        // The listener receives the full results even when it canceled, and resultListener is not
        // cleared afterwards.
        resultListener?.onRequestPermissionsResultAsync(permissions, grantResults)

    }
}
