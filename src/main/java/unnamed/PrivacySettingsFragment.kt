/*
 * Shows the privacy settings screen and opens its policy pages. The layout's binding gets this
 * fragment as its fragment variable, so the layout can reach the open methods and onClickBack.
 * Each open method loads the RouterApi service and hands it a fixed web address, with a title
 * taken from string resources.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.impl.R
import com.bytedance.common.util.finishActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class PrivacySettingsFragment : BaseFragment() {
    companion object {
        fun createFragment(): PrivacySettingsFragment {
            return PrivacySettingsFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.setting_privacy_fragment

    /**
     * Narrows the base binding to this screen's type, which works only while initBinding returns
     * SettingPrivacyFragmentBinding.
     */
    override val binding: SettingPrivacyFragmentBinding
        get() = super.binding as SettingPrivacyFragmentBinding

    override fun initBinding(view: View): SettingPrivacyFragmentBinding = SettingPrivacyFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragment = this@PrivacySettingsFragment
            // Uses the view's lifecycle, not the fragment's, so bound observers stop when the view
            // is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // Applies the variables set above now rather than on the next frame.
            executePendingBindings()
        }
    }

    fun openCookiesPolicy() {
        // The lambda stores the localized page title as the "title" extra.
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), "https://www.portal.example/cookies/1131?language=ja&region=jp") { i->
            i.putExtra("title", getString(R.string.cookies_policy))
        }
    }
    fun openPrivacyPolicy() {
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), "https://www.portal.example/privacy/1131?language=ja&region=jp") { i->
            i.putExtra("title", getString(R.string.privacy_policy))
        }
    }
    fun openTermsOfService() {
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(requireContext(), "https://www.portal.example/useragreement/1131?language=ja&region=jp") { i->
            i.putExtra("title", getString(R.string.terms_of_service))
        }
    }
    fun onClickBack() {
        finishActivity()
    }
}
