/*
 * Drives the profile page's title bar: binding it and handling back, more, setting, share and
 * follow clicks. registerTitleBarDelegate must run first. It stores the fragment that every click
 * handler reads and rebinds the bar whenever the fragment's view lifecycle owner changes. The more
 * menu offers block and report actions, and the callback routes them by ids 0 and 1. Block
 * requires login first, and a blocked profile is shown only the report action.
 */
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
     * This is lateinit, so any handler called before registerTitleBarDelegate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: ProfileFragment
    /**
     * Order matters: onClickMore drops the first entry, block, for blocked profiles.
     */
    private val defaultActions by lazy {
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
                // These ids match the third ActionItem argument in defaultActions.
                when (item.actionId) {
                    0 -> {
                        // Blocking runs only inside the login callback. The name falls back to an
                        // empty string while the profile is not loaded.
                        ClaymoreServiceLoader.loadService(AccountApi::class.java).loginTo(fragment.activity, "block") {
                            ClaymoreServiceLoader.loadService(ActionApi::class.java).blockUser(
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
                        ClaymoreServiceLoader.loadService(ActionApi::class.java).reportUser(
                            UserReportAction(
                                fragment.activity,
                                false,
                                ActionSource.NONE,
                                fragment.viewModel.userId
                            ), UserReportParams(
                                fragment.getFragmentIntent()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun bindTitleBar(fragment: ProfileFragment) {
        // Binds the bar to this delegate's handlers and the fragment's view model.
        // executePendingBindings applies the values at once instead of on the next frame.
        fragment.binding.titleBar.binding.run {
            setTitleBar(fragment)
            setViewModel(fragment.viewModel)
            lifecycleOwner = fragment.viewLifecycleOwner
            executePendingBindings()
            // The top window inset is applied only above LOLLIPOP_MR1, that is from API 23.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                fragment.binding.titleBar.setupWindowTopInset()
            }
        }
    }

    override fun onClickBack(view: View) {
        fragment.finishActivity()
    }

    override fun onClickMore(view: View) {
        // For example, if isBlocked is true the list is just the report entry. A null profile
        // counts as not blocked.
        ClaymoreServiceLoader.loadService(ActionApi::class.java).showActionDialog(
            fragment.requireActivity(),
            if (fragment.viewModel.profile.value?.isBlocked == true) defaultActions.drop(1) else defaultActions,
            actionCallback
        )
    }

    override fun onClickSetting(view: View) {
        AnalyticsEvent("homepage_setting_click").report()
        fragment.viewModel.run {
            ProfileSettingActivity.startSettingPage(
                fragment,
                null,
                userId,
                loading.value ?: true,
                100
            )
        }
    }

    override fun onClickShare(view: View) {
        // Does nothing while the profile is not loaded. media_id and user_id fall back to empty
        // strings, and homepage_type follows isOwnProfile.
        fragment.viewModel.profile.value?.run {
            ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
                fragment.requireActivity(), asShareBean(),
                SharePosition.HOMEPAGE,
                customItems = listOf(
                    listOf<ISharePanelCustomItem>(
                        LikeShareItem(asShareBean()),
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
        // Delegates to the fragment's follow handler with the title-bar source tag.
        fragment.onClickFollow(view, "user_homepage_topbar")
    }

    override fun registerTitleBarDelegate(fragment: ProfileFragment) {
        this.fragment = fragment
        // The observer uses the fragment's own lifecycle, so it lasts across views and rebinds the
        // bar on every emission.
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            Observer { bindTitleBar(fragment) })
    }
}
