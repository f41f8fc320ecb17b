/*
 * Declares permission checks: a synchronous check that returns an int result, and asynchronous
 * requests issued through an IRequestPermissionsContext, whose outcome arrives through callbacks
 * or a PermissionResultListenerAsync.
 */
package com.bytedance.common.ui.context

import android.content.Context
import androidx.activity.ComponentActivity

interface IPermissionContext {

    /*
     * 静态检查权限。
     */
    fun checkPermission(context: Context, permission: String): Int

    /**
     * use this to check a permission asynchronously
     */
    fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permission: String,
        rejectedRunnable: ((userNeverAskAgain: Boolean) -> Unit)?,
        grantedRunnable: () -> Unit
    )

    fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permissions: Array<out String>,
        resultListenerAsync: PermissionResultListenerAsync
    )

    /**
     * Takes the raw request code, permissions and grant results as the activity receives them.
     */
    fun onRequestPermissionsResultAsync(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: ComponentActivity
    )

}
