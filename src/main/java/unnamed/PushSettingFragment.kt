/*
 * Runs a push-notification settings screen: a switch mirrors the stored notify flag, a description
 * shows only while that flag is off, and a back icon leaves. Tapping the row toggles the switch
 * through SwitchToggleListener, and each change goes to PushSwitchListener, which saves the flag
 * and may call promptEnableNotifications. onResume sets the description text from the system
 * notification permission, which is kept apart from the stored flag.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bytedance.buzzvideo.setting.impl.R

class PushSettingFragment : BaseFragment() {
    val pushState: SettingsRepository = SettingsRepository()

    val layoutId: Int = R.layout.setting_push_fragment

    override fun getLayoutResId(): Int {
       return layoutId
    }

    override fun initBinding(view: View): PushSettingBinding {
        return PushSettingBinding.bind(view)
    }

    override val binding: PushSettingBinding
        get() = super.binding as PushSettingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            backIcon.setOnClickListener {
                activity?.onBackPressed()
            }

            settingLayout.setOnClickListener(SwitchToggleListener(this))

            pushSettingDescTv.visibility = if(!pushState.isNotifyEnabled) View.VISIBLE else View.GONE

            // This is set before the listener is attached below, so restoring the saved state
            // fires no change, no save and no analytics report.
            pushSettingSwitch.isChecked = pushState.isNotifyEnabled

            pushSettingSwitch.setOnCheckedChangeListener(PushSwitchListener(this, this@PushSettingFragment))
        }
    }

    // Opens the system notification settings when notifications are off; returns whether it did.
    fun promptEnableNotifications(): Boolean {
        if (!NotificationSettingsHelper.isNotificationEnabled(requireContext())) {
            NotificationSettingsHelper.openNotificationSettings(requireContext())
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        with(binding){
            val desc = pushSettingDescTv
            // If the system permission is granted, the app-disable text is shown; if it is
            // blocked, the system-disable text is shown.
            val pushDesc = if (NotificationSettingsHelper.isNotificationEnabled(requireContext())) {
                getString(R.string.setting_notify_desc_app_disable)
            } else {
                getString(R.string.setting_notify_desc_disable)
            }
            desc.text = pushDesc
        }
    }

    companion object {
        fun newInstance() = PushSettingFragment()
    }
}
