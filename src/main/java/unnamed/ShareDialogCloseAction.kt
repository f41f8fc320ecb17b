package unnamed

import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.share.api.IShareContentHandler

/**
 * Performs the same steps as the shown action, so the manager also receives the dialog on close.
 */
class ShareDialogCloseAction(private val shareDialogManager: ShareDialogManager) : (DialogFragment, LinearLayout, IShareContentHandler) -> Unit {
 override fun invoke(dialogFragment: DialogFragment, container: LinearLayout, shareContentHandler: IShareContentHandler) {
	dialogFragment.dismissSafely()
	shareDialogManager.handleDialog(dialogFragment)
 }
}
