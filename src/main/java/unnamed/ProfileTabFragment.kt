/*
 * Shows a profile tab whose interface contracts are each implemented by a separate delegate
 * object, while the fragment itself only coordinates lifecycle events. On creation it registers
 * the tab page and every delegate. When the view exists, it connects the data binding to this
 * fragment and its view model. Showing or hiding the tab starts or stops a banner and its tracker,
 * and a returned activity result can trigger a refetch of the notification count.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.maintab.MainTabPage
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch
import unnamed.AppHolder.CrashReporterHolder

/**
 * Calls on each contract interface are forwarded to a delegate instance created once per fragment
 * object, so all delegate state lives in those objects.
 */
class ProfileTabFragment : BaseBindingFragment(),
    MainTabPage by MainTabReporter(),
    ProfileTabContract.ICommonFunction by CommonFunctionsDelegate(),
    ProfileTabContract.IOtherFunction by OtherFunctionsDelegate(),
    ProfileTabContract.IHeaderLayout by HeaderLayoutDelegate(),
    ProfileTabContract.IAccount by ProfileTabAccount(),
    ProfileTabContract.IViewPager by ProfileBannerTab() {

    companion object {
        fun create(): ProfileTabFragment = ProfileTabFragment()
    }

    private val layoutId: Int = R.layout.profile_tab_fragment
    /**
     * Created lazily on first access and scoped to this fragment; the factory reads the user id
     * only when the view model is first built.
     */
    private val profileViewModel by viewModels<ProfileViewModel> {
        ProfileViewModel.ProfileViewModelFactory(
            CrashReporterHolder.instance().getUserId()
        )
    }

    override fun getLayoutResId(): Int = layoutId

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    /**
     * The cast only holds once initBinding has supplied a ProfileTabFragmentBinding to the base
     * class.
     */
    override val binding: ProfileTabFragmentBinding
        get() = super.binding as ProfileTabFragmentBinding

    override val viewModel: ProfileViewModel
        get() = profileViewModel

    override fun initBinding(view: View): ProfileTabFragmentBinding {
        return ProfileTabFragmentBinding.bind(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; other codes fall through with no action.
        when (requestCode) {
            1 -> {
                // The fetch runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    val api = ClaymoreServiceLoader.loadService(ProfileApi::class.java)
                    api.fetchNotificationCount()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delegates are registered in this fixed order before any view exists.
        registerMainTabPage()
        registerAccountDelegate()
        registerCommonFunctionsDelegate()
        registerOtherFunctionsDelegate()
        registerHeaderLayoutDelegate()
        registerViewPagerDelegate()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedByMainTabPage(hidden)
        // Hiding stops the tracker before the banner; showing restarts the banner, but the tracker
        // resumes only when isOwnProfile is true.
        if (hidden) {
            ConfigRegistry.bannerTracker.stop()
            stopBanner()
        } else {
            startBanner()
            if (viewModel.isOwnProfile.get()) {
                ConfigRegistry.bannerTracker.start("profile_banner")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the handler and view model, ties observable updates to the view lifecycle, then
        // flushes pending bindings so the first frame already shows bound values.
        binding.apply {
            handler = this@ProfileTabFragment
            viewModel = this@ProfileTabFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // When the container is null, the inset setup is skipped.
        stateViewContainer?.setupWindowTopInset()
    }
}
