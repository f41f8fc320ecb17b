package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * One cell of the following header's horizontal list: a followed user, or (userId 0) the entry
 * that opens the live feed.
 */
class LiveRoomModel : BaseFeedAdapter2<LiveRoomModel.UserInfo, LiveRoomModel.ViewHolder>(R.layout.feed_following_header_item) {

    override fun createViewHolder(view: View) = ViewHolder(view)

    class UserInfo(val user: UserLiteBean, val feedParams: FeedParams) : Unique {
        override val id: Long
            get() = user.userId

        val visibilityData = MutableLiveData(false)

        val authType: String
            get() = user.userAuthInfo.authType

        val isLiving: Boolean
            get() = user.hasLiveRoom()

        /** Shown in place of the avatar url's image when set; null keeps the loaded image. */
        var avatarDrawable: Drawable? = null

        val avatarUrl: String?
            get() = user.iconUrl

        val name: String?
            get() = user.name
    }

    /** Handles a click on a header cell's avatar. */
    fun interface LiveActionHandler {
        fun onLiveActionClick(view: View)
    }

    class ViewHolder(view: View) : BindableViewHolder<UserInfo>(view) {
        private val binding = DataBindingUtil.bind<FeedFollowingHeaderItemBinding>(view)!!

        override fun onBindData() {
            binding.setUserInfo(item)
            binding.setLiveAction {
                val user = item.user
                if (user.userId == 0L) {
                    ClaymoreServiceLoader.loadService(LiveApi::class.java).openLiveFeed()
                } else {
                    ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(
                        it.context,
                        user.userId,
                        viewTab = item.feedParams.viewTab,
                        enterFrom = item.feedParams.enterFrom,
                        categoryName = item.feedParams.categoryName,
                        isLive = if (user.hasLiveRoom()) 1 else 0
                    )
                }
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        val loadMoreItem = LoadMoreItem()
    }

    class LoadMoreItem {
        fun create() = UserLiteBean(userId = 0L)
    }
}
