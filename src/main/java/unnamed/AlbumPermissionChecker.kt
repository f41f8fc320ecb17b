/*
 * Runs an action only once the storage write permission is held, and asks for it when it is not.
 * checkAndRequestPermission calls onGranted straight away unless the check returns -1. Otherwise
 * it either shows the system request, or, if a stored flag marks an earlier refusal as permanent,
 * shows an in-app dialog that leads to the app settings screen and then asks again.
 * requestPermission sets that flag in PrefsUtils under the permission name, and later calls of
 * checkAndRequestPermission read it. Each window shown and each user choice is reported as an
 * AnalyticsEvent tagged with position.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.bytedance.buzzvideo.data.R
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object AlbumPermissionChecker {

    fun checkAndRequestPermission(
        permissionsContext: IPermissionContext,
        activity: Activity,
        position: String,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // Only -1 counts as denied; any other result runs onGranted without any dialog or event.
        val checkPermission = permissionsContext.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
        // Only requestPermission sets this flag, and nothing here clears it, so once it is true
        // every later denied check goes to the settings dialog instead of the system request.
        val permissionRequested = PrefsUtils.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)
        if (checkPermission == -1) {
            // Permanently refused before: the system dialog will not show again, so offer the app settings.
            if (permissionRequested) {
                // Cancel maps to onDenied. The second lambda runs just before the settings screen
                // is started.
                showSettingsDialog(activity, position, { onDenied?.invoke() }) {
                    // If the activity is not a FragmentActivity, no retry is scheduled, and
                    // neither callback fires after the user goes to settings.
                    val fragmentActivity = activity as? FragmentActivity
                    fragmentActivity?.lifecycleScope?.launch {
                        // The request is retried once the activity is resumed, at least 500 ms after the
                        // settings screen is launched, and skipped if the coroutine was cancelled meanwhile.
                        delay(500L)
                        if (!isActive) {
                            return@launch
                        }
                        // whenResumed suspends until the activity is resumed again, which in
                        // practice means the user has come back from the settings screen.
                        fragmentActivity.lifecycle.whenResumed {
                            ActivityContentUtils.runWithActivity(fragmentActivity) {
                                requestPermission(permissionsContext, activity, position, onGranted, onDenied)
                            }
                        }
                    }
                }
                return
            }
            // Reported before the system request, for the case where no permanent refusal is on
            // record.
            AnalyticsEvent(
                "auth_window_show",
                mapOf("position" to position, "auth_type" to "album", "window_from" to "system")
            ).report()
            requestPermission(permissionsContext, activity, position, onGranted, onDenied)
        } else {
            onGranted()
        }
    }

    private fun requestPermission(
        permissionsContext: IPermissionContext,
        activity: Activity,
        position: String,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // The activity must also implement IRequestPermissionsContext, or this cast throws. The
        // first lambda handles denial and the second handles a grant.
        permissionsContext.checkPermissionAsync(
            activity as IRequestPermissionsContext,
            "android.permission.WRITE_EXTERNAL_STORAGE",
            { _: Boolean ->
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // After a denial, a false rationale means the system will not show the request
                // again. The flag is stored so the next call skips straight to the settings
                // dialog. A true rationale is logged as a plain refuse and leaves the flag
                // unchanged.
                if (!shouldShowRationale) {
                    PrefsUtils.putBoolean("android.permission.WRITE_EXTERNAL_STORAGE", true)
                }
                AnalyticsEvent(
                    "auth_window_click_result",
                    mapOf(
                        "position" to position,
                        "auth_type" to "album",
                        "window_from" to "system",
                        "result" to if (!shouldShowRationale) "permanent_refuse" else "refuse"
                    )
                ).report()
                onDenied?.invoke()
            },
            {
                AnalyticsEvent(
                    "auth_window_click_result",
                    mapOf(
                        "position" to position,
                        "auth_type" to "album",
                        "window_from" to "system",
                        "result" to "agree"
                    )
                ).report()
                onGranted()
            }
        )
    }

    private fun showSettingsDialog(
        activity: Activity,
        position: String,
        onCancel: (() -> Unit)?,
        onGoSetting: (() -> Unit)?
    ) {
        // window_from is app here, which separates this dialog from the system request in the
        // reports.
        AnalyticsEvent(
            "auth_window_show",
            mapOf("position" to position, "auth_type" to "album", "window_from" to "app")
        ).report()
        AlertDialog.Builder(activity)
            .setTitle(R.string.send_image_need_storage_permission)
            .setPositiveButton(R.string.go_setting) { dialog, _ ->
                onGoSetting?.invoke()
                // Opens this app's own details page in system settings, found by its package name.
                // NEW_TASK lets the settings screen start in its own task.
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                AnalyticsEvent(
                    "auth_window_click_result",
                    mapOf(
                        "position" to position,
                        "auth_type" to "album",
                        "window_from" to "app",
                        "result" to "go_setting"
                    )
                ).report()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onCancel?.invoke()
                AnalyticsEvent(
                    "auth_window_click_result",
                    mapOf(
                        "position" to position,
                        "auth_type" to "album",
                        "window_from" to "app",
                        "result" to "cancel"
                    )
                ).report()
                // The dialog cannot be dismissed any other way, since it is not cancelable, so
                // each time it shows exactly one of the two buttons ends it.
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
