package unnamed

import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.share.api.IShareContentHandler

/**
 * Ignores the container and content handler. Only the dialog is closed (if still added) and handed to the manager.
 */
class ShareDialogShownAction(private val shareDialogManager: ShareDialogManager) : (DialogFragment, LinearLayout, IShareContentHandler) -> Unit {
 override fun invoke(dialogFragment: DialogFragment, container: LinearLayout, shareContentHandler: IShareContentHandler) {
	dialogFragment.dismissSafely()
	shareDialogManager.handleDialog(dialogFragment)
 }
}
