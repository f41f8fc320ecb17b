/*
 * Settings page that offers the user agreement, the privacy policy and a back action. In
 * onViewCreated it hands itself and its view lifecycle owner to the binding, which lets layout
 * expressions call these public methods.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.buzzvideo.setting.impl.ui.privacy.PrivacyActivity
import com.bytedance.common.util.finishActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PolicySettingsFragment : BaseFragment() {

    companion object {

        fun newInstance(): PolicySettingsFragment {
            return PolicySettingsFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.setting_policies_fragment
    }

    override val binding: SettingPoliciesFragmentBinding
        get() = super.binding as SettingPoliciesFragmentBinding

    override fun initBinding(view: View): SettingPoliciesFragmentBinding {
        return SettingPoliciesFragmentBinding.bind(view)
    }

    fun openUserAgreement() {
        // The language and region query parameters are fixed and do not follow the device locale.
        val url = "https://www.app-site.example/earnings/ugc/agreement" + "?language=ja&region=jp"
        // The router is looked up through ClaymoreServiceLoader, and the callback adds a localized
        // title extra before navigation.
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), url) { bundle ->
            bundle.putExtra("title", getString(R.string.creator_agreement))
        }
    }

    fun openPrivacyPolicy() {
        PrivacyActivity.start(this@PolicySettingsFragment)
    }

    fun onClickBack() {
        finishActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding casts super.binding, so initBinding must have produced a
        // SettingPoliciesFragmentBinding.
        binding.apply {
            fragment = this@PolicySettingsFragment
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

}
