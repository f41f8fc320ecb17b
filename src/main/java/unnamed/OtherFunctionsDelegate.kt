/*
 * Backs the profile tab's extra function entries. It binds the tab layout to the fragment and
 * re-lays out its grid whenever the setting-permission LiveData emits. It may show a one-time
 * anchored tip over the live-data entry. The click handlers open pages through services loaded by
 * ClaymoreServiceLoader. registerOtherFunctionsDelegate must run first, because it stores the
 * fragment that every handler reads. Both guide methods read a preference list of user id strings,
 * and the list gains the current id when the tip is shown.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.debug.api.DebugApi
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract
import com.bytedance.buzzvideo.profile.impl.ui.wallet.WalletActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.ui.activity.BaseActivity
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.isActive

class OtherFunctionsDelegate : ProfileTabContract.IOtherFunction {
    /**
     * Set only by registerOtherFunctionsDelegate; any click handler called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: ProfileTabFragment
    /**
     * The tip currently on screen; it is hidden and nulled when the fragment is hidden or the live
     * data center is clicked.
     */
    var liveDataTip: BuzzTip? = null

    override fun ProfileTabFragment.registerOtherFunctionsDelegate() {
        this@OtherFunctionsDelegate.fragment = this
        // The fragment is the observer's owner, so the binding runs again for every new view
        // lifecycle owner.
        viewLifecycleOwnerLiveData.observe(this) {
            bindOtherFunctions()
        }
    }

    override fun ProfileTabFragment.bindOtherFunctions() {

        binding.profileTab.apply {

            this.fragment = this@bindOtherFunctions
            this.viewModel = this@bindOtherFunctions.viewModel
            lifecycleOwner = this@bindOtherFunctions.viewLifecycleOwner
            debugLayout.visibility = View.GONE

            lifecycleOwner?.let {
                viewModel?.settingPermission?.observe(it) {

                    gridLayout.postDelayed({
                        // 首次初始化时 可能部分item未创建出来
                        gridLayout.relayout()


                        // 特性开启时 检查引导是否已展示过
                        if (it && !shouldShowGuide()) {
                            // The guide waits 1500 ms, then for window focus, then for the
                            // fragment to be shown. It runs only when the permission value is true
                            // and shouldShowGuide returns false, which happens for a logged-in
                            // user or an id not yet stored.
                            liveDataLayout.postDelayed({
                                gridLayout.doWhenHasWindowFocus {
                                    this@bindOtherFunctions.doOnShown { showLiveDataGuideIfNeed(this@bindOtherFunctions) }
                                }
                            }, 1500)
                        }
                    }, 100)
                }
            }
        }
    }

    private fun shouldShowGuide(): Boolean {
        // Despite its name, this holds the app holder, not a flag.
        var hasShown = AppHolder.holder
        if (hasShown.crashReporter.isLogin)
            return false

        // For example, a logged-out user with id 42 and a stored list of ["42"] gets true.
        return (PrefsUtils.getList(
            KEY_HAS_SHOWN_LIVE_CENTER_GUIDE,
            emptyList<String>()
        ) ?: emptyList()).contains(hasShown.crashReporter.userId.toString())

    }

    private fun showLiveDataGuideIfNeed(fragment: ProfileTabFragment) {
        val hasShownIds = PrefsUtils.getList(
            KEY_HAS_SHOWN_LIVE_CENTER_GUIDE,
            emptyList<String>()
        ) ?: emptyList()
        val userId = AppHolder.holder.crashReporter.userId.toString()

        var contains = hasShownIds.contains(userId)

        if (contains)
            return
        // This is checked again because the permission or hidden state may have changed during the
        // delays.
        if (fragment.viewModel.settingPermission.value != true || fragment.isHidden) {
            return
        }
        // The block suspends until the fragment is resumed; the next check drops the work if the
        // view is gone by then.
        fragment.lifecycleScope.launchWhenResumed {
            if (!fragment.isAdded || fragment.isViewNullOrDestroyed || !isActive)
                return@launchWhenResumed
            // The id is saved before the tip is built, so a later call for the same id returns
            // early.
            var list = hasShownIds.toMutableList()
            list.add(userId)
            PrefsUtils.putList(KEY_HAS_SHOWN_LIVE_CENTER_GUIDE, list)
            liveDataTip =
                BuzzTip(
                    fragment.requireContext(),
                    R.string.metab_live_data_tip.getStringRes(),
                    arrowDirection = BuzzTip.ArrowDirection.DOWN
                ).apply {
                    // The tip is anchored to the live data entry and tied to the view lifecycle,
                    // with a duration of 8000 and a 16 dp vertical offset.
                    showAnchored(
                        fragment.binding.profileTab.liveDataLayout,
                        fragment.viewLifecycleOwner,
                        8000,
                        offsetY = DensityUtils.dpToPx(16f)
                    )
                }
            fragment.run {
                // Hiding the fragment dismisses the tip.
                doOnHidden {
                    liveDataTip?.hide()
                    liveDataTip = null
                }
            }
        }

    }


    override fun onClickSetting(view: View) {
        ClaymoreServiceLoader.loadService(SettingApi::class.java).openSettingPage(fragment.requireContext())
        FollowTracker.INSTANCE.reportSettingClick()
    }

    override fun onClickFeedBack(view: View) {
        // The flag is true for any value other than 0, including null, since null != 0.
        ClaymoreServiceLoader.loadService(RouterApi::class.java).jumpToFeedBackPage(fragment.requireContext(), ProfileApi.STORE.liveData.value?.toInt() != 0)
        FollowTracker.INSTANCE.reportFaqClick()
    }

    override fun onClickWallet(view: View) {
        AnalyticsEvent("me_tab_wallet_click").report()
        // The wallet opens only when the age check passes; the activity argument is null if the
        // view's activity is not a BaseActivity.
        ClaymoreServiceLoader.loadService(PopupApi::class.java).checkAgeTo(
            view.findActivity() as? BaseActivity,
            true,
            "me_tab_wallet",
            "me_tab_wallet") { passed: Boolean -> if (passed) WalletActivity.open(fragment.requireContext()) }
    }

    override fun onClickLiveDataCenter(view: View) {
        val url = ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting.getLiveConfig().liveDataCenterUrl
        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(fragment.requireContext(), url)
        // Opening the data center dismisses any pending guide tip.
        liveDataTip?.hide()
        liveDataTip = null
    }

    override fun onClickDebug(view: View) {
        ClaymoreServiceLoader.loadService(DebugApi::class.java).openDebugPage(fragment.requireContext())
    }

    companion object {
        /**
         * A preference key whose list holds the ids of users who have already been shown the
         * live-data tip.
         */
        private const val KEY_HAS_SHOWN_LIVE_CENTER_GUIDE = "has_shown_live_center_guide"
    }


}
