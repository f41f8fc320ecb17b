/*
 * Adapts a notification record into a feed row that shows avatars, HTML content, a relative time
 * and badge icons, and routes taps to the notification's link or to the user's link.
 * NotificationMediaItem derives every display value once from its bean and keeps the status
 * ObservableInt and the bean's status in step. NotificationMediaViewHolder binds the item, reports
 * its first show, and on click sets status to 2 before handing the possibly rewritten link to
 * RouterApi. That API runs a callback that adds event and routing extras to the intent.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.notification.bean.IStatus
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.ObservableChangedCallback
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject

class NotificationMediaItemDelegate : BaseFeedAdapter2<NotificationMediaItemDelegate.NotificationMediaItem, NotificationMediaItemDelegate.NotificationMediaViewHolder>(R.layout.profile_notification_media_item) {

    override fun createViewHolder(view: View): NotificationMediaViewHolder {

        return NotificationMediaViewHolder(view)
    }

    class NotificationMediaItem(val bean: NotificationBean) : IStatus, Unique {

        /**
         * A non-empty userList gives one URL per user. Otherwise the list falls back to two
         * entries, the user's avatarUrl and avatarUrlMerge, and either may be null.
         */
        val imageUrls = bean.userInfo?.userList?.takeIf { it.isNotEmpty() }?.map { it.avatarUrl } ?: listOf(bean.user?.avatarUrl, bean.user?.avatarUrlMerge)

        val authType = bean.user?.userAuthInfo?.authType ?: "12"

        /**
         * This is true only if at least one URL is neither null nor empty. A fallback list of two
         * nulls gives false.
         */
        val hasContent = imageUrls.any { !it.isNullOrEmpty() }

        val content: Spanned = Html.fromHtml(bean.content)

        val title = TimeAgoFormatter.formatTimeAgo(bean.createTime).orEmpty()

        val subText = bean.contentMedia?.refThumbUrl.orEmpty()

        val icon: Drawable? = BadgeIcons.iconFor(bean)

        val thumbnail: Drawable? = BadgeIcons.iconForType(bean.iconType)

        override val messageId = bean.messageId

        // 状态变化时同步回 bean
        override var status: ObservableInt = ObservableInt(bean.status).apply {
            bindIntCallback(object : ObservableChangedCallback<Int> {
                override fun onPropertyChanged(value: Int?) {
                    // A null value keeps the bean's old status rather than clearing it.
                    bean.status = value ?: bean.status
                }
            })
        }

        override val id: Long
            get() = bean.id

        /**
         * The flag lives on the item and not on the holder, so a recycled holder that binds the
         * same item again does not report the show a second time.
         */
        var read:Boolean = false
    }

    class NotificationMediaViewHolder(view: View) : BindableViewHolder<NotificationMediaItem>(view) {
        val binding = ItemBindingBase2.bind(view).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            handler = this@NotificationMediaViewHolder
            descriptionText.movementMethod = LinkMovementMethod()
        }

        override fun onBindData() {
            binding.item = item
            binding.executePendingBindings()
            // The show event is reported once per item instance, on its first bind.
            if(!item.read){
                item.read = true
                FollowTracker.INSTANCE.reportNotifyItemShow(item.bean.messageId.toString(), item.bean.parseLogPb())
            }
        }


        fun openNotification() {
            val type = item.bean.type
            var link: String = item.bean.link ?: ""
            // The item is marked with status 2 before routing starts, so the row updates even if
            // the link cannot be handled.
            item.status.set(2)

            val isV4Reco: Boolean = type == 301

            val isNewLikeNoti: Boolean = type == 41

            val isReplyNoti: Boolean = type == 20
                    || type == 32
                    || type == 42

            val uri = try {
                Uri.parse(link)
            } catch (e: Exception) {
                null
            }

            // The "//" prefix makes a null uri or host compare as "//null", which never matches.
            val isNewPage = "//${uri?.host}" == "//detail"

            val isCommentDetailOpenSwitch = ClaymoreServiceLoader.loadService(SettingApi::class.java).commentSetting.jumpDetailIfClickingMessageOrPushAboutComment()

            // 开关关闭时，详情页链接改为评论详情页
            if(!isV4Reco && !isNewLikeNoti && isNewPage && !isCommentDetailOpenSwitch) {
                link = "sslocal://comment_detail?${uri?.query}"
            }

            val finalUri = try {
                Uri.parse(link)
            } catch (e: Exception) {
                null
            }

            // This check uses the rewritten link, while isNewPage still describes the link as it
            // was received.
            val isCommentDetail = "//${finalUri?.host}" == "//comment_detail"

            val routeApi = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            routeApi.handleUri(itemView.context, link) { intent: Intent ->
                try {
                    var notifyName: String? = ""
                    intent.putEventParamString("enter_from", "notification")

                      // A missing, empty or malformed logPb leaves notifyName empty, so no
                      // notify_name extra is added.
                      try {
                        val logPb = item.bean.logPb
                        if (logPb != null && logPb.isNotEmpty()) {
                            notifyName = JSONObject(logPb).optString("notify_name")
                        }
                    } catch (ignore: Exception) {
                    }

                    if (!notifyName.isNullOrEmpty()) {
                        intent.putEventParamString("notify_name", notifyName)
                    }

                    if (isCommentDetail) {
                        intent.putExtra("from", "notification")
                    }
                    //评论唤起新页面带上通知类型
                    if ((isNewLikeNoti || isReplyNoti) && isNewPage) {
                        intent.putExtra("notification_type", type)
                        intent.putExtra("enable_detail_video_play", false)
                    }

                    // When the switch is on, no rewrite has happened, so link is still the
                    // received link and the detail check here sees the same host as isNewPage.
                    if ((type == 42 || type == 114) && isCommentDetailOpenSwitch) {
                        val url = Uri.parse(link)
                        if ("//${url?.host}" == "//detail") {
                            intent.putExtra("open_comment_detail", true)
                        }
                    }
                } catch (e: Exception) {
                    AppHolder.Companion.getInstance().safeLogException(e)
                }
            }
            // The click is reported right after handleUri is called, whatever the callback did.
            FollowTracker.INSTANCE.reportNotifyItemClick(item.bean.messageId.toString(), item.bean.parseLogPb())
        }

        fun openNotificationTarget() {
            item.status.set(2)

            val router = ClaymoreServiceLoader.loadService(RouterApi::class.java)
            val context = itemView.context
            // With no user link the method returns here, after the status has already been set to
            // 2.
            val uri = item.bean.user?.link?.let { Uri.parse(it) } ?: return
            val target = uri.buildUpon().apply {
                // Only types 41, 42 and 32 get a click_by parameter. Any other type routes the
                // user link unchanged.
                when (item.bean.type) {
                    41, 42 ->
                        appendQueryParameter("click_by", "likes_notification")

                    32 ->
                        appendQueryParameter("click_by", "comment_notification")
                }
            }.build().toString()
            router.handleUri(context, target, NotificationPositionInjector)
        }

        /**
         * A single stateless instance serves as the intent callback, adding the same position
         * extra for every target opened from this page.
         */
        object NotificationPositionInjector : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
                putPosition(intent)
            }

            fun putPosition(intent: Intent) {
                intent.putExtra("position", "notification_page")
            }
        }
    }
}
