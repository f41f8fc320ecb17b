package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

/**
 * A dialog fragment shown as a CommonBottomSheetDialog. Actions handed to runAfterDialogCreated
 * run once the dialog is showing with the fragment's view in it.
 */
abstract class ExtendedDialogFragment : BaseDialogFragment() {
    private val afterDialogCreated = mutableListOf<() -> Unit>()

    /**
     * The layout of the fragment's view; subclasses give it here or override getLayoutId.
     */
    open val viewLayoutId: Int = 0

    override fun getLayoutId(): Int = viewLayoutId

    /**
     * The dialog window's size, applied when it shows; full screen unless a subclass says otherwise.
     */
    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        CommonBottomSheetDialog(requireContext(), theme)

    fun runAfterDialogCreated(action: () -> Unit) {
        if (dialog?.isShowing == true) {
            action()
        } else {
            afterDialogCreated.add(action)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        // DialogFragment shows the dialog in onStart, so its content view is in place here.
        afterDialogCreated.forEach { it() }
        afterDialogCreated.clear()
    }
}
