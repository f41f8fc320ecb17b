package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.profile.impl.ui.edit.ProfileEditActivity
import com.bytedance.buzzvideo.profile.impl.ui.follow.FollowListActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch

/**
 * The profile header: follow and unfollow the shown user (after a login when there is none), or lift its block, the
 * following and fans lists, the edit page of one's own profile, and the list of recommended users
 * under the header that the follow arrow opens and closes.
 */
class ProfileHeaderViewDelegate : ProfileContract.IHeaderView {
    private lateinit var fragment: ProfileFragment

    override fun registerUserDelegate(fragment: ProfileFragment) {
        this.fragment = fragment
    }

    /**
     * Shows the recommend list and fills it the first time; the view model's adapter keeps the
     * users across shows.
     */
    override fun showRecommendViewStub(fragment: ProfileFragment) {
        val binding = fragment.binding
        binding.profileRecommendUserList.adapter = fragment.viewModel.adapter
        binding.profileHeadView.recommendUserLayoutContainer.visibility = View.VISIBLE
        if (fragment.viewModel.adapter.items.isEmpty()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val users = fragment.viewModel.loadRecommendUserList() ?: return@launch
                fragment.viewModel.adapter.items = users.map { RecommendUserBinder.RecommendUserModel(it) }.toMutableList()
                fragment.viewModel.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun hideRecommendViewStub(fragment: ProfileFragment) {
        fragment.binding.profileHeadView.recommendUserLayoutContainer.visibility = View.GONE
    }

    override fun onClickAvatar(view: View) {
        // One's own avatar opens the edit page, where it can be changed.
        if (fragment.viewModel.isOwnProfile.get()) {
            onClickEdit(view)
        }
    }

    /**
     * Opens the edit page through the fragment's launcher, whose RESULT_OK reloads the profile.
     */
    override fun onClickEdit(view: View) {
        ProfileEditActivity.launch(fragment.getActivityResultLauncher(), fragment.requireContext(), fragment.viewModel.userId)
    }

    override fun onClickFollow(view: View, source: String) {
        val profile = fragment.viewModel.profile.value ?: return
        ClaymoreServiceLoader.loadService(AccountApi::class.java).loginTo(fragment.activity, source) {
            ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
                FollowAction(fragment.activity, profile.isFollowing == 0, ActionPage.PROFILE_PAGE, profile.userId),
                ActionParams(FeedActionParams(fragment.activity?.intent)).apply {
                    position = source
                }
            )
        }
    }

    override fun onClickFans(view: View) {
        FollowListActivity.launch(fragment.requireContext(), fragment.viewModel.userId, FollowListType.FANS, "user_homepage")
    }

    override fun onClickFollowings(view: View) {
        FollowListActivity.launch(fragment.requireContext(), fragment.viewModel.userId, FollowListType.FOLLOWING_USER, "user_homepage")
    }

    override fun onClickFollowArrow(view: View) {
        if (fragment.binding.profileHeadView.recommendUserLayoutContainer.visibility == View.VISIBLE) {
            hideRecommendViewStub(fragment)
        } else {
            showRecommendViewStub(fragment)
        }
    }

    /** On a blocked profile the button reads unblock and lifts the block, as the block tip's button does. */
    override fun onClickHeaderViewFollow(view: View) {
        if (fragment.viewModel.profile.value?.isBlocked == true) {
            fragment.onClickUnBlock(view)
        } else {
            onClickFollow(view, "user_homepage")
        }
    }
}
