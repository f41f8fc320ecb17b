/*
 * A tap on the row flips the switch, which fires its change listener.
 */
package unnamed

import android.view.View

class SwitchToggleListener(private val binding: PushSettingBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.pushSettingSwitch.toggle()
    }
}
