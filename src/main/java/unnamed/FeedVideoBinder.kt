/*
 * Binds video cards in a feed list. Each FeedVideoItem wraps a FeedBean. It exposes video-player
 * state through a VideoModelImpl delegate and post-roll ad state through an ad-model delegate, and
 * it writes like, dislike, favor, follow and count changes back into the bean. On each bind, the
 * ViewHolder attaches a new video view, restores position, resolution and speed from
 * PlayerStateStore, lays out the top comment, and starts playback when the item's focus state
 * becomes FOCUSED_WITH_VIDEO_PLAY. Click handlers share one static one-second throttle, send
 * tracking events, then open the detail page, a profile, a live room, the photo viewer or a share
 * panel.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.ICommentItem
import com.bytedance.buzzvideo.action.api.item.IDislikeItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.action.api.item.ILikeCommentItem
import com.bytedance.buzzvideo.action.api.item.ILikeItem
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.data.widget.BuzzTip
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.VideoBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoModel
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter for feed_video_item cells. On top of the base impression-aware adapter it adds a comment
 * impression event and the one-time speed tip shown when a cell attaches.
 */
@SuppressLint("RestrictedApi")
class FeedVideoBinder : ImpressionAwareAdapter2<FeedVideoBinder.FeedVideoItem, FeedVideoBinder.ViewHolder>(R.layout.feed_video_item) {

    /**
     * Each cell gets a new ViewHolder around the inflated layout view; the holder binds its layout
     * once, in its constructor.
     */
    override fun createViewHolder(itemView: View) = ViewHolder(itemView)

    /**
     * Recycling removes the focus callback and releases the video view. The next onBindData
     * creates a new video view, so no player is carried from one item to the next.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.release()
    }

    /**
     * After the base impression handling, a card with a top comment sends one comment_impression
     * event, whether it is turning visible or hidden. Cards without a top comment send nothing
     * extra.
     */
    override fun onImpression(item: FeedVideoItem, isVisible: Boolean) {
        super.onImpression(item, isVisible)
        item.commentBean?.let {
            // comment_type is comment_reply when the comment answers another one (replyToCommentId
            // above 0), otherwise comment. A content type the comment service cannot give is sent
            // as an empty string.
            TrackEvent(
                "comment_impression",
                mapOf(
                    "category_name" to item.feedParams.categoryName,
                    "enter_from" to item.feedParams.enterFrom,
                    "group_id" to item.groupId.toString(),
                    "article_class" to (item.feedBean.articleClass ?: ""),
                    "article_sub_class" to (item.feedBean.articleSubClass ?: ""),
                    "impr_id" to item.impressionId,
                    "comment_id" to it.commentId,
                    "comment_type" to if (it.replyToCommentId > 0L) "comment_reply" else "comment",
                    "comment_position" to "buzzcomment_card",
                    "is_buzzcomment" to 1,
                    "comment_content_type" to (ClaymoreServiceLoader.loadService(CommentApi::class.java)
                        .getCommentContentTypeForEvent(item.commentBean) ?: "")
                )
            ).send()
        }
    }

    /**
     * The tip shows at most once while the stored preference stays true. The first attach of an
     * item flagged speedTipShown, while the preference is still false, stores true, shows the tip
     * and clears the item's flag. Any later attach, of this item or any other, takes the else
     * branch and hides the tip.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder.item.speedTipShown && !PrefsUtils.getBoolean(SPEED_TIP_SHOWN, false)) {
            PrefsUtils.putBoolean(SPEED_TIP_SHOWN, true)
            holder.showSpeedTip()
            holder.item.speedTipShown = false
        } else {
            holder.hideSpeedTip()
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * List model for one video card. Video contract properties forward to delegate, and post-patch
     * ad calls forward to postPatchAdModel. The item keeps its own observables for the top
     * comment's like state, following and focus. The init callbacks copy observable changes into
     * feedBean and store the bean. avoidImpression is consumed by the next impressionExtras read,
     * and speedTipShown is cleared by the adapter once the tip has been shown.
     */
    class FeedVideoItem(
        feedBean: FeedBean,
        binderParams: FeedParams,
        val fragmentVisible: LiveData<Boolean>,
        private var avoidImpression: Boolean = false,
        var speedTipShown: Boolean = false,
    ) : BaseFeedItem(feedBean, binderParams), ICommentItem, ILikeItem, ILikeCommentItem,
        IDislikeItem, IFocusableItem, IFollowUserItem, IFavorItem, VideoContract.IVideoModel,
        PostPatchAdContract.IModel {

        /**
         * Owns the video observables that most overrides below return. It is built for the
         * video-feed list type with the feed's event params, so the player and this item share one
         * set of state.
         */
        val delegate = VideoModelImpl(feedBean, ListType.LIST_TYPE_VIDEO_FEED, binderParams.eventParams)
        /**
         * Ad model keyed by the group id plus a fixed suffix. Every post-patch ad getter and
         * setter in this class only forwards to it.
         */
        private val postPatchAdModel =
            ClaymoreServiceLoader.loadService(AdApi::class.java).newPostPatchAdModelDelegate(feedBean.groupId.toString() + "_083")
        override val feedBean: FeedBean = feedBean

        val userName = feedBean.author?.name
        val avatarUrl = feedBean.author?.avatar?.url
        /**
         * Only the first top comment is shown on the card. A null or empty list leaves commentBean
         * null, and with it imageBean, imageUrl and imageKey, which bindComment and the click
         * handlers then skip.
         */
        val commentBean = feedBean.topComments?.getOrNull(0)
        val imageBean = commentBean?.imageList?.getOrNull(0)
        val imageUrl = imageBean?.url
        val imageKey = imageBean?.uri
        val hasLiveRoom = feedBean.liveBean != null
        /**
         * Parsed on first access from the author's auth string, with EMPTY as the parser's
         * fallback. Any exception thrown while parsing gives null instead, so callers must handle
         * both EMPTY and null.
         */
        val userAuthInfo: UserAuthInfo? by lazy { // 用户认证信息
            try {
                ObjectParser.parse(this.feedBean.author?.userAuthInfoStr, UserAuthInfo.EMPTY)
            } catch (e: Exception) {
                null
            }
        }
        override val banComment = feedBean.banComment == 1 // 是否禁止评论
        /**
         * -1 stands for a card without a top comment.
         */
        private val commentIdValue = commentBean?.commentId ?: -1L
        /**
         * Seeded from the comment bean's 1/0 flag. The init callback writes each later change back
         * to the bean as 1 or 0.
         */
        private val commentIsLiked = ObservableBoolean(commentBean?.userLike == 1) // 当前视频评论的点赞状态
        private val commentLikeCount = ObservableInt(commentBean?.likeCount ?: 0)
        private val isFollowing = ObservableBoolean(feedBean.isFollowing == 1)
        /**
         * 0 when the feed has no author.
         */
        private val userIdValue = feedBean.author?.userId ?: 0L
        private val isSelf = AccountApi.observeLoginState(userIdValue)
        /**
         * Starts unfocused. The ViewHolder watches this field and starts playback when it turns
         * FOCUSED_WITH_VIDEO_PLAY, then sets it back to NONE_FOCUSED.
         */
        private val focused = ObservableField(FocusState.NONE_FOCUSED)
        override fun getCommentId() = commentIdValue
        override fun getCommentIsLiked() = commentIsLiked
        override fun getCommentLikeCount() = commentLikeCount
        override fun isFollowing() = isFollowing
        override fun getUserId() = userIdValue
        override fun isSelf() = isSelf
        override fun getFocused() = focused
        /**
         * Gets live-room extras in init only when the feed has a live bean; otherwise it stays an
         * empty intent. The report action built in the more panel receives this same intent.
         */
        val liveIntent = Intent()
        /**
         * Shared tracking params for this item. The more panel sets position to channel_bar on
         * this object in place, so every later use of trackParams, such as like or dislike stats,
         * starts from that position.
         */
        val trackParams = FeedItemEventParams(feedParams, feedBean)

        init {
            // Each change to the observable state is written back into feedBean as a count or a 1/0
            // flag and stored with updateDB, so the bean carries the current
            // values.
            commentCount.bindIntCallback { count ->
                feedBean.commentCount = count ?: 0
                feedBean.updateDB()
            }
            dislikeCount.bindIntCallback { count ->
                feedBean.dislikeCount = count ?: 0
                feedBean.updateDB()
            }
            isDisliked.bindBooleanCallback { dislike ->
                feedBean.userDisliked = if (dislike == true) 1 else 0
                feedBean.updateDB()
            }
            isFavored.bindBooleanCallback { favor ->
                feedBean.userFavored = if (favor == true) 1 else 0
                feedBean.updateDB()
            }
            isLiked.bindBooleanCallback { liked ->
                feedBean.userLiked = if (liked == true) 1 else 0
                feedBean.updateDB()
            }
            likeCount.bindIntCallback { like ->
                feedBean.likeCount = like ?: 0
                feedBean.updateDB()
            }
            isFollowing.bindBooleanCallback { follow ->
                feedBean.isFollowing = if (follow == true) 1 else 0
                feedBean.updateDB()
            }
            // The comment's like state is written to the comment bean, but the change is announced
            // for feedBean.
            commentIsLiked.bindBooleanCallback { like ->
                commentBean?.userLike = if (like == true) 1 else 0
                feedBean.updateDB()
            }
            commentLikeCount.bindIntCallback { like ->
                commentBean?.likeCount = like ?: 0
                feedBean.updateDB()
            }

            // Live extras are added once, at construction. Owner and room ids fall back to 0 when
            // the live bean lacks them, and is_live follows hasLive() rather than the presence of
            // the live bean.
            if (hasLiveRoom) {
                liveIntent.putExtra("enter_from_merge", "homepage_hot")
                liveIntent.putExtra("enter_method", "video_head")
                liveIntent.putExtra("anchor_id", feedBean.liveBean?.ownerUserId ?: 0L)
                liveIntent.putExtra("request_id", feedBean.liveBean?.logId)
                liveIntent.putExtra("impr_id", feedBean.impressionId)
                liveIntent.putExtra("action_type", "click")
                liveIntent.putExtra("room_id", feedBean.liveBean?.id ?: 0L)
                liveIntent.putExtra("request_page", "live_audience_c_anchor")
                liveIntent.putExtra("position", "channel_bar")
                liveIntent.putExtra("video_id", feedBean.groupId)
                liveIntent.putExtra("is_live", if (feedBean.hasLive()) 1 else 0)
            }
        }

        /**
         * Each read returns the base extras. When avoidImpression is set, that read adds
         * avoid_impression=1 and clears the flag, and every later read removes the key. For
         * example, an item built with avoidImpression true reports the key on its first impression
         * only.
         */
        override val impressionExtras: JSONObject
            get() = super.impressionExtras.apply {
                if (avoidImpression) {
                    put("avoid_impression", 1)
                    avoidImpression = false
                } else {
                    remove("avoid_impression")
                }
            }

        /**
         * From here to resetFlag, each post-patch ad contract method only forwards to
         * postPatchAdModel, which holds all of this item's post-roll ad state.
         */
        override fun isClickCloseByUser(): Boolean {
            return postPatchAdModel.isClickCloseByUser()
        }

        override fun setClickCloseByUser(param: Boolean) {
            postPatchAdModel.setClickCloseByUser(param)
        }

        override fun hasPostAdVideoPlayingOrToPlay(): Boolean {
            return postPatchAdModel.hasPostAdVideoPlayingOrToPlay()
        }

        override fun getPostPatchAd(): AdFeedBean? {
            return postPatchAdModel.getPostPatchAd()
        }

        override fun setPostPatchAd(ad: AdFeedBean?) {
            postPatchAdModel.setPostPatchAd(ad)
        }

        override fun getHasRequestPostPatchAd(): Boolean {
            return postPatchAdModel.getHasRequestPostPatchAd()
        }

        override fun setHasRequestPostPatchAd(request: Boolean) {
            postPatchAdModel.setHasRequestPostPatchAd(request)
        }

        override fun getHasShownAdPredictionView(): Boolean {
            return postPatchAdModel.getHasShownAdPredictionView()
        }

        override fun setHasShownAdPredictionView(showPrediction: Boolean) {
            postPatchAdModel.setHasShownAdPredictionView(showPrediction)
        }

        override fun getHasShownAd(): Boolean {
            return postPatchAdModel.getHasShownAd()
        }

        override fun setHasShownAd(show: Boolean) {
            postPatchAdModel.setHasShownAd(show)
        }

        override fun isPostAdVideoPlayedAndPlayCompleted(): Boolean {
            return postPatchAdModel.isPostAdVideoPlayedAndPlayCompleted()
        }

        override fun isPostAdVideoCompleted(): Boolean {
            return postPatchAdModel.isPostAdVideoCompleted()
        }

        override fun setPostAdVideoCompleted(param: Boolean) {
            postPatchAdModel.setPostAdVideoCompleted(param)
        }

        override fun resetFlag() {
            postPatchAdModel.resetFlag()
        }

        /**
         * From here on, each video contract property reads through to delegate on every access
         * instead of keeping its own copy. The observers registered by the holder therefore watch
         * the delegate's state.
         */
        override val commentCount get() = delegate.commentCount

        override val coverThumbnail get() = delegate.coverThumbnail

        override val coverUrl get() = delegate.coverUrl

        override val dislikeCount get() = delegate.dislikeCount

        override val eventParamsMap get() = delegate.eventParamsMap

        override val groupId get() = delegate.groupId

        override val hasFetchedEndRecommendVideo get() = delegate.hasFetchedEndRecommendVideo

        override val itemId get() = delegate.itemId

        override val likeCount get() = delegate.likeCount

        override val listType get() = delegate.listType

        override val mediaId get() = delegate.mediaId

        override val playCount get() = delegate.playCount

        override val shareResources get() = delegate.shareResources

        override val shareResourcesFullScreen get() = delegate.shareResourcesFullScreen

        override val title get() = delegate.title

        override val videoBean get() = delegate.videoBean

        override val videoBufferPositionInMs get() = delegate.videoBufferPositionInMs

        override val videoDurationInMs get() = delegate.videoDurationInMs

        override val videoDurationText get() = delegate.videoDurationText

        override val videoElapsedTimeText get() = delegate.videoElapsedTimeText

        override val videoEndRecommendVideo get() = delegate.videoEndRecommendVideo

        override val videoEndRecommendVideoTitle get() = delegate.videoEndRecommendVideoTitle

        override val videoFastSelectTimeText get() = delegate.videoFastSelectTimeText

        override val videoFastTargetPositionInMs get() = delegate.videoFastTargetPositionInMs

        override val videoLayerControllerVisible get() = delegate.videoLayerControllerVisible

        override val videoModel get() = delegate.videoModel

        override val videoPlayPositionInMs get() = delegate.videoPlayPositionInMs

        override val videoResolution get() = delegate.videoResolution

        /**
         * Read through the delegate cast to VideoContract.IVideoModel, as videoSpeed is below.
         */
        override val videoResolutionList get() = (delegate as VideoContract.IVideoModel).videoResolutionList

        override val videoResolutionText get() = delegate.videoResolutionText

        override val videoSpeed get() = (delegate as VideoContract.IVideoModel).videoSpeed

        override val videoSpeedText get() = delegate.videoSpeedText

        override val isDisliked get() = delegate.isDisliked

        override val isDoubleTapingVideoLayer get() = delegate.isDoubleTapingVideoLayer

        override val isFavored get() = delegate.isFavored

        override val isImmersiveCommentOpt get() = delegate.isImmersiveCommentOpt

        override val isImmersiveFullVideoOverLayerShowing get() = delegate.isImmersiveFullVideoOverLayerShowing

        override val isLiked get() = delegate.isLiked

        override val isVideoMuteLayerVisible get() = delegate.isVideoMuteLayerVisible
    }

    /**
     * Holds one card's binding and its current video view. onBindData rebuilds the video view and
     * rebinds the comment, playback state, focus and ad progress for the current item. onStart and
     * onStop pass lifecycle events to the video and gate live-show reporting. release undoes the
     * focus binding. Post-patch ad view calls forward to postPatchAdView.
     */
    class ViewHolder(itemView: View) : BindableViewHolder<FeedVideoItem>(itemView), PostPatchAdContract.IView {
        private val postPatchAdView: PostPatchAdContract.IView =
            ClaymoreServiceLoader.loadService(AdApi::class.java).newPostPatchAdViewDelegate()
        /**
         * Measures the comment layout in bindComment. Line counts, and so margins, gravity and
         * ellipsizing, come from this paint's size rather than from the comment view's own paint.
         */
        private val textPaint = TextPaint().apply {
            textSize = getDimensionRes(R.dimen.feed_info_bar_text_size).toFloat()
        }
        /**
         * Start margins for the comment text: this one for cards with a comment image,
         * singleLineMargin for cards without. Each is computed on first use and then kept.
         */
        private val multiLineMargin: Int by lazy {
            PaddingBottomWithImageGetter()
        }
        private val singleLineMargin: Int by lazy {
            PaddingGetter()
        }
        /**
         * The holder itself is the binding's userModel, so click handlers in the layout call the
         * methods below. When the view tree has no lifecycle owner, the activity is used instead.
         */
        val binding = FeedVideoItemBinding.bind(itemView).apply {
            userModel = this@ViewHolder
            lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            // No highlight color on tapped spans, and link movement so the user-name ClickableSpan
            // receives taps.
            commentContentView.highlightColor = 0
            commentContentView.movementMethod = LinkMovementMethod.getInstance()
            // On one device brand, the comment text gets 2 dp more top padding.
            if (Build.BRAND.equals("smartisan", true)) {
                commentContentView.setPaddingTop(commentContentView.paddingTop + 2f.dpInt)
            }
            // Dislike is hidden for share experiment values 1 and 2, and the share button appears
            // only for value 2. Both are set once, when the holder is created, not on each bind.
            dislikeView.isVisible = shouldShowDislike()
            shareView.isVisible = isShareEntranceEnabled()
            Logger4.logDebug("VideoLargeBinder", CreateViewHolderLogger)
        }
        /**
         * Inflated by showSpeedTip and cleared by hideSpeedTip. A non-null value makes
         * showSpeedTip return early.
         */
        internal var speedTip: BuzzTip? = null
        /**
         * True between onStart and onStop. The live-show observer sends its event only while this
         * is true.
         */
        private var attached = false
        /**
         * Replaced on each onBindData and released in release. Click handlers read its isPlayed
         * flag to decide whether to send group_click.
         */
        private var videoView: VideoContract.IView<VideoContract.IVideoModel>? = null
        /**
         * Kept as a pair so unbindFocusState removes exactly the callback that was added, from the
         * observable it was added to.
         */
        private var focusObservable: ObservableField<FocusState>? = null
        private var focusCallback: Observable.OnPropertyChangedCallback? = null

        /**
         * Clears the ad container and sets up the post-patch ad for this item. On every position
         * update it passes progress to the ad view, using 0 for a missing duration. When the
         * position equals the duration it asks the ad view to show, with the focus delegate as
         * layout params. Example: at 30000 of 30000 ms both calls run; at 29000 only the progress
         * call runs.
         */
        fun bindVideoProgress() {
            binding.feedVideoItemAdContainer.removeAllViews()

            initPostPatchAd(item.feedBean, item, "feed", "feed_ad")

            item.videoPlayPositionInMs.registerLiveDataObserver { position ->
                if (position != null) {
                    onProgressChange(
                        binding.feedVideoItemAdContainer,
                        position,
                        item.videoDurationInMs.value.orDefault(0)
                    )
                    if (position == item.videoDurationInMs.value.orDefault(0)) {
                        showPostPatchAdIfNeed(binding.feedVideoItemAdContainer, IVideoSnapperFocus.getFocusDelegate(itemView))
                    }
                }
            }
        }

        /**
         * Posts a FEED_TO_DETAIL fullscreen event, then opens the detail page with the first child
         * of the video container. Before leaving it records three things: whether another item's
         * video is playing and the report switch is on (needReportImmState), that player's group
         * id, and the clicked group id and item. The result callback compares against these
         * captured values, so it refers to the clicked item even if the holder is rebound in the
         * meantime.
         */
        @Throws(Exception::class)
        fun openDetail(v: View, isDirection: Boolean, position: String) {
            EventBus.getDefault()
                .post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.FEED_TO_DETAIL, item.groupId))
            val context = VideoContext.P(v.findActivity())
            // Combines the video context's own checks. A null context counts as not playing.
            val isSmallVideoPlaying =
                context != null && context.l0() && (context.j0() || context.m0() || context.k0())
            val videoPlayer = context?.K()?.tag
            val videoPlayerGroupId: Long? = (videoPlayer as? VideoContract.IVideoModel)?.groupId
            // True only when that check holds, the player's tag is a non-null object other than
            // this item, and the first value of the detail-exit switches setting is true.
            val needReportImmState =
                isSmallVideoPlaying && videoPlayer != item && videoPlayer != null && ClaymoreServiceLoader.loadService(
                    SettingApi::class.java
                )
                    .settingsRepo.getDetailExitSliceSwitches().first

            val lastClickGroupId = item.feedBean.groupId
            val clickedItem = item

            ClaymoreServiceLoader.loadService(DetailApi::class.java).startDetailPage(
                v.context,
                item.feedBean.groupId,
                isDirection,
                item.feedBean,
                item.feedParams.viewTab,
                item.feedParams.categoryName,
                item.feedParams.enterFrom,
                position,
                binding.feedVideoItemContainer[0]
            ) { resultCode: Int, data: Intent? ->
                item.feedBean.surveyCardId?.let { value ->
                    EventBus.getDefault().post(SurveyCardInsertEvent(item.feedParams.categoryName, value, item.feedBean.groupId, item.feedBean.itemId))
                }
                // Acts only on RESULT_OK with data, when the returned group_id equals the clicked
                // one and differs from the feed player's group. A completed video is handed to
                // onVideoPlayComplete. Otherwise the focused video is scrolled into view and the
                // clicked item is focused to play. A missing group_id reads as 0, so it matches
                // only a clicked id of 0.
                if (needReportImmState && resultCode == Activity.RESULT_OK && data != null) {
                    val groupId = data.getLongExtra("group_id", 0L)
                    // Counts as complete only when the extra is present and true.
                    val isVideoComplete =
                        data.hasExtra("is_video_complete") && data.getBooleanExtra("is_video_complete", false)
                    if (groupId == lastClickGroupId) {
                        if (videoPlayerGroupId != null && groupId != videoPlayerGroupId) {
                            if (isVideoComplete) {
                                context?.x0()
                                IVideoSnapperFocus.getFocusDelegate(itemView)?.onVideoPlayComplete(clickedItem)
                            } else {
                                context?.x0()
                                IVideoSnapperFocus.getFocusDelegate(itemView)?.scrollFocusedVideoVisibleToUser(itemView)
                                clickedItem.focusToPlay()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns early on a double click or when the shared throttle trips. A comment_icon tap
         * also logs the comment entrance, with an empty map when there is no video view.
         * group_click is sent and collected only when this holder's video has not played. The
         * detail page then opens with isDirection true.
         */
        fun onItemClick(v: View, position: String) {
            if (v.isDoubleClick() || clickThrottle()) return
            if (position == "comment_icon") CommentEventHelper.logCommentEntranceClick(
                "channel",
                item.commentCount.get(),
                videoView?.model?.eventParamsMap ?: mutableMapOf(),
                null
            )
            if (videoView?.isPlayed != true) {
                TrackEvent(
                    "group_click", mapOf(
                        "enter_from" to item.feedParams.enterFrom,
                        "view_tab" to item.feedParams.viewTab,
                        "category_name" to item.feedParams.categoryName,
                        "group_id" to item.feedBean.groupId.toString(),
                        "item_id" to item.feedBean.itemId.toString(),
                        "media_id" to item.feedBean.mediaId.toString(),
                        "impr_id" to item.feedBean.impressionId,
                        "article_class" to (item.feedBean.articleClass ?: ""),
                        "article_sub_class" to (item.feedBean.articleSubClass ?: ""),
                        "position" to position,
                        "is_live" to if (item.feedBean.hasLive()) 1 else 0,
                    )
                ).send()
                ClaymoreServiceLoader.loadService(ActionApi::class.java)
                    .collectEvent("group_click", item.feedBean.groupId)
            }
            openDetail(v, true, position)
        }

        /**
         * Same guards and group_click logging as onItemClick, with position author_icon, but the
         * detail page opens with isDirection false.
         */
        fun onAuthorClick(v: View) {
            if (v.isDoubleClick() || clickThrottle()) return
            if (videoView?.isPlayed != true) {
                TrackEvent(
                    "group_click", mapOf(
                        "enter_from" to item.feedParams.enterFrom,
                        "view_tab" to item.feedParams.viewTab,
                        "category_name" to item.feedParams.categoryName,
                        "group_id" to item.feedBean.groupId.toString(),
                        "item_id" to item.feedBean.itemId.toString(),
                        "media_id" to item.feedBean.mediaId.toString(),
                        "impr_id" to item.feedBean.impressionId,
                        "article_class" to (item.feedBean.articleClass ?: ""),
                        "article_sub_class" to (item.feedBean.articleSubClass ?: ""),
                        "position" to "author_icon",
                        "is_live" to if (item.feedBean.hasLive()) 1 else 0,
                    )
                ).send()
                ClaymoreServiceLoader.loadService(ActionApi::class.java)
                    .collectEvent("group_click", item.feedBean.groupId)
            }
            openDetail(v, false, "author_icon")
        }

        /**
         * With a live bean, the tap opens the live room. It returns without action when the bean
         * lacks an owner id or room id, and passes null instead of an avatar list for a null or
         * empty URL. Without a live bean, it opens the author's profile only when FeedUtils gives
         * an id above 0, and otherwise does nothing.
         */
        fun onUserClick(v: View) {
            if (v.isDoubleClick() || clickThrottle()) return
            if (item.hasLiveRoom) {
                ClaymoreServiceLoader.loadService(LiveApi::class.java).watchLive(
                    LiveBuilder(
                        item.feedBean.liveBean?.ownerUserId ?: return,
                        item.feedBean.liveBean?.id ?: return,
                        item.feedBean.liveBean?.logId,
                        "homepage_hot",
                        "video_head",
                        item.avatarUrl?.takeIf { it.isNotEmpty() }?.let { arrayListOf(it) },
                        "click"
                    ).apply {
                        setVideoId(item.feedBean.groupId.toString())
                    }
                )
            } else {
                val profileApi = ClaymoreServiceLoader.loadService(ProfileApi::class.java)
                val context = v.context
                val userId = FeedUtils.getAuthorId(item.feedBean).takeIf { it > 0 }
                if (userId != null) {
                    profileApi.startProfilePage(
                        context,
                        userId,
                        "cell_bottom",
                        item.feedParams.viewTab,
                        item.feedBean.articleClass,
                        item.feedBean.articleSubClass,
                        item.groupId.toString(),
                        item.itemId.toString(),
                        item.impressionId,
                        item.mediaId.toString(),
                        item.feedParams.enterFrom,
                        item.feedParams.categoryName,
                    )
                }
            }
        }

        /**
         * Opens the photo viewer for the top comment's first image. It returns without action when
         * there is no comment, image, activity or image URL. The throttle is checked after the
         * first two checks, so a tap on a card without a comment image does not reset the shared
         * click time.
         */
        fun onCommentImageClick() {
            val commentBean = item.commentBean ?: return
            val imageBean = item.imageBean ?: return
            if (clickThrottle()) return
            val photoViewerApi = ClaymoreServiceLoader.loadService(PhotoViewerApi::class.java)
            val activity = itemView.findActivity() ?: return
            val imageUrl = imageBean.url ?: return
            photoViewerApi.startPhotoViewer(
                activity,
                listOf(imageUrl),
                listOf(imageBean.uri ?: ""),
                eventParams = mapOf(
                    "image_view_from" to "buzzcomment_card",
                    "impr_id" to item.feedBean.impressionId,
                    "group_id" to item.feedBean.groupId.toString(),
                    "comment_id" to commentBean.commentId,
                    "comment_type" to if (commentBean.replyToCommentId > 0L) "comment_reply" else "comment",
                    "comment_position" to "buzzcomment_card"
                )
            )
        }

        /**
         * Toggles the like: doLike is the opposite of the current state, and only liking plays the
         * like animation. The current dislike state is sent with the item id. This handler has no
         * double-click or throttle guard.
         */
        fun onLikeClick(v: View) {
            val doLike = !item.isLiked.get()
            if (doLike) hideSpeedTipContainer()
            ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(
                LikeArticleAction(
                    v.findActivity(),
                    doLike,
                    ActionSource.FOLLOW_FEED,
                    listOf(item.id),
                    item.isDisliked.get()
                ),
                ActionStats(item.trackParams, "click_button").apply { position = "channel" }
            )
        }

        /**
         * Toggles the dislike and sends the current like state with it, reported with position
         * channel. Like onLikeClick, it has no throttle.
         */
        fun onDislikeClick(v: View) {
            val action = !item.isDisliked.get()
            ClaymoreServiceLoader.loadService(ActionApi::class.java).dislikeArticle(
                DislikeArticleAction(
                    v.findActivity(),
                    action,
                    ActionSource.FOLLOW_FEED,
                    listOf(item.id),
                    item.isLiked.get()
                ),
                FeedActionParams(item.trackParams).apply { position = "channel" }
            )
        }

        /**
         * Decides from the bean's userLike flag (1 means liked) whether to like or unlike the top
         * comment, then sends rt_comment_like or rt_comment_cancel_like to match. Does nothing
         * when the card has no top comment.
         */
        fun onCommentLikeClick(view: View) {
            if (item.commentBean == null) return
            val doLike = item.commentBean!!.userLike != 1
            ClaymoreServiceLoader.loadService(ActionApi::class.java)
                .likeComment(
                    LikeCommentAction(
                        view.findActivity(), doLike, ActionSource.NONE, item.commentBean!!, item.groupId
                    ), FeedActionParams(item.trackParams)
                )
            TrackEvent(
                if (doLike) "rt_comment_like" else "rt_comment_cancel_like", mapOf(
                    "category_name" to item.feedParams.categoryName,
                    "enter_from" to item.feedParams.enterFrom,
                    "group_id" to item.groupId.toString(),
                    "article_class" to (item.feedBean.articleClass ?: ""),
                    "article_sub_class" to (item.feedBean.articleSubClass ?: ""),
                    "impr_id" to item.impressionId,
                    "comment_id" to (item.commentBean?.commentId ?: ""),
                    "comment_type" to if ((item.commentBean?.replyToCommentId ?: 0L) > 0L) "comment_reply" else "comment",
                    "comment_position" to "buzzcomment_card",
                    "is_buzzcomment" to 1,
                    "is_live" to if (item.feedBean.hasLive()) 1 else 0,
                    "comment_content_type" to (ClaymoreServiceLoader.loadService(CommentApi::class.java)
                        .getCommentContentTypeForEvent(item.commentBean!!) ?: "")
                )
            ).send()
        }

        /**
         * Sends rt_navigation and opens the share panel with three rows of custom items: speed and
         * picture quality, then share content, more panel and report, then a row picked by the
         * share experiment. Dialogs opened from these items go through the activity's
         * ShareDialogManager, which also receives the panel itself when it is created.
         */
        fun onClickMore(v: View) {
            if (v.isDoubleClick() || clickThrottle()) return
            hideSpeedTip()
            val activity = v.findActivity() ?: return
            val dialogManager = ShareDialogManager.obtain(activity)
            TrackEvent(
                "rt_navigation", mapOf(
                    "view_tab" to item.feedParams.viewTab,
                    "category_name" to item.feedParams.categoryName,
                    "enter_from" to item.feedParams.enterFrom,
                    "impr_id" to item.feedBean.impressionId,
                    "group_id" to item.feedBean.groupId.toString(),
                    "item_id" to item.feedBean.itemId.toString(),
                    "media_id" to item.feedBean.mediaId.toString(),
                    "article_class" to (item.feedBean.articleClass ?: ""),
                    "article_sub_class" to (item.feedBean.articleSubClass ?: ""),
                    "position" to "channel",
                    "is_fullscreen" to 0,
                    "is_live" to if (item.feedBean.hasLive()) 1 else 0,
                )
            ).send()
            val shareExp = shareEntranceExp()
            val shareApi = ClaymoreServiceLoader.loadService(ShareApi::class.java)
            val shareBean = item.feedBean.asShareBean()
            val sharePosition = SharePosition.CHANNEL_BAR
            val needDislike = !isShareEntranceEnabled()
            val shareCustomItems = listOf(
                listOf<ISharePanelCustomItem>(
                    DoubleSpeedItem(
                        item.feedBean,
                        ShareOnClickCustomItemListener { shareView, _ ->
                            VideoEventReporter.instance.reportRtSpeed(item.eventParamsMap, "channel_navigation", false)
                            shareView.findActivity()?.supportFragmentManager?.let {
                                val fragment = ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                    .startVideoCommonDialog(it, item, PlayerOption.DOUBLE_SPEED_PLAY)
                                dialogManager.showDialog(fragment)
                            }
                        }
                    ),
                    PictureQualityItem(
                        item.feedBean,
                        ShareOnClickCustomItemListener { shareView, _ ->
                            shareView.findActivity()?.supportFragmentManager?.let {
                                val fragment = ClaymoreServiceLoader.loadService(VideoApi::class.java)
                                    .startVideoCommonDialog(it, item, PlayerOption.PICTURE_QUALITY)
                                dialogManager.showDialog(fragment)
                            }
                        }
                    )
                ),
                listOf<ISharePanelCustomItem>(
                    ShareContentItem(
                        item.feedBean,
                        ActionSource.VIDEO_FEED,
                        item.trackParams.apply { position = "channel_bar" },
                    ),
                    MorePanelItem(
                        MorePanelParams(itemView.findActivity(), true, MorePanelType.MORE_PANEL, item.feedBean),
                        MorePanelStats(item.trackParams).apply { position = "channel_bar" },
                    ),
                    NavigationItem(
                        item.feedBean,
                        ShareOnClickCustomItemListener { _, _ ->
                            ClaymoreServiceLoader.loadService(ActionApi::class.java)
                                .reportArticle(
                                    ReportArticleAction(
                                        v.findActivity(),
                                        false,
                                        ActionType2.NONE,
                                        item.feedBean.groupId,
                                        item.feedBean
                                    ),
                                    ActionReportParams(
                                        item.liveIntent,
                                        feedBean = item.feedBean
                                    ).apply {
                                        position = "channel_bar"
                                        fullscreen = 0
                                    }
                                )?.let { fragment -> dialogManager.showDialog(fragment) }
                        }
                    ),
                ),
                when (shareExp) {
                    // Third row by experiment value: 0 gives like and share, 1 adds share content
                    // to those, 2 gives only share content, and any other value gives an empty
                    // row.
                    0 -> listOf<ISharePanelCustomItem>(
                        LikeShareItem(item.feedBean),
                        ShareCustomItem(item.feedBean)
                    )

                    1 -> listOf<ISharePanelCustomItem>(
                        LikeShareItem(item.feedBean),
                        ShareCustomItem(item.feedBean),
                        ShareContentItem(item.feedBean, ActionSource.VIDEO_FEED, item.trackParams),
                    )

                    2 -> listOf<ISharePanelCustomItem>(
                        ShareContentItem(item.feedBean, ActionSource.VIDEO_FEED, item.trackParams),
                    )

                    else -> mutableListOf<ISharePanelCustomItem>()
                },
            )
            // Copies the item's event params, then adds not-fullscreen, not-video-end and a 1/0
            // live flag, so the item's own map is left unchanged.
            val eventParams = item.eventParamsMap.toMutableMap().apply {
                put("is_fullscreen", 0)
                put("is_video_end", 0)
                put("is_live", if (item.feedBean.hasLive()) 1 else 0)
            }
            // The panel's dialog is registered with the dialog manager as soon as it is created.
            shareApi.showPanel(
                activity,
                shareBean,
                sharePosition,
                customItems = shareCustomItems,
                eventParams = eventParams,
                onPanelCreated = { dialogFragment, _, _ -> dialogManager.addDialog(dialogFragment) }
            )
        }

        /**
         * Shorter share path for the share button: sends rt_share and opens the panel with a
         * single row of like and share items. The extra event flags are the same as in
         * onClickMore.
         */
        fun onShareClick(v: View) {
            if (v.isDoubleClick() || clickThrottle()) return
            val activity = v.findActivity() ?: return
            val dialogManager = ShareDialogManager.obtain(activity)
            TrackEvent(
                "rt_share", mapOf(
                    "category_name" to item.feedParams.categoryName,
                    "impr_id" to item.feedBean.impressionId,
                    "group_id" to item.feedBean.groupId.toString(),
                    "media_id" to item.feedBean.mediaId.toString(),
                    "position" to "channel_bar",
                )
            ).send()
            val shareApi = ClaymoreServiceLoader.loadService(ShareApi::class.java)
            val shareBean = item.feedBean.asShareBean()
            val sharePosition = SharePosition.CHANNEL_BAR
            val shareCustomItems = listOf(
                listOf<ISharePanelCustomItem>(
                    LikeShareItem(item.feedBean),
                    ShareCustomItem(item.feedBean)
                )
            )
            val eventParams = item.eventParamsMap.toMutableMap().apply {
                put("is_fullscreen", 0)
                put("is_video_end", 0)
                put("is_live", if (item.feedBean.hasLive()) 1 else 0)
            }
            shareApi.showPanel(
                activity,
                shareBean,
                sharePosition,
                customItems = shareCustomItems,
                eventParams = eventParams,
                onPanelCreated = { dialogFragment, _, _ -> dialogManager.addDialog(dialogFragment) }
            )
        }

        /**
         * Forwarded to the ad view delegate, as are the other post-patch ad view methods below.
         */
        override fun onProgressChange(vg: ViewGroup?, position: Int, duration: Int) {
            postPatchAdView.onProgressChange(vg, position, duration)
        }

        /**
         * After the base clearing, cancels the video view's preload and releases the post-roll ad.
         */
        override fun clearObservers() {
            super.clearObservers()
            videoView?.cancelPreload()
            releasePostPatchAd()
        }

        /**
         * Resets the like, dislike and comment-like views, points the binding at the new item, and
         * replaces the container's content with a new video view that gets this item as its model
         * before preloading. It then lays out the comment and restores playback state. Focus is
         * bound next, so an item already in FOCUSED_WITH_VIDEO_PLAY plays at once. Ad progress and
         * survey observers come last, and pending bindings run so the views show the new item
         * immediately.
         */
        override fun onBindData() {
            binding.likeView.resetState()
            binding.dislikeView.resetState()
            binding.commentLikeView.resetState()
            binding.videoModel = item
            binding.userModel = this
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            binding.feedVideoItemContainer.removeAllViews()
            val videoView = ClaymoreServiceLoader
                .loadService(VideoContract.IView.Factory::class.java)
                .addVideoView(binding.feedVideoItemContainer, ListType.LIST_TYPE_VIDEO_FEED)

            // Before the next draw, VideoFocusRunnable runs with this view, the new video view and
            // this holder.
            itemView.doOnPreDraw { VideoFocusRunnable(itemView, videoView, this).run() }
            this.videoView = videoView
            videoView.model = item
            videoView.doPreload()
            // Names the video view by group id so a shared-element transition can match it.
            this.videoView?.video?.let { ViewCompat.setTransitionName(it, item.groupId.toString()) }

            bindComment(item.commentBean)

            syncPlaybackState()
            bindFocusState()
            bindVideoProgress()
            observePlayProgress()

            binding.executePendingBindings()
        }

        /**
         * For live-room items, registers an observer that sends livesdk_live_show each time the
         * fragment becomes visible while the holder is started. It then sends a start event to the
         * video.
         */
        override fun onStart() {
            attached = true
            if (item?.hasLiveRoom == true) {
                item.fragmentVisible.registerLiveDataObserver { isFragmentVisible ->
                    // 滑动与fragment切换时上报显示
                    if (isFragmentVisible && attached) TrackEvent(
                        "livesdk_live_show", mapOf(
                            "enter_from_merge" to "homepage_hot",
                            "enter_method" to "video_head",
                            "anchor_id" to (item.feedBean.liveBean?.ownerUserId ?: 0L),
                            "request_id" to (item.feedBean.liveBean?.logId ?: ""),
                            "impr_id" to item.feedBean.impressionId,
                            "action_type" to "click",
                            "room_id" to (item.feedBean.liveBean?.id ?: 0L),
                            "video_id" to item.feedBean.groupId,
                        )
                    ).send()
                }
            }
            videoView?.video?.notifyEvent(NotifyEvent(VideoEventType.start()))
        }

        /**
         * Stops live-show reporting, hides the like animation view if the container has one, and
         * sends a stop event to the video.
         */
        override fun onStop() {
            attached = false
            binding.feedVideoItemItemContainer
                .findViewById<LottieAnimationView>(R.id.likeLottieView)?.hide()
            videoView?.video?.notifyEvent(NotifyEvent(VideoEventType.stop()))
        }

        override fun showPostPatchAdIfNeed(parent: ViewGroup?, layoutParams: Any?) {
            postPatchAdView.showPostPatchAdIfNeed(parent, layoutParams)
        }

        override fun releasePostPatchAd() {
            postPatchAdView.releasePostPatchAd()
        }

        override fun initPostPatchAd(feedBean: FeedBean?, model: PostPatchAdContract.IModel, adFrom: String, tag: String?) {
            postPatchAdView.initPostPatchAd(feedBean, model, adFrom, tag)
        }

        /**
         * Called from the adapter's onViewRecycled.
         */
        fun release() {
            unbindFocusState()
            videoView?.release()
        }

        /**
         * When nothing is bound, the removal is skipped. Both references are cleared in every
         * case.
         */
        private fun unbindFocusState() {
            focusCallback?.let { focusObservable?.removeOnPropertyChangedCallback(it) }
            focusCallback = null
            focusObservable = null
        }

        /**
         * Copies the stored position, resolution and speed for this group id from PlayerStateStore
         * into the item. A stored position in the same whole second as the duration counts as
         * finished and becomes 0. For example, 29500 against 29999 ms gives 29 and 29, so playback
         * restarts at 0, while 12000 against 30000 is kept. After that, a position exactly equal
         * to the duration is also reset to 0.
         */
        private fun syncPlaybackState() {
            val state = PlayerStateStore
            val position = state.positions[item.groupId]
            if (position != null) {
                val itemPosition = item.videoPlayPositionInMs.value ?: 0
                if (position != itemPosition) {
                    if (position / 1000 == item.videoDurationInMs.value.orDefault(0) / 1000) {
                        item.videoPlayPositionInMs.value = 0
                    } else {
                        item.videoPlayPositionInMs.value = position
                    }
                }
            }
            if (item.videoPlayPositionInMs.value == item.videoDurationInMs.value.orDefault(0)) {
                item.videoPlayPositionInMs.value = 0 // reset
            }
            // Looked up against the item's available resolutions. A null result leaves the current
            // resolution in place.
            val resolution = state.resolutionOf(item.groupId, item.videoResolutionList)
            if (resolution != null) {
                item.videoResolution.value = resolution
            }
            val speed = state.speeds[item.groupId]
            if (speed != null) {
                item.videoSpeed.value = speed
            }
        }

        /**
         * Registered on each bind, next to the ad progress observer. It reads only the feed's
         * survey fields.
         */
        private fun observePlayProgress() {
            item.videoPlayPositionInMs.registerLiveDataObserver { position ->
                val feedBean = item.feedBean
                val interval = feedBean.surveyTriggerDuration
                // surveyTriggerDuration is in seconds. A value of 5 posts once the position passes 5000
                // ms, and again on every later update past it.
                if (feedBean.surveyCardId != null && interval != null && position > interval * 1000) {
                    EventBus.getDefault().post(SurveyCardInsertEvent(item.feedParams.categoryName, feedBean.surveyCardId!!, feedBean.groupId, feedBean.itemId))
                }
            }
        }

        /**
         * Builds the comment as "name: text" with a clickable bold name. The text is measured with
         * textPaint over the screen width minus 16 dp on each side. The measured line count sets
         * the like button's bottom margin and gravity, the image picks the start margin, and
         * ellipsizeComment shortens the text. A card without a top comment returns early and
         * leaves these views as they were.
         */
        @SuppressLint("SetTextI18n", "RtlHardcoded")
        private fun bindComment(comment: CommentBean?) {
            if (comment == null) return
            val itemWidth = DimenUtils.getScreenWidth(itemView.context) - 16f.dpInt * 2
            // Names longer than 8 characters are cut to 8 plus an ellipsis. For example, a
            // 12-character name shows its first 8 characters and "…".
            val userName = comment.userName.orEmpty().let {
                if (it.length > COMMENT_USER_NAME_LENGTH) {
                    it.take(COMMENT_USER_NAME_LENGTH) + "…"
                } else it
            }
            val text = "$userName: ${comment.text}"
            val spannableBuilder = SpannableStringBuilder(text)

            spannableBuilder.setUserNameClickSpan(userName, comment)
            val layout = StaticLayout(
                spannableBuilder,
                textPaint,
                itemWidth,
                Layout.Alignment.ALIGN_NORMAL,
                binding.commentContentView.lineSpacingMultiplier,
                binding.commentContentView.lineSpacingExtra,
                false
            )

            binding.commentLikeView.setMarginBottom(
                when {
                    // Only a multi-line comment without an image gets a bottom margin: half the
                    // first line's descent on one device brand, otherwise 1.5 dp.
                    layout.lineCount > 1 && item.imageUrl == null ->
                        if (Build.BRAND.equals("smartisan", true)) layout.getLineDescent(0) / 2
                        else 1.5f.dp.roundToInt()

                    else -> 0
                },
                false
            )
            // One line without an image centers the like button vertically; every other case pins
            // it to the bottom.
            binding.commentLikeView.setLayoutGravity(
                if (layout.lineCount == 1 && item.imageUrl == null) {
                    Gravity.RIGHT or Gravity.CENTER_VERTICAL
                } else {
                    Gravity.RIGHT or Gravity.BOTTOM
                }
            )
            binding.commentContentView.setMarginStart(
                if (item.imageUrl == null) singleLineMargin else multiLineMargin
            )
            binding.commentContentView.text = spannableBuilder.ellipsizeComment(comment, itemWidth, layout)
        }

        private fun SpannableStringBuilder.ellipsizeComment(
            comment: CommentBean,
            itemWidth: Int,
            layout: StaticLayout
        ): SpannableStringBuilder {
            val maxCommentWidth =
                if (item.imageUrl == null)
                    (itemWidth - ((NumberFormatter.format(comment.likeCount).length * 6f).dp.roundToInt() + 28f.dp)).toFloat()
                else
                    itemWidth.toFloat()
            val lineNumber = if (layout.lineCount == 1) 0 else 1
            val lineStart = layout.getLineStart(lineNumber)
            var ellipsizeText: CharSequence = subSequence(lineStart, length)
            if (ellipsizeText.toString().contains("\n")) {
                ellipsizeText =
                    (ellipsizeText.subSequence(0, ellipsizeText.indexOf("\n")) as SpannableStringBuilder).append("…")
            }
            ellipsizeText =
                TextUtils.ellipsize(ellipsizeText, layout.paint, maxCommentWidth, TextUtils.TruncateAt.END)
            return replace(lineStart, length, ellipsizeText)
        }

        /**
         * Makes the first occurrence of the name clickable. The bounds check skips the span when
         * the name is not found; an empty name gives start 0 and end 0, so no span is set either.
         * A tap opens the commenter's profile from buzzcomment_user, behind the same double-click
         * and throttle guard as the buttons.
         */
        private fun SpannableStringBuilder.setUserNameClickSpan(
            userName: String,
            comment: CommentBean
        ) {
            val userNameStart = indexOf(userName)
            val userNameEnd = userNameStart + userName.length
            if ((userNameStart > -1) && userNameEnd > userNameStart && userNameEnd <= this.length) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (widget.isDoubleClick() || clickThrottle()) return
                            ClaymoreServiceLoader.loadService(ProfileApi::class.java)
                                .startProfilePage(
                                    widget.context,
                                    comment.userId,
                                    "buzzcomment_user",
                                    TabUtils.currentViewTab(),
                                    item.feedBean.articleClass,
                                    item.feedBean.articleSubClass,
                                    item.feedBean.groupId.toString(),
                                    item.feedBean.itemId.toString(),
                                    item.feedBean.impressionId,
                                    item.feedBean.mediaId.toString(),
                                    item.feedParams.enterFrom,
                                    item.feedParams.categoryName,
                                )
                        }

                        // Draws the name bold, with weight 600 from Android Q and fake bold on
                        // older versions, and with no background and no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ds.typeface = Typeface.create(ds.typeface, 600, false)
                            } else {
                                ds.isFakeBoldText = true
                            }
                            ds.bgColor = 0
                            ds.isUnderlineText = false
                        }
                    }, userNameStart, userNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Removes any earlier callback, handles the current state at once, then watches for
         * changes. A focus state set before binding is therefore handled too, and a rebound holder
         * never keeps a callback on its previous item.
         */
        private fun bindFocusState() {
            unbindFocusState()
            handleFocus(item.getFocused().get())
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    handleFocus(item.getFocused().get())
                }
            }
            focusObservable = item.getFocused()
            focusCallback = callback
            item.getFocused().addOnPropertyChangedCallback(callback)
        }

        /**
         * Only FOCUSED_WITH_VIDEO_PLAY does anything. It first sets the state back to
         * NONE_FOCUSED, which fires the callback again, but that call takes no branch. It then
         * restores playback state and plays from the item's position.
         */
        private fun handleFocus(state: FocusState?) {
            if (state == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                item.getFocused().set(FocusState.NONE_FOCUSED) // reset focus
                syncPlaybackState()
                val position = item.videoPlayPositionInMs.value!!
                item.videoPlayPositionInMs.updateIfChanged(position)
                videoView?.play(position)
            }
        }

        /**
         * The share experiment value is read from the feed settings on every call.
         */
        private fun shareEntranceExp() =
            ClaymoreServiceLoader.loadService(SettingApi::class.java).feedSetting.getFeedAddShareEntranceExp()

        /**
         * False for experiment values 1 and 2, which move the dislike entry out of the card.
         */
        private fun shouldShowDislike() = shareEntranceExp().let { it != 1 && it != 2 }

        private fun isShareEntranceEnabled() = shareEntranceExp() == 2

        companion object {
            /**
             * Shared by all holders, so a click on any card blocks clicks on every card for one
             * second.
             */
            private var lastClickTime = 0L
            var lastIndex = 0

            // true when the previous click was less than a second ago
            fun clickThrottle(): Boolean {
                // Every call records the time, including a blocked one, so taps less than a second
                // apart keep being blocked. Example: with taps at 0, 0.8 and 1.6 s, only the first
                // passes, because each later tap is measured from the one before.
                val time = System.currentTimeMillis()
                return if (System.currentTimeMillis() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    lastClickTime = time
                    true
                } else {
                    lastClickTime = time
                    false
                }
            }
        }

        /**
         * Hides the tip, if one is showing, and drops the reference.
         */
        fun hideSpeedTip() {
            speedTip?.hide()
            speedTip = null
        }

        /**
         * Plays the like animation in the item container. onLikeClick calls it only when liking.
         */
        fun hideSpeedTipContainer() {
            playLikeAnimation(binding.feedVideoItemItemContainer)
        }

        /**
         * Does nothing while a tip is held. Otherwise it inflates the tip from its stub, getting
         * null if the view is not a BuzzTip. When a lifecycle owner is found, it posts
         * BuzzTipRunnable on the more button after one second.
         */
        fun showSpeedTip() {
            if (speedTip != null) return
            speedTip = binding.doubleSpeedTipStub.viewStub?.inflate() as? BuzzTip
            val owner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            if (owner != null) {
                binding.moreView.runDelayed(1000L, BuzzTipRunnable(owner, this@ViewHolder))
            }
        }
    }

    companion object {
        /**
         * Preference key that records that the speed tip has been shown.
         */
        private const val SPEED_TIP_SHOWN = "hasShownSpeedTip"
        /**
         * Longest commenter name, in characters, kept before the ellipsis in the comment line.
         */
        private const val COMMENT_USER_NAME_LENGTH = 8
    }
}
