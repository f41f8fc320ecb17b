/*
 * Shows a full-screen birthday picker, sends the chosen date to a birthday update service, and
 * reports the outcome through a boolean callback. selectAgeTo is the entry point: it shows the
 * dialog, hooks the dialog's destruction, and stores a handler in the shared companion field
 * onDateCallback. The confirm button calls that handler with a "yyyy-MM-dd" string. The handler
 * runs the update under a loading dialog once the activity is started, then, based on the returned
 * status, shows a toast or the nested low-age alert. Analytics events record the show,
 * outside-tap, back and confirm actions.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.popup.impl.R
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.AgeGateResultBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.util.Date
import java.util.Locale

class AgeGateDialogFragment : BaseDialogFragment() {

    /**
     * Narrows the base class binding to this layout's type; the cast holds because initBinding
     * returns that type.
     */
    override val binding: PopupAgeGateDialogBinding
        get() = super.binding as PopupAgeGateDialogBinding

    override fun getLayoutId(): Int {
        return R.layout.popup_age_gate_dialog
    }

    override fun initBinding(view: View): PopupAgeGateDialogBinding {
        return PopupAgeGateDialogBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen, so the outside layout covers everything
        // around the picker and can catch the taps that close it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing would receive the selected date
        if (onDateCallback == null) {
            dismiss()
            return
        }
        isCancelable = true
        // Tapping around the picker closes the dialog and logs a "cancel" choice; is_age records
        // whether the confirm button was enabled at that moment, that is, whether a past date was
        // picked.
        binding.popupAgeGateOutsideLyt.setOnClickListener {
            dismiss()
            AnalyticsEvent(
                "alert_click",
                mutableMapOf<String, Any>(
                    "type" to (arguments?.getString(EXTRA_TYPE) ?: ""),
                    "choose" to "cancel",
                    "is_age" to (if (binding.popupAgeConfirmBtn.isEnabled) 1 else 0)
                )
            ).report()
        }
        binding.popupAgeDatePicker.apply {
            setTextSize(16f, true)
            setShowLabel(false)
            val currentDate = System.currentTimeMillis()
            setMaxDate(Date(currentDate))
            // Preselects year 1970, month 1, day 1 as the starting position of the wheels.
            setSelectedYear(1970)
            setSelectedMonth(1)
            setSelectedDay(1)
            // Month and day wheels wrap from their last value back to their first; the year wheel
            // is left non-cyclic.
            monthWv.setCyclic(true)
            dayWv.setCyclic(true)
            setCurved(false)
            setLineSpacing(12f, true)
            yearWv.setTextBoundaryMargin(11f, true)
            monthWv.setTextBoundaryMargin(11f, true)
            dayWv.setTextBoundaryMargin(11f, true)
            val intFormatLanguage = listOf("CN", "JP")
            // When the device country is CN or JP, each wheel shows its number with a year, month
            // or day suffix; every other country shows bare numbers.
            if (Locale.getDefault().country in intFormatLanguage) {
                yearWv.setIntegerNeedFormat("%d年")
                monthWv.setIntegerNeedFormat("%d月")
                dayWv.setIntegerNeedFormat("%d日")
            }
            // Runs on every wheel change and compares against the clock at that moment, not the
            // time captured for setMaxDate above.
            setOnDateSelectedListener { _, _, _, _, date ->
                // Only a date before now can be confirmed
                binding.popupAgeConfirmBtn.isEnabled = date!!.time < System.currentTimeMillis()
            }
        }
        binding.popupAgeConfirmBtn.setOnClickListener {
            // Zero-pads month and day, so year 1970, month 1, day 1 becomes "1970-01-01", the
            // string handed to the birthday update.
            val selectedDate = "%d-%02d-%02d".format(
                binding.popupAgeDatePicker.selectedYear,
                binding.popupAgeDatePicker.selectedMonth,
                binding.popupAgeDatePicker.selectedDay
            )
            // The date must be delivered before dismiss(), because dismiss() clears onDateCallback
            // and the handler would then never run.
            onAgeSelected(selectedDate)
            dismiss()
            AnalyticsEvent(
                "alert_click",
                mutableMapOf<String, Any>(
                    "type" to (arguments?.getString(EXTRA_TYPE) ?: ""),
                    "choose" to "next",
                    "is_age" to (if (binding.popupAgeConfirmBtn.isEnabled) 1 else 0)
                )
            ).report()
        }
        // Logged after the early return above, so a dialog that closes itself for lack of a
        // handler reports no show event.
        AnalyticsEvent(
            "alert_show",
            mutableMapOf<String, Any>(
                "type" to (arguments?.getString(EXTRA_TYPE) ?: ""),
                "enter_from" to (arguments?.getString(EXTRA_ENTER_FROM) ?: "")
            )
        ).report()
    }

    /**
     * Back press or other system cancel, logged as "cancel_back" to keep it apart from an outside
     * tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        AnalyticsEvent(
            "alert_click",
            mutableMapOf<String, Any>(
                "type" to (arguments?.getString(EXTRA_TYPE) ?: ""),
                "choose" to "cancel_back",
                "is_age" to (if (binding.popupAgeConfirmBtn.isEnabled) 1 else 0)
            )
        ).report()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here and in dismiss() releases the shared handler, which captures the activity,
        // whichever way the dialog goes away.
        onDateCallback = null
    }

    override fun dismiss() {
        super.dismiss()
        onDateCallback = null
    }

    /**
     * Set only after a confirmed date has been passed on; the destroy hook in selectAgeTo reads it
     * to decide whether to report false.
     */
    var isAgeConfirmed: Boolean = false

    private fun onAgeSelected(date: String) {
        onDateCallback?.invoke(date)
        isAgeConfirmed = true
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_ENTER_FROM = "EXTRA_ENTER_FROM"

        /**
         * callback gets true only when the service returns status 0 for the chosen gate;
         * cancellation, request failure, status 1 and any other status all pass false.
         */
        fun selectAgeTo(
            activity: FragmentActivity,
            isBvLive: Boolean,
            enterFrom: String?,
            callback: (complete: Boolean) -> Unit
        ) {
            val gateDialog = showAgeGate(
                activity.supportFragmentManager,
                isBvLive,
                enterFrom
            )
            // An unconfirmed dialog reports false here when destroyed, whether by outside tap,
            // back press or self-dismiss; a confirmed one leaves the result to the network
            // handler.
            gateDialog.doOnDestroy {
                if (!gateDialog.isAgeConfirmed) {
                    callback(false)
                }

                onDateCallback = null
            }
            // Assigned after show(), which only schedules the fragment transaction, so the handler
            // is already in place when onViewCreated checks for it.
            onDateCallback = {
                activity.lifecycleScope.launchWhenStarted {
                    val resource =
                        with(LoadingDialogContext) {
                            activity.withLoadingDialog {
                                ClaymoreServiceLoader.loadService(ProfileApi::class.java).updateAgeGateBirthday(it)
                            }
                        }
                    if (resource.isSuccess && resource.data != null) {
                        val data: AgeGateResultBean = resource.data!!
                        // The result bean carries a separate status for each gate type, and
                        // isBvLive picks which one decides the outcome.
                        val targetStatus = if (isBvLive) data.bvLiveAgeGate else data.bvComicAgeGate
                        when (targetStatus) {
                            1 -> {
                                // The result waits until the alert is destroyed; if an alert with
                                // the same tag is already added, show returns null and false is
                                // reported at once.
                                val alertDialog = showLowAgeAlert(activity, enterFrom)
                                if (alertDialog != null) {
                                    alertDialog.doOnDestroy {
                                        callback(false)
                                    }
                                } else {
                                    callback(false)
                                }
                            }

                            0 -> {
                                activity.postToastRes(R.string.age_gate_pass_toast)
                                callback(true)

                                AnalyticsEvent(
                                    "age_gate_succeed_toast_show",
                                    mutableMapOf<String, Any>("enter_from" to (enterFrom ?: ""))
                                ).report()
                            }

                            else -> {
                                activity.postToastRes(R.string.network_error)
                                callback(false)
                            }
                        }
                    } else {
                        // Falls back to the resource's default message when the response has none.
                        activity.postToast(resource.message ?: resource.defaultMessage())
                        callback(false)
                    }
                }
            }
        }

        fun showLowAgeAlert(activity: FragmentActivity, enterFrom: String?): Fragment? =
            LowAgeAlertDialogFragment.show(activity.supportFragmentManager, enterFrom)

        private fun showAgeGate(
            fragmentManager: FragmentManager,
            isBvLive: Boolean,
            enterFrom: String?
        ): AgeGateDialogFragment {
            val dialogFragment = AgeGateDialogFragment()
            // type is "live_age_gate" for that gate and empty otherwise; the fragment reads these
            // arguments back for each analytics event.
            dialogFragment.arguments = bundleOf(
                EXTRA_TYPE to if (isBvLive) "live_age_gate" else "",
                EXTRA_ENTER_FROM to enterFrom
            )
            dialogFragment.show(fragmentManager, "AgeGateDialog")
            return dialogFragment
        }

        /**
         * A single slot shared by all instances, so a second selectAgeTo call replaces the
         * previous handler.
         */
        var onDateCallback: ((selectedDate: String) -> Unit)? = null
    }

    class LowAgeAlertDialogFragment : BaseDialogFragment() {

        override val binding: PopupLowAgeAlertDialogBinding
            get() = super.binding as PopupLowAgeAlertDialogBinding

        override fun getLayoutId(): Int {
            return R.layout.popup_low_age_alert_dialog
        }

        override fun initBinding(view: View): PopupLowAgeAlertDialogBinding {
            return PopupLowAgeAlertDialogBinding.bind(view)
        }

        /**
         * Applies the CommonDialog style to this alert's window.
         */
        override fun getTheme() = R.style.CommonDialog

        override fun onStart() {
            super.onStart()
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The outside tap and the OK button both dismiss and are logged under the same cancel
            // id.
            binding.popupLowAgeOutsideLyt.setOnClickListener {
                dismiss()
                trackAlertEvent("age_gate_feedback_cancel")
            }
            binding.popupLowAgeOKBtn.setOnClickListener {
                dismiss()
                trackAlertEvent("age_gate_feedback_cancel")
            }
            binding.popupLowAgeReportBtn.setOnClickListener {
                // Opens the underage help page through the router with the feedback webview type,
                // then closes the alert.
                ClaymoreServiceLoader.loadService(RouterApi::class.java)
                    .handleUri(requireActivity(), "https://www.videoapp.example/document/faq/underage") {
                        it.putExtra("webview_type", FeedbackSource.FEEDBACK.value)
                    }
                dismiss()
                trackAlertEvent("age_gate_feedback_click")
            }

            trackAlertEvent("age_gate_feedback_show")
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            trackAlertEvent("age_gate_feedback_cancel")
        }

        private fun trackAlertEvent(id: String) {
            // Reads the outer companion's key, which show() fills from enterFrom; a missing value
            // is logged as an empty string.
            val enterFrom = arguments?.getString(EXTRA_ENTER_FROM) ?: ""
            AnalyticsEvent(id, mutableMapOf<String, Any>("enter_from" to enterFrom)).report()
        }

        companion object {
            fun show(fragmentManager: FragmentManager, enterFrom: String?): Fragment? {
                // Uses the same tag as show() below, so a second alert is not stacked on one that
                // is already added.
                val alertFragment = fragmentManager.findFragmentByTag("LowAgeAlert")
                if (alertFragment?.isAdded != true) {
                    val f = LowAgeAlertDialogFragment()
                    f.arguments = bundleOf(EXTRA_ENTER_FROM to enterFrom)
                    f.show(fragmentManager, "LowAgeAlert")
                    return f
                }
                return null
            }
        }
    }
}
