package unnamed

import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract
import com.bytedance.common.util.finishActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The settings screen's back button and logout button.
 */
class CommonSettingsDelegate : SettingContract.ICommon {

    /**
     * Assigned in registerCommonDelegate; the click handlers read it.
     */
    lateinit var fragment: SettingFragment

    override fun SettingFragment.registerCommonDelegate() {
        fragment = this
        // Each new view has a new binding, so the callback is set on every one.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            binding.setCallback(this)
        }
    }

    override fun onClickBack() {
        fragment.finishActivity()
    }

    /**
     * Asks the account service to confirm and log out; the screen closes once the logout
     * succeeded.
     */
    override fun onClickLogout() {
        ClaymoreServiceLoader.loadService(AccountApi::class.java)
            .showLogoutDialog(fragment.requireActivity()) { success ->
                if (success) {
                    fragment.finishActivity()
                }
            }
    }
}
