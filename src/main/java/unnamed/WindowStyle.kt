package unnamed

import android.app.Activity
import androidx.core.view.ViewCompat

/**
 * Sets the status bar icons dark on a light screen, or light on a dark one.
 */
fun Activity.setupWindowStyle(lightStatusBar: Boolean) {
    ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = lightStatusBar
}
