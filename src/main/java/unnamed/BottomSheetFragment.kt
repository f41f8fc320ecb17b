/*
 * Base for bottom-sheet dialog fragments: subclasses override the open properties, onCreateDialog
 * applies hideability and an expanded start state, and onCreate queues two blocks, one to size the
 * sheet once the dialog exists and one to pin a full-height sheet open once resumed. peekHeight
 * becomes the sheet container's layout height, while layoutHeight decides the behavior's peek
 * height.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.common.util.R
import com.bytedance.common.util.runWhenResumed
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BottomSheetFragment : ExtendedDialogFragment() {
    /**
     * Never set in the shown code, so isFullHeight stays false unless a subclass overrides it.
     */
    private var fullHeight: Boolean = false

    open val isHideable: Boolean
        get() = true

    open val isFullHeight: Boolean
        get() = this.fullHeight

    /**
     * -2 is WRAP_CONTENT; this value is applied as the layout height of the sheet container, not
     * as the behavior's peek height.
     */
    open val peekHeight: Int
        get() = -2

    /**
     * -1 (MATCH_PARENT) makes the peek height follow the content's measured height; any other
     * value is used directly as the peek height in pixels.
     */
    open val layoutHeight: Int
        get() = -1

    override fun getTheme(): Int {
        return R.style.CommonBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.runWhenResumed {
            // Forcing the sheet back to expanded as soon as a drag starts keeps a full-height
            // sheet from being pulled down.
            if (this.isFullHeight) {
                val view = view?.parent
                if (view is FrameLayout) {
                    BottomSheetBehavior.from(view)
                        .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, i: Int) {
                                // 1: dragging, 3: expanded
                                if (i == 1) {
                                    (dialog as? CommonBottomSheetDialog)?.behavior?.state = 3
                                }
                            }

                            override fun onSlide(bottomSheet: View, f: Float) {
                            }
                        })
                }
            }
        }
        runAfterDialogCreated {
            val dialog = dialog as? CommonBottomSheetDialog
            val view = dialog?.delegate?.findViewById<View>(R.id.design_bottom_sheet)
            val layoutParams = view?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = peekHeight
            }
            this.view?.also { content ->
                GestureUtils.getMainHandler().post(Runnable {
                    dialog?.behavior?.peekHeight =
                        if (layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT) content.measuredHeight else layoutHeight
                })
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? CommonBottomSheetDialog)?.let {
            if (!isHideable) {
                it.behavior.isHideable = false
            }
            if (isFullHeight) {
                // 3: expanded
                it.behavior.state = 3
            }
        }
        return dialog
    }
}
