package unnamed

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.bean.ActionItem
import com.bytedance.buzzvideo.action.api.callback.ActionItemCallBack
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileSettingActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.common.util.finishActivity
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class ProfileTitleBarDelegate : ProfileContract.ITitleBar {
    /**
     * Set in registerTitleBarDelegate; every click handler reads it, so registration must happen
     * before any click.
     */
    private lateinit var fragment: ProfileFragment
    private val defaultActions by lazy {
        // The ids 0 (block) and 1 (report) must match the branches in actionCallback.
        arrayListOf(
            ActionItem(
                R.drawable.profile_block_ic,
                AppHolder.INST.app.resources.getString(R.string.block_dlg_title),
                0
            ),
            ActionItem(
                R.drawable.profile_report_ic,
                AppHolder.INST.app.resources.getString(R.string.action_report),
                1
            )
        )
    }

    private val actionCallback by lazy {
        object : ActionItemCallBack {
            override fun onItemClick(item: ActionItem) {
                when (item.actionId) {
                    0 -> {
                        // Blocking happens only inside the login callback; the name is empty when
                        // the profile has not loaded yet.
                        ClaymoreServiceLoader.k(AccountApi::class.java).loginTo(fragment.activity, "block") {
                            ClaymoreServiceLoader.k(ActionApi::class.java).blockUser(
                                BlockUserRequest(
                                    fragment.activity,
                                    true,
                                    BlockReason.PROFILE_PAGE,
                                    fragment.viewModel.userId,
                                    fragment.viewModel.profile.value?.name ?: ""
                                )
                            )
                        }
                    }
                    1 -> {
                        ClaymoreServiceLoader.k(ActionApi::class.java).openAction(
                            UserReportAction(
                                fragment.activity,
                                false,
                                ActionType.NONE,
                                fragment.viewModel.userId
                            ), ActionLaunchParams(
                                fragment.getFragmentIntent(),
                                -1
                            ).apply { setFullscreen(0) }
                        )
                    }
                }
            }
        }
    }

    override fun ProfileFragment.bindTitleBar() {
        binding.titleBar.getBinding().run {
            setFragment(this@bindTitleBar)
            setViewModel(this@bindTitleBar.viewModel)
            lifecycleOwner = this@bindTitleBar.viewLifecycleOwner
            // Bindings are applied immediately so the title bar is laid out before the inset is
            // set.
            executePendingBindings()
            // The top inset is applied only above API 22.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setupWindowTopInset(this@bindTitleBar.binding.titleBar)
            }
        }
    }

    override fun onClickBack(view: View) {
        fragment.finishActivity()
    }

    override fun onClickMore(view: View) {
        ClaymoreServiceLoader.k(ActionApi::class.java).showActionMenu(
            fragment.requireActivity(),
            if (fragment.viewModel.profile.value?.isBlocked == true) CollectionUtils2.sliceItems(
                defaultActions,
                1
            ) else defaultActions,
            actionCallback
        )
    }

    override fun onClickSetting(view: View) {
        TrackEvent("homepage_setting_click").send()
        fragment.viewModel.run {
            ProfileSettingActivity.startSettingPage(
                fragment,
                null,
                userId,
                showInHomepage.value ?: true,
                100
            )
        }
    }

    override fun onClickShare(view: View) {
        // Sharing does nothing until the profile has loaded.
        fragment.viewModel.profile.value?.run {
            ClaymoreServiceLoader.k(ShareApi::class.java).showPanel2(
                fragment.requireActivity(), asShareBean(),
                SharePosition.HOMEPAGE,
                customItems = listOf(
                    listOf<ISharePanelCustomItem>(
                        LikeShareItem(this),
                        ShareCustomItem(this)
                    )
                ),
                eventParams = mutableMapOf<String, Any>(
                    "homepage_type" to if (fragment.viewModel.isOwnProfile.get()) "own_user_homepage" else "other_user_homepage",
                    "share_type" to "user",
                    "media_id" to (fragment.viewModel.profile.value?.mediaId ?: ""),
                    "user_id" to (fragment.viewModel.profile.value?.userId ?: "")
                )
            )
        }
    }

    override fun onClickTitleBarFollow(view: View) {
        fragment.onClickFollow(view, "user_homepage_topbar")
    }

    override fun ProfileFragment.registerTitleBarDelegate() {
        fragment = this
        // Observed with the fragment as owner because it emits once per view, so the title bar is
        // rebound each time the view is recreated.
        viewLifecycleOwnerLiveData.observe(
            this,
            Observer { bindTitleBar() })
    }
}
