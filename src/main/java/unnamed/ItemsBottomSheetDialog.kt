/*
 * Shows a bottom sheet of items, reusing a dialog already registered under the same tag.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.data.R
import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.common.ui.dialog.BottomSheetItemsDialogFragment
import java.util.ArrayList

class ItemsBottomSheetDialog() : BottomSheetItemsDialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            sheetItems: ArrayList<BottomSheetItemBean>,
            showCancel: Boolean = false,
            listener: BottomSheetItemsDialogFragment.Listener
        ): ItemsBottomSheetDialog {
            // Reuses a fragment found under the tag only if it is this type, otherwise creates a
            // new one. Either way it gets the new listener and items.
            val ff =
                fragmentManager.findFragmentByTag("BuzzBottomSheetItemsDialog") as? ItemsBottomSheetDialog
                    ?: ItemsBottomSheetDialog()
            ff.onSelectListener = listener
            ff.itemList = sheetItems
            // An already-added dialog is not shown again, so showCancel takes effect only on the
            // first show.
            if (!ff.isAdded) {
                ff.arguments = bundleOf("EXTRA_SHOW_CANCEL" to showCancel)
                ff.show(fragmentManager, "BuzzBottomSheetItemsDialog")
            }
            return ff
        }
    }

    /**
     * Picks the dark or light style from the dark-mode state at each call.
     */
    override fun getTheme(): Int {
        return if (isInDarkMode()) R.style.BuzzBottomSheetDialog_Dark else R.style.BuzzBottomSheetDialog_Light
    }
}
