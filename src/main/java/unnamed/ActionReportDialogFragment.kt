/*
 * Shows a dialog that slides in from the end edge, lists the enabled report reasons as radio
 * buttons, and sends the chosen reason to the feedback report endpoint. The companion builds it:
 * createReportFragment checks the activity and the network, then loads the enabled options from
 * settings. showReportDialog then stores the items and callbacks on a new instance and shows it.
 * Picking a reason either hands off to a separate reason input dialog, which can reopen this
 * dialog with the typed text, or posts the report on the IO dispatcher and closes with "success"
 * or "fail". onDismiss then passes that result to onReportFinished and the dismiss listener,
 * unless the hand-off already happened.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.ttnet.R as TtnetR
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface
import com.bytedance.common.ui.context.ILoadingDialogContext
import com.bytedance.common.util.toast
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionReportDialogFragment : BaseDialogFragment() {
    companion object {
        private const val TAG = "ActionReportDialogFragment"
        private const val INIT_REASON = "init_reason"

        fun createReportFragment(
            action: CommentReportAction,
            intent: Intent?,
            position: String?,
            fullscreen: Int,
            onShow: DialogInterface.OnShowListener?,
            onDismiss: DialogInterface.OnDismissListener?
        ): Fragment? {
            // Returns null without showing anything when the action has no activity, the activity
            // is finishing, or there is no network; otherwise returns the dialog that was just
            // shown.
            return action.activity?.let { activity ->
                if (activity.isFinishing || !checkNetwork(activity)) {
                    return@let null
                }

                val fragmentManager = activity.supportFragmentManager
                // Options whose isEnabled is false are dropped here, so they never become radio
                // buttons.
                val reportList =
                    ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting.getReportCommentOptions().orEmpty()
                        .filter { it.isEnabled }
                showReportDialog(
                    fragmentManager = fragmentManager,
                    reportItems = reportList,
                    action = action,
                    showListener = onShow,
                    dismissListener = onDismiss,
                    onReportFinished = ReportResultCallback(action, onDismiss),
                    onTypeSelected = ReasonInputCallback(intent, position, fullscreen, action),
                )
            }
        }

        fun showReportDialog(
            fragmentManager: FragmentManager,
            reportItems: List<ReportOption>,
            action: ReportAction,
            initReason: String? = null,
            showListener: DialogInterface.OnShowListener?,
            dismissListener: DialogInterface.OnDismissListener?,
            onTypeSelected: ((reportType: String) -> Unit)? = null,
            onReportFinished: ((result: String?) -> Unit)?,
        ): ActionReportDialogFragment {
            // Only initReason goes into the arguments bundle; the option list, the action and all
            // callbacks live in plain fields of this instance.
            return ActionReportDialogFragment().apply {
                this.reportItems = reportItems
                this.action = action
                this.onReportFinished = onReportFinished
                this.onTypeSelected = onTypeSelected
                this.showListener = showListener
                this.dismissListener = dismissListener
                // This value is read back in handleReasonSelected and passed on to the reason
                // input dialog.
                arguments = bundleOf(INIT_REASON to initReason)
                show(fragmentManager, TAG)
            }
        }

        /**
         * A null context returns false with no toast; otherwise the no-network toast appears only
         * when the network is unavailable, and that availability is returned.
         */
        fun checkNetwork(context: Context?): Boolean {
            if (context != null) {
                val available = NetworkUtils.isNetworkAvailable(context)
                if (!available) {
                    postToastRes(context, R.string.no_network)
                }
                return available
            }
            return false
        }
    }

    override fun getLayoutId(): Int = R.layout.comment_action_report_dark_dialog

    override fun getTheme(): Int = R.style.CommentReportDialog

    private var reportItems: List<ReportOption> = emptyList()
    private var action: ReportAction? = null
    /**
     * Holds "success" or "fail" once a submission finishes, and stays null if the dialog closes
     * before that; onDismiss hands it to onReportFinished.
     */
    private var reportResult: String? = null

    // Set once the reason input dialog takes over; this dialog then skips its own dismiss callbacks
    private var reportSubmitted = false
    private var onTypeSelected: ((reportType: String) -> Unit)? = null
    private var onReportFinished: ((result: String?) -> Unit)? = null
    private var showListener: DialogInterface.OnShowListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A finished submission and a swipe both close the dialog through here, so the caller hears
     * about the result through this one path, whichever way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!reportSubmitted) {
            onReportFinished?.invoke(reportResult)
            dismissListener?.onDismiss(dialog)
        }
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the end edge, lets its width follow the content and sets its height
        // to the full real screen height.
        dialog?.window?.setGravity(Gravity.END)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtils.getRealScreenHeight(requireActivity())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateReasons()
        dialog?.window?.setWindowAnimations(R.style.CommentSlideRightStyle)
        // Passes the caller's show listener to the dialog, so it fires when the dialog appears.
        dialog?.setOnShowListener(showListener)
        binding.swipeLayout.apply {
            dragDirectionFlag = 4
            // A completed drag closes the dialog without state-loss checks, and onDismiss then
            // runs as it does for any other close.
            setDraggable(true)
            setOnDragLayoutListener(object : SwipeDismissLayout.OnDragListener {
                override fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun initBinding(view: View): ReportDialogBinding =
        ReportDialogBinding.bind(view)

    /**
     * Casts the binding held by the base class, which initBinding above created from the inflated
     * view.
     */
    override val binding: ReportDialogBinding
        get() = super.binding as ReportDialogBinding


    private fun populateReasons() {
        binding.reasonGroup.apply {
            // Clears earlier rows, so a repeated call does not add the buttons a second time.
            removeAllViews()
            // Each change looks up the checked button by its id and passes it on;
            // handleReasonSelected reads the option back from the button's tag.
            setOnCheckedChangeListener { group, checkedId ->
                handleReasonSelected(group.findViewById(checkedId))
            }
            reportItems.forEachIndexed { _, reportItem ->
                val radioButton = LayoutInflater.from(context)
                    .inflate(R.layout.comment_report_item, this, false) as RadioButton
                radioButton.apply {
                    // Removes the default radio drawable; the tag carries the whole ReportOption,
                    // not only its name.
                    setButtonDrawable(null)
                    text = reportItem.name
                    tag = reportItem
                }
                addView(radioButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * Does nothing for a null button or a button whose tag is not a ReportOption.
     */
    private fun handleReasonSelected(button: RadioButton?) {
        (button?.tag as? ReportOption)?.let { reason ->
            // If we need reason input..
            if (reason.type == 14) {
                // The reason input dialog reports the result and dismissal from here on
                reportSubmitted = true
                ClaymoreServiceLoader.loadService(ActionApi::class.java).apply {
                    action?.activity?.let {
                        // The input dialog gets the stored initial reason, the finish callback, a
                        // lambda that reopens a fresh copy of this dialog with the typed text, a
                        // lambda that reports this option's type, and a cancel listener.
                        showActionReportReasonInputDialog(
                            it.supportFragmentManager,
                            action,
                            arguments?.getString(INIT_REASON),
                            true,
                            onReportFinished,
                            { inputReason: String? ->
                                action?.activity?.let {
                                    // The reopened dialog keeps the same items, listeners and
                                    // callbacks, and the typed text becomes its INIT_REASON.
                                    showReportDialog(
                                        it.supportFragmentManager,
                                        reportItems,
                                        action ?: return@let,
                                        inputReason,
                                        showListener = showListener,
                                        dismissListener = dismissListener,
                                        onTypeSelected = onTypeSelected,
                                        onReportFinished = onReportFinished
                                    )
                                }
                            },
                            { _: String -> onTypeSelected?.invoke(reason.type.toString()) },
                            DialogInterface.OnCancelListener {
                                // The caller is still told about a cancel, because once
                                // reportSubmitted is set, this dialog's own onDismiss no longer
                                // calls the dismiss listener.
                                dismissListener?.onDismiss(it)
                            }
                        )
                        // Closes this dialog after the input dialog is shown; because
                        // reportSubmitted is already true, its onDismiss fires nothing.
                        dismissAllowingStateLoss()
                    }
                }
            } else if (reason.isEnabled) {
                // Other enabled reasons report their type as a string and submit at once as a
                // one-element list; for example, an option of type 3 sends report_types [3].
                onTypeSelected?.invoke(reason.type.toString())
                submitReport(this, action, listOf(reason.type))
            }
        }
    }

    private fun submitReport(
        activity: BaseDialogFragment,
        action: ReportAction?,
        reportTypeList: List<Int>,
    ) {
        // Checks the connection again at submit time; on failure it shows a toast and leaves the
        // dialog open, with no loading dialog.
        if (!NetworkUtils.isNetworkConnected(AppHolder.CrashReporterHolder.get().app)) {
            activity.toast(R.string.network_error)
            return
        }
        action?.let {
            // The loading dialog stays up until the request callback runs.
            activity.showLoadingDialog(R.string.info_is_committing_report.getStringRes())
            sendReportRequestAsync(
                reportTypeList,
                it,
                object : ActionCallBack<ReportAction> { override fun onFinish(action: ReportAction, success: Boolean) {
                    (activity as? ILoadingDialogContext)?.run { activity.dismissLoadingDialog() }
                    // The result is stored before the dialog closes, so onDismiss can hand it to
                    // onReportFinished.
                    setReportResult(if (success) "success" else "fail")
                    if (!success) {
                        activity.toast(R.string.report_failed_tip)
                    }
                    // Closes on success and on failure alike; a failure has already shown its
                    // toast above.
                    activity.dismissAllowingStateLoss()
                } })
        }
    }

    fun setReportResult(result: String?) {
        reportResult = result
    }

    private fun sendReportRequestAsync(
        reportTypeList: List<Int>,
        action: ReportAction,
        callBack: ActionCallBack<ReportAction>?
    ) {
        // Starts on the main dispatcher, builds and sends the request inside withContext on the IO
        // dispatcher, then returns to main to run the callback.
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            val result = withContext(ExecutorHolder2.getIoDispatcher()) {
                // Each action type supplies its own id keys. For example, a CommentReportAction
                // with commentId 42 sends comment_id "42" and its target_type. An unknown type
                // sends only report_types and, if present, report_content.
                val params: MutableMap<String, Any?> = when (action) {
                    is CommentReportAction -> {
                        mutableMapOf(
                            "comment_id" to action.commentId.toString(),
                            "target_type" to action.targetType
                        )
                    }
                    is UserReportAction -> {
                        mutableMapOf(
                            "report_user_id" to action.userId,
                            "target_type" to action.targetType
                        )
                    }
                    is ReportArticleAction -> {
                        mutableMapOf(
                            "group_id" to action.itemId.toString(),
                            "item_id" to action.itemId.toString(),
                            "target_type" to action.targetType
                        )
                    }
                    else -> {
                        mutableMapOf()
                    }
                }
                // Added for every action type, after the id keys.
                params["report_types"] = reportTypeList
                action.content?.let {
                    params["report_content"] = it
                }
                try {
                    val client = NetworkConfig.iClient
                    val url = client.baseUrl + "feedback/report_json"
                    val httpInterface: TTNetHttpInterface = client.httpInterface
                    // A failure while sending or parsing is reported through ApiClient and becomes
                    // a failed ItemResponse built from the network error string and the exception
                    // message, so it does not reach the outer catch.
                    val itemResponse: ItemResponse<String> = try {
                        val response = httpInterface
                            .postJson(url, null, GsonUtils.toJson(params), -1, null, true)
                            .execute()
                        val parsed = GsonUtils.getGson()
                            .fromJson<Any?>(response.body(), ItemResponseTypeToken().type) as ItemResponse<String>
                        // Copies the response headers onto the parsed object as a name-to-value
                        // map; if a header name repeats, only its last value is kept.
                        parsed.headers = response.headers().associate { header -> header.name to header.value }
                        parsed
                    } catch (e: Exception) {
                        ApiClient.reportError(
                            url,
                            WrappedException("Request URL = [$url], clazz = [${ItemResponse::class.java.name}]", e)
                        )
                        ItemResponse<String>(
                            null,
                            "fail",
                            TtnetR.string.network_error.getStringRes(),
                            errorMsgEvent = e.message
                        )
                    }
                    itemResponse
                } catch (e: Exception) {
                    // Anything that escapes the inner handling is logged, and the result becomes
                    // null.
                    AppHolder.CrashReporterHolder.get().safeLogException(e)
                    null
                }
            }
            // A null result counts as failure, so onFinish always gets a definite boolean.
            callBack?.onFinish(action, result?.isSuccess ?: false)
        }
    }
}
