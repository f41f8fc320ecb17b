package unnamed

import android.app.Dialog

/**
 * Shows a dialog unless it is showing already or its activity is finishing.
 */
fun Dialog.showSafely() {
    val activity = context.findActivity()
    if (isShowing || (activity != null && activity.isFinishing)) {
        return
    }
    show()
}
