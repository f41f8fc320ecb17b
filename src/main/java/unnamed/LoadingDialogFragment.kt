/*
 * Non-cancelable loading dialog whose text line comes from either a string resource or a plain
 * message, and the resource wins when both are set. setMessage stores the text and refreshes the
 * view only when the fragment is added. onViewCreated applies whatever was stored earlier, so
 * values set before showing still take effect.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bytedance.common.util.R

@SuppressLint("FragmentCreate")
class LoadingDialogFragment :
    BaseDialogFragment() {

    @JvmField
    var message: String? = null

    /**
     * Zero means unset. Nothing refreshes the view when this changes, so a change after the view
     * exists needs an explicit updateMessageView call.
     */
    var messageResId: Int = 0

    override fun getLayoutId(): Int = R.layout.common_loading_dialog_layout

    override val binding: CommonLoadingDialogLayoutBinding
        get() = super.binding as CommonLoadingDialogLayoutBinding

    override fun initBinding(view: View): CommonLoadingDialogLayoutBinding {
        return CommonLoadingDialogLayoutBinding.bind(view)
    }

    fun setMessage(message: String?) {
        this.message = message
        if (isAdded) {
            updateMessageView()
        }
    }

    override fun getTheme(): Int {
        return R.style.CommonDialog_NoDim
    }

    fun updateMessageView() {
        val binding = binding
        // The text line is hidden only when neither source is set.
        if (message.isNullOrEmpty() && messageResId == 0) {
            binding.commonLoadingMsgTv.visibility = View.GONE
        } else {
            binding.commonLoadingMsgTv.visibility = View.VISIBLE
            // Only a positive id is used. For example, id 0 with message "Saving" shows that text,
            // while a positive id ignores the message.
            if (messageResId > 0) {
                binding.commonLoadingMsgTv.setText(messageResId)
            } else {
                binding.commonLoadingMsgTv.text = message
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        updateMessageView()
    }
}
