/*
 * Shows a bottom-sheet list of report options as tappable text rows and sends each tap down one of
 * three paths: a login-gated report opened through the router, a separate free-text reason dialog,
 * or a direct report through the report handler. create fills the fragment's fields and arguments
 * bundle, then shows it. The report result lives in the handler, and onDismiss passes it to
 * onResultCallback unless the free-text path has already handed that callback on.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.impl.R
import com.bytedance.buzzvideo.action.impl.report.ui.IActionReport
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.util.toast
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class ActionReportDialog : BottomSheetFragment(), IActionReport {

    var reportItems: List<ReportOption> = emptyList()
    private val reportHelper = ReportHandler()
    var onResultCallback: ((String) -> Unit)? = null
    var onReasonSelected: ((String) -> Unit)? = null

    /**
     * Resolved once, on first use. The login path runs only when isNotNullOrEmpty passes for this
     * value, and the later !! relies on that check.
     */
    private val defaultReason by lazy {
        ReportReasonSource.instance.defaultReason()
    }

    companion object {

        fun create(
            fm: FragmentManager,
            reportItems: List<ReportOption>,
            action: ReportAction,
            initReason: String? = null,
            isDarkTheme: Boolean = false,
            extraArgs: Map<String, Any?>? = null,
            onReasonSelected: ((String) -> Unit)? = null,
            onResultCallback: ((String) -> Unit)?
        ): ActionReportDialog {
            val fragment = ActionReportDialog()
            fragment.reportItems = reportItems
            fragment.action = action
            fragment.onResultCallback = onResultCallback
            fragment.onReasonSelected = onReasonSelected
            fragment.isDarkTheme = isDarkTheme
            // The bundle carries init_reason plus every extra argument. The login path forwards
            // the whole map as URL parameters, and the free-text path reads init_reason here.
            val bundle = bundleOf("init_reason" to initReason)
            extraArgs?.forEach {
                bundle.putArg(it.key, it.value)
            }
            fragment.arguments = bundle
            // These fields are set before show, so they are in place when onViewCreated renders
            // the rows. Callers receive a fragment that is already showing.
            fragment.show(fm, "ActionReportDialogFragment")
            return fragment
        }

    }

    /**
     * Set when the free-text dialog takes over onResultCallback, so dismissing this dialog does
     * not report a result a second time.
     */
    private var resultReported = false

    override val viewLayoutId = R.layout.action_report_dialog

    /**
     * On activity content the sheet is as wide as the screen's short side. Otherwise it uses the
     * base class width.
     */
    override val dialogWidth by lazy {
        if (activity.isActivityContent()) {
            requireContext().getScreenShortSide()
        } else {
            super.dialogWidth
        }
    }

    /**
     * Example: a short side of 1080 px at density 3 gives 1080 - 270 = 810 px.
     */
    override val dialogHeight by lazy {
        if (activity.isActivityContent()) {
            requireContext().getScreenShortSide() - DensityUtils.dpToPx(90F)
        } else {
            super.dialogHeight
        }
    }

    override fun getTheme(): Int {
        // Dark style is used if either the caller asked for it or the system is in dark mode.
        return if (isDarkTheme || isInDarkMode()) {
            R.style.BuzzBottomSheetDialog_Dark
        } else {
            R.style.BuzzBottomSheetDialog_Light
        }
    }

    var action: ReportAction? = null
    private var isDarkTheme = false

    override var reportResult: String
        get() = reportHelper.reportResult
        set(value) {
            reportHelper.reportResult = value
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal path, including dismissAllowingStateLoss after a login report,
        // unless the free-text path set resultReported.
        if (!resultReported) {
            onResultCallback?.invoke(reportResult)
        }
    }

    /**
     * Runs reportHelper's doReport extension with this dialog as its receiver, so the handler
     * works against this fragment.
     */
    override fun DialogFragment.doReport(
        action: ReportAction?,
        reportTypeList: List<Int>
    ) {
        with(reportHelper) {
            this@doReport.doReport(action, reportTypeList)
        }
    }

    private fun onReportItemClicked(view: View?) {
        // The tag holds the ReportOption stored by renderReportItems. Clicks on any view without
        // one are ignored.
        val item = view?.tag as? ReportOption ?: return

        if (item.requiresLogin() && defaultReason.isNotNullOrEmpty()) {
            ClaymoreServiceLoader.loadService(AccountApi::class.java).loginForResult(activity,
                "report",
                mapOf("article_report_reasons" to item.reasonId().toString()),
                viewLifecycleOwner,
                null) { isSuccess ->
                if (isSuccess) {
                    // Returns from the login callback if the fragment has no context by then. The
                    // URL gets the default reason, the current user id, the feed bean when the
                    // action is a ReportArticleAction, and a copy of the arguments with this
                    // reason id added.
                    ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                        context ?: return@loginForResult, item.buildUrl(
                            defaultReason!!, ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.userId, (action as? ReportArticleAction)?.feedBean,
                            arguments?.toMap()?.toMutableMap()?.apply {
                                put("article_report_reasons", item.reasonId().toString())
                            }?.toMap()
                        )
                    )
                    // The reason is reported only after a successful login, and then the sheet
                    // closes.
                    onReasonSelected?.invoke(item.reasonId().toString())
                    dismissAllowingStateLoss()
                } else {
                    toast(R.string.login_and_retry_report)
                }
            }
        } else if (item.reasonId() == 14) {
            // This reason is entered in a separate input dialog
            resultReported = true
            // The input dialog receives onResultCallback itself. Its second callback rebuilds this
            // sheet through the action's activity fragment manager, with the typed text as the new
            // init_reason. The old init_reason is removed from the extra arguments so the new
            // value is not overwritten.
            ReportReasonInputDialog.show(
                parentFragmentManager,
                action,
                arguments?.getString("init_reason"),
                isDarkTheme,
                onResultCallback,
                { reason ->
                    action?.activity?.supportFragmentManager?.let { fm ->
                        action?.let { currentAction ->
                            Companion.create(
                                fm,
                                reportItems,
                                currentAction,
                                reason,
                                isDarkTheme = isDarkTheme,
                                extraArgs = arguments?.toMap()?.minus("init_reason"),
                                onReasonSelected = onReasonSelected,
                                onResultCallback = onResultCallback
                            )
                        }
                    }
                }, onReasonSelected
            )
            // This sheet closes right away, and the input dialog or a rebuilt sheet replaces it.
            dismissAllowingStateLoss()
        } else if (item.isReportable()) {
            // The listener hears the reason id before the report request starts.
            onReasonSelected?.invoke(item.reasonId().toString())
            doReport(action, listOf(item.reasonId()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderReportItems()
    }

    private fun renderReportItems() {
        // Clears old rows so that rendering again never duplicates items.
        binding.actionReportLayout.removeAllViews()
        reportItems.forEach {
            val view = LayoutInflater.from(binding.actionReportLayout.context)
                .inflate(R.layout.action_report_item, binding.actionReportLayout, false) as TextView
            view.text = it.label()
            view.tag = it
            view.setOnClickListener(::onReportItemClicked)
            binding.actionReportLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Narrows the base binding to this layout's type, which initBinding creates.
     */
    override val binding: ActionReportBinding
        get() = super.binding as ActionReportBinding

    override fun initBinding(view: View): ActionReportBinding {
        return ActionReportBinding.bind(view)
    }
}
