/*
 * Binds the profile tab's header to its fragment and routes the header's clicks. Registration
 * stores the fragment and rebinds the header for each new view. The avatar, title bar, following
 * and fans clicks each pass a login check before opening the user's profile or a follow list.
 * Registration must come before any click.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.profile.impl.ui.follow.FollowListActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract

/**
 * The tab's header: avatar, name and the following and fans counts of the signed-in user. Without
 * one, a click asks for the login first.
 */
class HeaderLayoutDelegate : ProfileTabContract.IHeaderLayout {
    private lateinit var fragment: ProfileTabFragment

    override fun ProfileTabFragment.registerHeaderLayoutDelegate() {
        // The click handlers read this lateinit field, so a click before registration throws.
        this@HeaderLayoutDelegate.fragment = this
        // This fires for each new view of the fragment, so every recreated view gets a profile
        // observer tied to its own lifecycle.
        viewLifecycleOwnerLiveData.observe(this) {
            bindHeaderLayout()
        }
    }

    override fun ProfileTabFragment.bindHeaderLayout() {
        val header = binding.profileTabHeader
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            header.bindProfile(profile)
        }
    }

    override fun onClickAvatar(view: View) {
        openOwnProfile()
    }

    override fun onClickFollowings(view: View) {
        // The tag passed to checkLogin names the entry; the list opens only when the check returns
        // true.
        if (fragment.run { checkLogin("me_tab_following") }) {
            FollowListActivity.launch(fragment.requireContext(), fragment.viewModel.userId, FollowListType.FOLLOWING_USER, "me_tab")
        }
    }

    override fun onClickFans(view: View) {
        if (fragment.run { checkLogin("me_tab_fans") }) {
            FollowListActivity.launch(fragment.requireContext(), fragment.viewModel.userId, FollowListType.FANS, "me_tab")
        }
    }

    override fun onClickTitleBar(view: View) {
        openOwnProfile()
    }

    /**
     * Both the avatar and the title bar clicks open the signed-in user's own profile through this
     * check.
     */
    private fun openOwnProfile() {
        if (fragment.run { checkLogin("me_tab_profile") }) {
            ProfileActivity.startUserProfile(fragment.requireContext(), fragment.viewModel.userId, clickBy = "me_tab")
        }
    }
}
