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
 * Closes a dialog fragment only while it is added; state loss is allowed, so a call after the
 * host saved its state does not throw.
 */
fun DialogFragment?.dismissSafely() {
    if (this != null && isAdded) {
        dismissAllowingStateLoss()
    }
}
