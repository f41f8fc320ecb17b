package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object ActivityContentUtils {

    /**
     * The launcher intent of the app, or null when the package has none.
     */
    fun getLaunchIntent(activity: Activity): Intent? =
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)

    /**
     * Android 8.0 throws when a translucent or floating activity fixes its orientation, so those
     * are not locked there.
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

    fun enterFullScreen(activity: Activity) {
        setFullScreen(activity, true)
    }

    /**
     * Hides the status bar while fullScreen is true and shows it again when false.
     */
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Like setFullScreen, and on a display with a cutout the content also runs under it.
     */
    fun configureWindow(activity: Activity, fullScreen: Boolean) {
        setFullScreen(activity, fullScreen)
        if (fullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes = activity.window.attributes.also {
                it.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /**
     * Dark status bar icons (for a light status bar) when darkIcons is true, light icons when false.
     */
    fun setStatusBarStyle(activity: Activity, darkIcons: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (darkIcons) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * The activity's content frame (android.R.id.content), where setContentView puts the layout.
     */
    fun contentLayout(activity: Activity): ViewGroup? =
        activity.findViewById(android.R.id.content)

    /**
     * Runs the block once the activity is started (fragment transactions are then allowed): at
     * once when it already is, else when it next starts; never once it is destroyed.
     */
    fun runWithActivity(activity: FragmentActivity, block: () -> Unit) {
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            block()
            return
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    lifecycle.removeObserver(this)
                    block()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                }
            }
        })
    }
}
