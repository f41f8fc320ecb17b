/*
 * show puts the AlertDialogBean into the fragment's arguments, and onCreateDialog reads it back. A
 * recreated fragment therefore rebuilds the same dialog. A tapped button's action goes through the
 * RouterApi service.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.AlertDialogBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Shows an alert the server describes: title, message and up to three buttons (right, left and
 * cancel). A button with an empty text is left out; a tapped button opens its action link, if any,
 * and closes the dialog.
 */
class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert: AlertDialogBean? = arguments?.getParcelable(EXTRA_ALERT)
        val builder = AlertDialog.Builder(requireContext())
        // Without a bean the dialog is a bare alert with no title, message or buttons.
        if (alert == null) return builder.create()
        builder.setTitle(alert.title).setMessage(alert.message)
        // rightBtText fills the positive slot, leftBtText the negative slot, and cancelTitle the
        // neutral slot.
        if (alert.rightBtText.isNotEmpty()) {
            builder.setPositiveButton(alert.rightBtText) { _, _ -> openAction(alert.rightBtAction) }
        }
        if (alert.leftBtText.isNotEmpty()) {
            builder.setNegativeButton(alert.leftBtText) { _, _ -> openAction(alert.leftBtAction) }
        }
        if (alert.cancelTitle.isNotEmpty()) {
            builder.setNeutralButton(alert.cancelTitle) { _, _ -> openAction(alert.cancelAction) }
        }
        return builder.create()
    }

    private fun openAction(action: String) {
        // A fragment that is no longer attached has no context, so nothing is routed. An empty
        // action is not routed either.
        val context = context ?: return
        if (action.isNotEmpty()) {
            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, action)
        }
    }

    companion object {
        private const val EXTRA_ALERT = "EXTRA_ALERT"
        private const val EXTRA_ACTION_SOURCE = "EXTRA_ACTION_SOURCE"

        fun show(fragmentManager: FragmentManager, alert: AlertDialogBean, actionSource: String): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            // Arguments are set before show commits the fragment under a fixed tag, so
            // onCreateDialog can read them.
            fragment.arguments = bundleOf(EXTRA_ALERT to alert, EXTRA_ACTION_SOURCE to actionSource)
            fragment.show(fragmentManager, "AlertDialogFragment")
            return fragment
        }
    }
}
