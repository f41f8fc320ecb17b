/*
 * Dialog fragment showing a percentage message inside the common_progress_dialog layout, bound
 * through CommonProgressDialogBinding.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bytedance.common.util.R

@SuppressLint("FragmentCreate")
open class ProgressDialogFragment : BaseDialogFragment() {

    override fun getLayoutId() = R.layout.common_progress_dialog

    /**
     * Narrows the parent's binding to this layout's type; the cast fails for any other binding.
     */
    override val binding: CommonProgressDialogBinding
        get() = super.binding as CommonProgressDialogBinding

    override fun initBinding(view: View): CommonProgressDialogBinding = CommonProgressDialogBinding.bind(view)

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        // Shows the number as given with no clamping, e.g. 42 becomes "42%".
        binding.commonProgressMsg.text = "$progress%"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the dialog title once the view exists.
        dialog?.setTitle(null)
    }
}
