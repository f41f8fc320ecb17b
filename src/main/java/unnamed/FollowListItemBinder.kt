/*
 * Binds each follower or following row of profile_follow_item to its list state. The holder makes
 * a FollowCardBinding on its item view once and registers itself as that binding's follow handler,
 * so taps on the card reach onUserClick and onFollowClick. Each onBindData pushes the current item
 * into the binding.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.NotificationFollowListArgs.NotificationFollowListState

/**
 * Item delegate of the follower and following lists: a tap on the row opens the user's profile,
 * the follow button asks for the opposite of the shown follow state.
 */
class FollowListItemBinder :
    BaseFeedAdapter2<NotificationFollowListState, FollowListItemBinder.FollowListViewHolder>(R.layout.profile_follow_item) {

    override fun createViewHolder(view: View): FollowListViewHolder {
        return FollowListViewHolder(view)
    }

    class FollowListViewHolder(itemView: View) : BindableViewHolder<NotificationFollowListState>(itemView),
        NotificationFollowListArgs.FollowHandler {

        /**
         * Made once per holder, so the handler registration survives reuse of the view.
         */
        private val binding = FollowCardBinding(null, itemView).also {
            it.setFollowHandler(this)
        }

        override fun onBindData() {
            binding.setUserInfo(item)
            // Applies the new item now, so a reused row does not show the previous user until the
            // next frame.
            binding.executePendingBindings()
        }

        override fun onUserClick(view: View) {
            ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(view.context, item.getUserId())
        }

        override fun onFollowClick() {
            // Asks for the opposite of the shown state: a row showing following sends an unfollow
            // (false), and a row not showing it sends a follow.
            ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
                FollowAction(itemView.context.findFragmentActivity(), !item.isFollowing().get(), ActionPage.FOLLOW_LIST_PAGE, item.getUserId()),
                ActionParams(FeedActionParams(itemView.findActivity()?.intent))
            )
        }
    }
}
