package unnamed

import com.bytedance.buzzvideo.setting.impl.ui.policies.PoliciesActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract
import com.bytedance.common.util.toast

/**
 * The settings screen's other section: rating the app, the policies and the release info.
 */
class OtherSettingsDelegate : SettingContract.IOther {

    /**
     * Assigned in registerOtherDelegate; the click handlers read it.
     */
    lateinit var fragment: SettingFragment

    override fun SettingFragment.registerOtherDelegate() {
        fragment = this
        // Each new view has a new binding, so the section's handler is set on every one.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner ?: return@observe
            binding.otherBinding.setOther(this)
        }
    }

    /**
     * Opens the app's page in the store.
     */
    override fun onClickPraise() {
        MarketUtils.openMarket(fragment.requireContext())
    }

    override fun onClickPolicies() {
        PoliciesActivity.start(fragment)
    }

    /**
     * Shows the installed version and its build number.
     */
    override fun onClickReleaseInfo() {
        fragment.toast("${AppHolder.app.getVersion()} (${AppHolder.app.getUpdateVersionCode()})")
    }
}
