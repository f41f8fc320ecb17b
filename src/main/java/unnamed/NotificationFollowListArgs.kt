package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.common.bean.UserLiteBean

/**
 * The row of a follow list (profile_follow_item) and the handler its clicks go to.
 */
object NotificationFollowListArgs {

    /**
     * One user of a follower or following list. isOwnProfile tells whether the list belongs to the
     * viewer; the row of the viewer himself shows no follow button.
     */
    class NotificationFollowListState(
        val user: UserLiteBean,
        val isOwnProfile: Boolean,
        val listType: FollowListType
    ) : IFollowUserItem {
        private val following = ObservableBoolean(user.isFollowing != 0)

        private val self = ObservableBoolean(user.userId == AppHolder.INST.userId)

        override val id: Long
            get() = user.userId

        override fun getUserId(): Long = user.userId

        override fun isFollowing(): ObservableBoolean = following

        override fun isSelf(): ObservableBoolean = self

        fun getName(): String? = user.name

        fun getAvatarUrl(): String? = user.iconUrl

        fun getUserAuthType(): String? = user.userAuthInfo.authType

        fun getAuthLabel(): String? = user.userAuthInfo.authInfo
    }

    interface FollowHandler {
        fun onUserClick(view: View)

        fun onFollowClick()
    }
}
