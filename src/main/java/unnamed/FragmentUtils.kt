package unnamed

import android.app.Dialog
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bytedance.common.utility.Logger

/**
 * Page tracking hook that fragments call right after their view is created.
 */
object FragmentUtils {
    @JvmStatic
    fun onViewCreated(fragment: Fragment) {
        if (Logger.debug()) {
            Logger.d("FragmentUtils", "onViewCreated: " + fragment.javaClass.name)
        }
    }

    /** Lets the dialog's window resize for the soft keyboard. */
    @JvmStatic
    fun adjustSoftInput(fragment: DialogFragment) {
        fragment.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Offers back presses to handler first; a true result consumes the press. */
    @JvmStatic
    fun setBackPressedHandler(dialog: Dialog, handler: () -> Boolean) {
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handler()
        }
    }
}
