/*
 * Turns notification beans into follow-list rows. Each bean is wrapped in FollowUserItem, which
 * exposes the user's id, display data and observable self and following states.
 * FollowListViewHolder binds that item to a data-binding layout and registers itself as the
 * layout's action handler. A follow tap sends the ActionApi the opposite of the bean's current
 * hasFollowed. The followingState callback copies each change back onto the bean, so the next tap
 * reads the new value. A row tap hands the user's link, tagged with a click_by parameter, to the
 * RouterApi.
 */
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

    /**
     * The bean must carry a non-null user, or construction throws when userIdValue is read.
     */
    class FollowUserItem(val bean: NotificationBean) : IFollowUserItem, Unique {
        private val avatarUrl = bean.user?.avatarUrl ?: ""
        private val authType: String
        /**
         * The screen name is parsed as HTML, so getScreenName returns styled text rather than the
         * raw string.
         */
        private val screenName = Html.fromHtml(bean.user?.screenName ?: "")
        override val id: Long
            get() = bean.id
        private val userIdValue: Long = bean.user!!.userId
        private val selfState = AccountApi.observeLoginState(userIdValue)
        // Writes follow state changes back to the user bean
        private val followingState = ObservableBoolean(bean.user?.hasFollowed ?: false).also {
            it.bindBooleanCallback { following ->
                bean.user?.hasFollowed = following
            }
        }

        init {
            authType = (bean.user?.userAuthInfo?.authType) ?: "12"
        }

        override fun getUserId(): Long = userIdValue
        override fun isSelf(): ObservableBoolean = selfState
        override fun isFollowing(): ObservableBoolean = followingState

        fun getAvatarUrl() = avatarUrl
        fun getScreenName() = screenName
        fun getAuthType() = authType
    }

    class FollowListViewHolder(view: View) : BindableViewHolder<FollowUserItem>(view) {

        val binding: BaseDataBinding =
                BaseDataBinding.bind(view)

        init {
            // Uses the view tree's lifecycle owner if there is one, otherwise the hosting
            // activity, so lifecycle-aware values in the binding can update.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            // Exposes this holder's showFollowAction and openNotificationUri to the layout.
            binding.setActionHandler(this)
        }

        override fun onBindData() {
            binding.setUserCardData(item)
            // Applies the bindings at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }

        fun showFollowAction() {
            val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
            val activity = itemView.context.findFragmentActivity()
            // Asks to follow when hasFollowed is false or null, and to unfollow otherwise. A
            // missing user id returns early, so no request is sent.
            val followParam = FollowAction(
                    activity,
                    item.bean.user?.hasFollowed != true,
                    ActionPage.FOLLOW_LIST_PAGE,
                    item.bean.user?.userId ?: return,
                    item.bean.user?.toUserLiteBean()
            )
            // The tracking parameters start from the activity's intent. Source, current tab and
            // position are then set on them.
            actionApi.followUser(followParam, ActionParams(FeedActionParams(itemView.findActivity()?.intent))
                    .apply {
                        enterFrom = "click_message"
                        viewTab = TabUtils.currentTab()
                        position = "notification_multi_followers_detail"
                    })
        }

        fun openNotificationUri() {
            val routerApi = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            // Any existing query on the link is kept and click_by is appended. The callback adds a
            // position extra to the intent the router builds.
            routerApi.handleUri(
                    itemView.context,
                    Uri.parse(item.bean.user?.link).buildUpon().appendQueryParameter("click_by", "follower_notification_multi_detail_list").build().toString())
            { intent ->
                intent.putExtra("position", "notification_page")
            }
        }
    }
}
