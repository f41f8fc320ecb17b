package unnamed

import android.net.Uri
import android.text.Html
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class NotificationFollowAdapter : BaseFeedAdapter2<NotificationFollowAdapter.FollowUserItem, NotificationFollowAdapter.FollowListViewHolder>(R.layout.profile_notification_follow_list_item) {

    override fun createViewHolder(view: View): FollowListViewHolder {
        return FollowListViewHolder(view)
    }

    class FollowUserItem(val bean: NotificationBean) : IFollowUserItem, Unique {
        private val avatarUrl = bean.user?.avatarUrl ?: ""
        private val authType: String
        /**
         * The screen name is parsed as HTML once, when the item is built, not on every bind.
         */
        private val screenName = Html.fromHtml(bean.user?.screenName ?: "")
        override val id: Long
            get() = bean.id
        /**
         * Throws if the bean has no user, so every item must be built from a notification that
         * carries one.
         */
        override val userId: Long = bean.user!!.userId
        override val isSelf = AccountApi.observeIsSelf(userId)
        // Writes follow state changes back to the user bean
        override val isFollowing = ObservableBoolean(bean.user?.hasFollowed ?: false).also {
            bind(it) { following ->
                bean.user?.hasFollowed = following
            }
        }

        init {
            // Falls back to "12" when the user has no auth info.
            authType = (bean.user?.userAuthInfo?.authType) ?: "12"
        }

        fun getAvatarUrl() = avatarUrl
        fun getScreenName() = screenName
        fun getAuthType() = authType
    }

    class FollowListViewHolder(view: View) : BindableViewHolder<FollowUserItem>(view) {

        val binding: BaseDataBinding =
                BaseDataBinding.bind(view)

        init {
            // Uses the host activity when the view tree has no lifecycle owner, so the bindings
            // still observe.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            binding.holder = this
        }

        override fun onBindData() {
            binding.item = item
            binding.executePendingBindings()
        }

        fun showFollowAction() {
            val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
            val activity = itemView.context.findFragmentActivity()
            // Asks for the opposite of the stored follow state; a missing state counts as not
            // following. With no user id, nothing is sent.
            val followParam = FollowParams(
                    activity,
                    item.bean.user?.hasFollowed != true,
                    PageType.FOLLOW_LIST_PAGE,
                    item.bean.user?.userId ?: return,
                    item.bean.user?.toUserLiteBean()
            )
            actionApi.followUser(followParam, ActionParams(FeedActionParams(itemView.findActivity()?.intent))
                    .apply {
                        enterFrom = "click_message"
                        viewTab = CurrentTabHolder.currentTab()
                        position = "notification_multi_followers_detail"
                    })
        }

        fun openNotificationUri() {
            val routerApi = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            routerApi.handleUri(
                    itemView.context,
                    Uri.parse(item.bean.user?.link).buildUpon().appendQueryParameter("click_by", "follower_notification_multi_detail_list").build().toString())
            { intent ->
                intent.putExtra("position", "notification_page")
            }
        }
    }
}
