/*
 * Renders follow notifications in a feed list. FollowItemData turns a NotificationBean into
 * display values and observable state, and changes to that state are written back to the bean.
 * FollowItemViewHolder binds the data through data binding and sends a show event once per item.
 * Each click handler first sets the item status to 2, then opens the profile, toggles following
 * through ActionApi, or routes the user's link.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.notification.bean.IStatus
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.ObservableChangedCallback
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class FollowNotificationDelegate :
    BaseFeedAdapter2<FollowNotificationDelegate.FollowItemData, FollowNotificationDelegate.FollowItemViewHolder>(
        R.layout.profile_notification_follow_item
    ) {
    override fun createViewHolder(itemView: View) = FollowItemViewHolder(itemView)

    /**
     * The binding's handler is this holder, so the layout's click expressions call the methods
     * below.
     */
    class FollowItemViewHolder(itemView: View) : BindableViewHolder<FollowItemData>(itemView) {
        val binding = FollowItemBinding.bind(itemView)

        init {
            // Falls back to the hosting activity when the view tree has no lifecycle owner.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            binding.setHandler(this)
        }

        override fun onBindData() {
            binding.setViewData(item)
            // Applies the bindings at once, so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()

            // The flag lives on the data item rather than the holder, so rebinding the same item
            // after scrolling does not send the show event again.
            if (!item.reported) {
                item.reported = true
                FollowTracker.INSTANCE.reportNotifyItemShow(item.bean.messageId.toString(), item.bean.parseLogPb())
            }
        }

        fun reportProfileClick(view: View) {
            // Repeated fast taps are ignored, so they cannot open the profile twice.
            if (view.isDoubleClick()) {
                return
            }

            // The status callback in FollowItemData copies this value into bean.status.
            item.status.set(2)

            view.context.let {
                ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(
                    it,
                    item.getUserId(),
                    "follower_notification",
                    TabUtils.currentViewTab(),
                    enterFrom = "click_message",
                    position = "notification_page"
                )
            }
        }

        fun onFollowClick() {
            item.status.set(2)

            val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
            val activity = itemView.context.findFragmentActivity()
            // With no user it returns before following, but the status has already been set to 2.
            val user = item.bean.user ?: return
            val followBean = FollowAction(
                activity,
                !(item.bean.user?.hasFollowed ?: false),
                ActionPage.FOLLOW_LIST_PAGE,
                user.userId,
                item.bean.user?.toUserLiteBean()
            )
            val actionParams = ActionParams(FeedActionParams(itemView.findActivity()?.intent)).apply {
                enterFrom = "click_message"
                viewTab = TabUtils.currentViewTab()
                position = "notification_one_follower"
            }
            actionApi.followUser(followBean, actionParams)
        }

        fun openUri() {
            item.status.set(2)

            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(itemView.context, item.bean.user?.link) {
                it.putExtra("position", "notification_page")
            }
            FollowTracker.INSTANCE.reportNotifyItemClick(item.bean.messageId.toString(), item.bean.parseLogPb())
        }
    }

    class FollowItemData(val bean: NotificationBean) : Unique, IFollowUserItem, IStatus {
        /**
         * Uses the avatar URLs of userList when that list has entries; otherwise it uses a
         * two-element list of the user's avatarUrl and avatarUrlMerge, either of which may be
         * null.
         */
        val names = bean.userInfo?.userList.takeIf { !it.isNullOrEmpty() }?.map { it.avatarUrl }
            ?: listOf(bean.user?.avatarUrl, bean.user?.avatarUrlMerge)
        /**
         * True when at least one URL is non-null and non-empty, for example [null, ""] gives
         * false.
         */
        val hasNames = names.any { !it.isNullOrEmpty() }
        val authLabel: String = bean.user?.userAuthInfo?.authType ?: "12"
        val content: Spanned = Html.fromHtml(bean.content)
        val description: String = TimeAgoFormatter.formatTimeAgo(bean.createTime).orEmpty()
        /**
         * Requires bean.user to be non-null; otherwise building the item throws.
         */
        private val userIdValue: Long = bean.user!!.userId
        private val selfState: ObservableBoolean = AccountApi.observeLoginState(userIdValue)
        /**
         * Every change to the follow state is copied into bean.user.hasFollowed, so the bean stays
         * in step with the observable.
         */
        private val followingState = ObservableBoolean(bean.user?.hasFollowed ?: false).also { state ->
            state.bindBooleanCallback(object : ObservableChangedCallback<Boolean> {
                override fun onPropertyChanged(value: Boolean?) {
                    bean.user?.hasFollowed = value
                }
            })
        }
        override val id: Long
            get() = bean.id
        val badgeIcon: Drawable? = BadgeIcons.iconFor(bean)
        val verifiedIcon: Drawable? = BadgeIcons.iconForType(bean.iconType)
        override val messageId: Long = bean.messageId
        override var status =
            ObservableInt(bean.status).also { state ->
                state.bindIntCallback(object : ObservableChangedCallback<Int> {
                    override fun onPropertyChanged(value: Int?) {
                        // A null value leaves the bean's current status unchanged.
                        bean.status = value ?: bean.status
                    }
                })
            }
        /**
         * Set on the first bind so the show event is reported only once.
         */
        var reported = false

        override fun getUserId(): Long = userIdValue

        override fun isFollowing(): ObservableBoolean = followingState

        override fun isSelf(): ObservableBoolean = selfState
    }
}
