package unnamed

import android.app.Dialog
import android.os.Bundle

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
        // DialogFragment shows the dialog in onStart, so its content view is in place here.
        afterDialogCreated.forEach { it() }
        afterDialogCreated.clear()
    }
}
