/*
 * Handles each switch change by notifying the push service, saving the flag in the fragment's
 * repository, showing the description only when the switch is off, and reporting a setting_change
 * event.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.bytedance.buzzvideo.push.api.PushApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PushSwitchListener(private val binding: PushSettingBinding, private val fragment: PushSettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        ClaymoreServiceLoader.loadService(PushApi::class.java).notifyPushStatusChanged(isChecked)
        fragment.pushState.setNotifyEnabled(isChecked)
        binding.pushSettingDescTv.visibility = if(!isChecked) View.VISIBLE else View.GONE
        // Only when the switch turns on does it check the system permission, opening settings if
        // notifications are blocked; the returned flag is ignored.
        if (isChecked) {
            fragment.promptEnableNotifications()
        }

        val event = AnalyticsEvent(
            "setting_change",
            mapOf(
                "setting_type" to "push_notification",
                "choose" to if (isChecked) "on" else "off",
            )
        )
        event.report()
    }
}
