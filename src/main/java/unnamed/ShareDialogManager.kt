package unnamed

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The share panel of an activity and the dialogs opened from it (speed, quality, report,
 * comments). A dialog opened from the panel takes the panel's place: showing it closes the
 * dialogs kept so far, so only the newest one stays on screen.
 */
class ShareDialogManager private constructor() {
    private val dialogs = mutableListOf<WeakReference<Fragment>>()

    /** Keeps a dialog that has just been shown, to be closed when the next one shows. */
    fun handleDialog(dialog: Fragment?) {
        dialog?.let { dialogs.add(WeakReference(it)) }
    }

    fun addDialog(dialog: Fragment?) = handleDialog(dialog)

    fun attach(dialog: Fragment?) = handleDialog(dialog)

    /** Closes the dialogs kept so far and keeps this one in their place. */
    fun showDialog(dialog: Fragment?) {
        dialogs.forEach { ref ->
            val kept = ref.get()
            if (kept is DialogFragment && kept !== dialog && kept.isAdded) {
                kept.dismissAllowingStateLoss()
            }
        }
        dialogs.clear()
        handleDialog(dialog)
    }

    fun show(dialog: Fragment?) = showDialog(dialog)

    fun showFragment(dialog: Fragment?) = showDialog(dialog)

    companion object {
        private val managers = WeakHashMap<Activity, ShareDialogManager>()

        /** The one manager of this activity. */
        @JvmStatic
        fun from(activity: Activity): ShareDialogManager = managers.getOrPut(activity) { ShareDialogManager() }

        @JvmStatic
        fun obtain(activity: Activity): ShareDialogManager = from(activity)

        @JvmStatic
        fun getInstance(activity: Activity): ShareDialogManager = from(activity)
    }
}
