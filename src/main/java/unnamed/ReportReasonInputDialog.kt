/*
 * Bottom dialog where the user types a report reason of up to 2000 characters and submits it
 * through a ReportHandler delegate. show builds the dialog, keeps the callbacks and action in
 * fields and the prefilled reason in arguments. initViews wires the length counter and the two
 * buttons. submitReport writes the text into the ReportAction and calls doReport. onDismiss then
 * passes the delegate's reportResult to dismissCallback, but only after a submit. The light or
 * dark choice sets the dialog style, the layout's inflater context and the root background.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.action.impl.databinding.ActionReportReasonInputDialogBinding
import com.bytedance.buzzvideo.action.impl.report.ui.IActionReport
import com.bytedance.common.util.toast

class ReportReasonInputDialog : BaseDialogFragment(),
    IActionReport {
    private val layoutId = R.layout.action_report_reason_input_dialog
    private val reportEnabled = true
    private var action: ReportAction? = null
    private var sendCallback: ((reason: String) -> Unit)? = null
    private var dismissCallback: ((reason: String) -> Unit)? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var submitCallback: ((reason: String) -> Unit)? = null
    /**
     * Set only in submitReport once the length check passes; onDismiss checks it before calling
     * dismissCallback.
     */
    private var submitted: Boolean = false
    private var darkMode = false

    /**
     * reportEnabled is a constant true, so this starts true.
     */
    override var isKeyboardAware: Boolean = reportEnabled

    override fun getLayoutId(): Int = layoutId

    /**
     * Dark style when show asked for it or the system is in dark mode; onCreateView and onStart
     * make the same check.
     */
    override fun getTheme(): Int =
        if (darkMode || isInDarkMode())
            R.style.BuzzDialog_Dark
        else
            R.style.BuzzDialog_Light

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        val binding = binding
        with(binding) {
            reportReasonInputEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s ?: return@afterTextChanged
                    // Remaining characters: 2050 typed gives left = -50, so the counter appears
                    // showing "-50"; at 2000 or fewer it stays hidden. Send is enabled only when
                    // the text has a non-whitespace character.
                    val left = 2000 - s.length
                    reportReasonLimitLengthTv.isVisible = left < 0
                    reportReasonLimitLengthTv.text = left.toString()
                    reportReasonSendTv.isEnabled = !s.isBlank()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // Gives the current text to sendCallback and closes without submitting, so submitted
            // stays false and dismissCallback won't fire.
            actionButton.setOnClickListener { v ->
                sendCallback?.invoke(reportReasonInputEt.text.toString())
                dismissAllowingStateLoss()
            }
            reportReasonSendTv.setOnClickListener {
                submitReport()
            }
            arguments?.getString("init_reason")?.let {
                reportReasonInputEt.setText(it)
                // Puts the cursor after the prefilled reason.
                reportReasonInputEt.setSelection(it.length)
            }
        }
    }

    override val binding: ActionReportReasonInputDialogBinding
        get() = super.binding as ActionReportReasonInputDialogBinding

    override fun initBinding(view: View): ActionReportReasonInputDialogBinding =
        ActionReportReasonInputDialogBinding.bind(view)

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            action: ReportAction?,
            initReason: String? = null,
            darkMode: Boolean = false,
            dismissCallback: ((reason: String) -> Unit)? = null,
            sendCallback: ((reason: String) -> Unit)? = null,
            submitCallback: ((reason: String) -> Unit)? = null,
            cancelListener: DialogInterface.OnCancelListener? = null
        ) {
            // A null action means no dialog is shown.
            action ?: return
            ReportReasonInputDialog().apply {
                this.action = action
                this.sendCallback = sendCallback
                this.dismissCallback = dismissCallback
                this.cancelListener = cancelListener
                this.submitCallback = submitCallback
                this.darkMode = darkMode
                // Only the initial reason goes into arguments; the action and callbacks stay in
                // fields.
                arguments = bundleOf(
                    "init_reason" to initReason
                )
            }.show(fragmentManager, "")
        }
    }

    /**
     * Report
     */
    private val reportDelegate = ReportHandler()

    /**
     * Text over 2000 characters shows a toast and sends nothing. Otherwise the text becomes the
     * action's content, goes to submitCallback and is reported with an empty type list. The dialog
     * stays open here.
     */
    private fun submitReport() {
        binding.reportReasonInputEt.text?.toString()?.let {
            if (it.length > 2000) {
                toast(R.string.detail_comment_too_long)
                return
            }
            submitted = true
            action?.content = it
            submitCallback?.invoke(it)
            doReport(action, emptyList())
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clones the inflater with the chosen theme so the layout resolves the dark or light
        // attributes.
        return super.onCreateView(
            inflater.cloneInContext(ContextThemeWrapper(context, theme)),
            container,
            savedInstanceState
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (submitted) dismissCallback?.invoke(reportResult)
    }

    override fun onStart() {
        super.onStart()
        // Full width at the bottom, with the keyboard always shown. The transparent window
        // background lets the root's own drawable show through.
        dialog?.window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                , WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            it.setSoftInputMode(
                WindowManager.
                LayoutParams.
                SOFT_INPUT_ADJUST_UNSPECIFIED or
                        WindowManager.
                LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        setCancelable(true); dialog?.setCanceledOnTouchOutside(true)
        if (darkMode || isInDarkMode()) {
            // Dark mode recolors the root only if its background is a GradientDrawable. mutate()
            // keeps the recolor from changing the drawable's shared state.
            binding.root.background.let {
                (it as? GradientDrawable)
            }?.mutate()?.let {
                (it as? GradientDrawable)?.setColor(R.color.BG04.getColorRes())
                binding.root.setBackgroundDrawable(it)
            }
        }
        // Focuses the input so it takes the keyboard as soon as the dialog shows.
        binding.reportReasonInputEt.requestFocus()
    }

    /**
     * Forwards to the delegate's DialogFragment extension, with this dialog as the receiver, so
     * ReportHandler does the report.
     */
    override fun DialogFragment.doReport(action: ReportAction?, reportTypeList: List<Int>) {
        with(reportDelegate) {
            this@doReport.doReport(action, reportTypeList)
        }
    }

    /**
     * Stored in the delegate; onDismiss reads it for dismissCallback.
     */
    override var reportResult: String
        get() = reportDelegate.reportResult
        set(value) {
            reportDelegate.reportResult = value
        }
}
