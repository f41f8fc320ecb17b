/*
 * Shows a bottom-anchored dialog for typing a report reason, with the keyboard kept open. A
 * watcher keeps the send button disabled until the text is non-blank and at most 2000 characters
 * long. While over the limit, a counter shows the negative number of remaining characters. Sending
 * passes the text to inputCallback and dismisses; the close icon reports onBackClick and
 * dismisses. showInputDialog builds the dialog, attaches the callback and shows it under a fixed
 * tag.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.action.api.callback.ActionInputCallback
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.action.impl.databinding.ActionReportReasonInputDialogBinding

/**
 * 举报原因输入框dialog
 */
class ReportReasonInputDialog2 : BaseDialogFragment() {

    var inputCallback: ActionInputCallback? = null

    override fun getLayoutId() = R.layout.action_report_reason_input_dialog

    override var isKeyboardAware = true

    override fun initBinding(view: View) = ActionReportReasonInputDialogBinding.bind(view)

    override val binding get() = super.binding as ActionReportReasonInputDialogBinding

    override fun onStart() {
        super.onStart()
        // The window is set up on every start: full width, content height, pinned to the bottom,
        // with a transparent background.
        dialog?.window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            // The keyboard is requested visible whenever the dialog window has focus, and focus is
            // moved to the input at the end of onStart.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        binding.reportReasonInputEt.requestFocus()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        binding.run {
            // Send starts disabled because the watcher only runs after the first edit.
            reportReasonSendTv.isEnabled = false
            actionButton.visibility = View.GONE
            reportReasonInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    val maxLength = 2000
                    // The length is the number of remaining characters: 2005 typed gives -5, which
                    // shows the counter and disables send; 2000 gives 0, which hides it and
                    // enables send if the text is not blank.
                    val length = maxLength - s.length
                    reportReasonLimitLengthTv.visibility = if (length < 0) View.VISIBLE else View.GONE
                    reportReasonLimitLengthTv.text = length.toString()
                    reportReasonSendTv.isEnabled = !s.isBlank() && length >= 0
                }
            })
            reportReasonCloseIv.setOnClickListener {
                dismissAllowingStateLoss()
            }
            reportReasonSendTv.setOnClickListener {
                // The text is passed untrimmed; leading and trailing spaces reach the callback.
                inputCallback?.onSubmitClick(reportReasonInputEt.text.toString())
                dismissAllowingStateLoss()
            }
            reportReasonCloseIv.setOnClickListener {
                inputCallback?.onBackClick()
                dismiss()
            }
        }
    }

    companion object {

        fun showInputDialog(activity: FragmentActivity, callback: ActionInputCallback?) {
            val dialog = ReportReasonInputDialog2()
            // The callback lives in a field, not in the arguments; every call on it uses ?., so a
            // null callback is just skipped.
            dialog.inputCallback = callback
            dialog.show(activity.supportFragmentManager, "ActionInputDialog")
        }
    }
}
