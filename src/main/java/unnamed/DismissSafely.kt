package unnamed

import android.app.Dialog
import androidx.fragment.app.DialogFragment

/**
 * Closes a dialog only while it is showing.
 */
fun Dialog.dismissSafely() {
    if (isShowing) {
        dismiss()
    }
}

/**
 * Closes a dialog fragment only while it is added and its host activity is finishing; state loss
 * is allowed, so a call after the host saved its state does not throw. The share panel's shown
 * callbacks call this on the panel they keep, which stays open while its host lives.
 */
fun DialogFragment?.dismissSafely() {
    if (this != null && isAdded && activity?.isFinishing == true) {
        dismissAllowingStateLoss()
    }
}
