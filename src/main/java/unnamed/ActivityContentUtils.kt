package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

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
     * The activity's content frame (android.R.id.content), where setContentView puts the layout.
     */
    fun contentLayout(activity: Activity): ViewGroup? =
        activity.findViewById(android.R.id.content)

    /**
     * Runs block while the activity is alive: at once when it is resumed, else when it next
     * resumes; never once it is finishing or destroyed.
     */
    fun runWithActivity(activity: Activity, block: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        val owner = activity as? LifecycleOwner
        if (owner == null) {
            block()
            return
        }
        owner.lifecycleScope.launchWhenResumed { block() }
    }
}
