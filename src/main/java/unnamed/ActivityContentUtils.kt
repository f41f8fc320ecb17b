package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * Window and content helpers for activities: full screen, status bar style, portrait lock, the
 * content layout and the app's launch intent.
 */
object ActivityContentUtils {

    /**
     * The intent that starts the app from the launcher, or null when the package has none.
     */
    fun getLaunchIntent(activity: Activity): Intent? =
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)

    /**
     * Android 8.0 throws when a translucent or floating activity asks for a fixed orientation, so
     * such activities there are not locked.
     */
    fun shouldLockPortrait(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return true
        val attrs = activity.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)
        )
        val translucentOrFloating = attrs.getBoolean(0, false) || attrs.getBoolean(1, false)
        attrs.recycle()
        return !translucentOrFloating
    }

    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun enterFullScreen(activity: Activity) = setFullScreen(activity, true)

    fun configureWindow(activity: Activity, fullScreen: Boolean) = setFullScreen(activity, fullScreen)

    /**
     * darkIcons gives dark status bar icons (for a light status bar), otherwise light ones.
     */
    fun setStatusBarStyle(activity: Activity, darkIcons: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (darkIcons) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * The activity's content layout (android.R.id.content).
     */
    fun contentLayout(activity: Activity): ViewGroup? = activity.findViewById(android.R.id.content)

    /**
     * The FragmentActivity this context is or wraps, or null.
     */
    fun getContentActivity(context: Context): FragmentActivity? = context.findActivity() as? FragmentActivity

    /**
     * Runs block only while the activity is alive: not finishing and not yet destroyed.
     */
    fun runWithActivity(activity: FragmentActivity, block: () -> Unit) {
        if (!activity.isFinishing && activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            block()
        }
    }
}
