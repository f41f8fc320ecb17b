/*
 * Shows a full-screen dialog asking the user to turn on system notifications, and reports show,
 * click and cancel analytics events. The settings button opens the system notification settings
 * page, registers a SystemSettingReturnCallback on the application to act when the user comes
 * back, and dismisses the dialog. The notifyOnDismiss flag, shared by that click handler and
 * onDismiss, keeps this dismissal from being reported as a cancel; a tap on the root view or the
 * close button is reported as a cancel.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.bytedance.buzzvideo.popup.impl.R
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PushSystemSettingGuideDialog : BaseDialogFragment() {
    @LayoutRes
    override fun getLayoutId() = R.layout.popup_push_system_setting_guide_dialog

    /**
     * Stays true until the settings button is tapped.
     */
    private var notifyOnDismiss = true

    override val binding: PopupPushSystemSettingGuideDialogBinding
        get() = super.binding as PopupPushSystemSettingGuideDialogBinding

    override fun initBinding(view: View) = PopupPushSystemSettingGuideDialogBinding.bind(view)

    override fun getTheme() = R.style.CommonDialog_NoDim

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (notifyOnDismiss) {
            AnalyticsEvent(
                    "notification_guide_window_cancel",
                    mapOf("type" to "old_user_try_again")
            ).report()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported each time onStart runs, so a dialog that is started again reports another show
        // event.
        AnalyticsEvent(
                "notification_guide_window_show",
                mapOf("type" to "old_user_try_again")
        ).report()
        // The transparent background and MATCH_PARENT size let the layout fill the screen.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 调整大小
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.pushSystemSettingGuideIv.loadImage(drawable = R.drawable.popup_push_system_setting_dialog_img.getDrawableRes())
        view?.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.settingButton.setOnClickListener {
            AnalyticsEvent(
                    "notification_guide_window_click",
                    mapOf("type" to "old_user_try_again")
            ).report()
            // Settings open only while the fragment has a context; the callback is registered and
            // the dialog dismissed either way.
            context?.run {
                val settingApi = ClaymoreServiceLoader.loadService(SettingApi::class.java)
                settingApi.launchSystemNotificationSettingPage(this)
            }
            AppHolder.crashReporterHolder.getInstance().app.registerActivityLifecycleCallbacks(SystemSettingReturnCallback())
            // Must be set before dismiss(), because onDismiss reads it.
            notifyOnDismiss = false
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            PushSystemSettingGuideDialog().show(fragmentManager, "PushSystemSettingDialogFragment")
        }
    }
}
