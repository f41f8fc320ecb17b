package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique

/**
 * The list item of a user offered to follow, such as the recommended anchors of the live feed.
 */
interface UserItemContract {

    /**
     * What a user row shows: the user's avatar, name, description and badge, and, as they change,
     * whether one follows the user, the user's follower count (the user model carries none, so it
     * starts at 0 until one is set) and whether the user is the signed-in one.
     */
    class UserItemData(val user: UserLiteBean, val feedParams: FeedParams) : Unique {
        override val id: Long
            get() = user.userId

        val avatarUrl: String? get() = user.iconUrl
        val name: String? get() = user.name
        val subtitle: String? get() = user.description
        val userAuthType: String? get() = user.userAuthInfo.authType
        val isFollowing = ObservableBoolean(user.isFollowing == 1)
        val followerCount = ObservableInt(0)
        val isSelf by lazy { ObservableBoolean(user.userId != 0L && user.userId == AppHolder.appInfo().userId) }
    }

    /**
     * What a user row's taps call: its follow button, and the row itself.
     */
    interface UserItemActions {
        fun onFollowClick()

        fun onItemClick(view: View)
    }
}
