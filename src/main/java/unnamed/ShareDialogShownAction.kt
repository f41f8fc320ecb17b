package unnamed

import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.buzzvideo.share.api.IShareContentHandler

/**
 * Ignores the container and content handler. Only the dialog is set up and handed to the manager.
 */
class ShareDialogShownAction(private val shareDialogManager: ShareDialogManager) : (DialogFragment, LinearLayout, IShareContentHandler) -> Unit {
 override fun invoke(dialogFragment: DialogFragment, container: LinearLayout, shareContentHandler: IShareContentHandler) {
	FragmentUtils.setupDialog(dialogFragment)
	shareDialogManager.handleDialog(dialogFragment)
 }
}
