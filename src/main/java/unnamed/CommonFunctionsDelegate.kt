package unnamed

import android.view.View
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.ui.action.favorite.ProfileFavoriteActivity
import com.bytedance.buzzvideo.profile.impl.ui.action.history.ProfileHistoryActivity
import com.bytedance.buzzvideo.profile.impl.ui.action.like.ProfileLikeActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract
import com.bytedance.router.SmartRouter

/**
 * The tab's row of favorites, history, likes and notifications. Favorites and notifications need a
 * signed-in user: checkLogin opens them after the login when there was none.
 */
class CommonFunctionsDelegate : ProfileTabContract.ICommonFunction {
    private lateinit var fragment: ProfileTabFragment

    override fun ProfileTabFragment.registerCommonFunctionsDelegate() {
        this@CommonFunctionsDelegate.fragment = this
        // Each new view gets its count observer again.
        viewLifecycleOwnerLiveData.observe(this) {
            bindCommonFunctions()
        }
    }

    override fun ProfileTabFragment.bindCommonFunctions() {
        // The unread notification count shows on the entry while above zero.
        ProfileApi.STORE.notificationCountLiveData().observe(viewLifecycleOwner) { bean ->
            val count = bean?.updateCount ?: 0
            binding.profileTabNotificationCount.apply {
                visibility = if (count > 0) View.VISIBLE else View.GONE
                text = NumberFormatter.format(count)
            }
        }
    }

    override fun onClickFavorite(view: View) {
        if (fragment.run { checkLogin("me_tab_favourite_list") }) {
            fragment.startFavouritePage()
        }
    }

    override fun onClickHistory(view: View) {
        ProfileHistoryActivity.launch(fragment.requireContext(), null, "me_tab")
    }

    override fun onClickLikes(view: View) {
        ProfileLikeActivity.launch(fragment.requireContext(), 0, "me_tab")
    }

    override fun onClickNotification(view: View) {
        if (fragment.run { checkLogin("me_tab_notification") }) {
            fragment.startNotificationPage()
        }
    }

    override fun ProfileTabFragment.startFavouritePage() {
        ProfileFavoriteActivity.launch(requireContext(), null, "me_tab")
    }

    /**
     * Opens the notification list by its route. Request code 1: the tab fetches the notification
     * count again when the page returns.
     */
    override fun ProfileTabFragment.startNotificationPage() {
        startActivityForResult(SmartRouter.buildRoute(requireContext(), "//notification_list").buildIntent(), 1)
    }
}
