/*
 * Renders one immersive video card in a feed list and ties it to playback, share panels,
 * post-video ads and user actions. Binding starts in onBindData: it restores saved playback state
 * into the item, binds the layout, hands the item to the video view, and reacts to the item's
 * focus field, starting playback when focus becomes FOCUSED_WITH_VIDEO_PLAY. The item object holds
 * observable action states and writes every change back to its feed bean. The holder keeps a
 * shareVisible flag on the item; a delayed runnable animates the share row in once, and rebinding
 * restores it without animation.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.ICommentItem
import com.bytedance.buzzvideo.action.api.item.IDislikeItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.action.api.item.ILikeItem
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Adapter delegate for immersive video cards; it only supplies the layout resource and builds a
 * view holder for each inflated view.
 */
class ImmersiveVideoDelegate : ImpressionAwareAdapter2<ImmersiveVideoDelegate.ImmersiveVideoItem, ImmersiveVideoDelegate.ImmersiveVideoViewHolder>(R.layout.feed_immersive_video_item) {

    override fun createViewHolder(view: View) = ImmersiveVideoViewHolder(view)

    /**
     * Holds one card's binding, video view and post-patch ad view behaviour, which is delegated to
     * a view delegate obtained from the ad service when the holder is built.
     */
    class ImmersiveVideoViewHolder(view: View) : BindableViewHolder<ImmersiveVideoItem>(view),
        PostPatchAdContract.IView by ClaymoreServiceLoader.loadService(AdApi::class.java).newPostPatchAdViewDelegate() {

        // Uses the view tree's lifecycle owner, or the activity when none is set, so LiveData in
        // the layout is observed; the same owner is attached to the video container, so views
        // added there can find it.
        private val binding: FeedImmersiveVideoItemBinding = FeedImmersiveVideoItemBinding.bind(view).apply {
            val owner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            lifecycleOwner = owner
            setHolder(this@ImmersiveVideoViewHolder)
            ViewTreeLifecycleOwner.set(feedImmersiveVideoContainer, owner)
        }

        // Kept as one instance so removeCallbacks can cancel an earlier delayed post of it before
        // posting again.
        private val autoShareRunnable = Runnable {
            tryShowShare()
        }

        // Created once per holder inside the container and reused for every item bound later; only
        // its model changes on rebind.
        private val videoView = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
            .addVideoView(binding.feedImmersiveVideoContainer, ListType.LIST_TYPE_VIDEO_541_IMMERSIVE)

        // Runs the parent's cleanup, then stops any preload still running and releases the
        // post-patch ad, so a recycled holder carries none of this into the next item.
        override fun clearObservers() {
            super.clearObservers()
            videoView.cancelPreload()
            releasePostPatchAd()
        }

        // Restores stored playback state before setItem, so the bound views and the video model
        // read the restored position, speed and resolution and not stale values.
        override fun onBindData() {
            restorePlaybackState()

            // Resets the like control, whose state may still come from a previously bound item.
            binding.feedImmersiveVideoItemLikeCtv.resetState()
            updateShareLayout()
            binding.setItem(item)
            binding.executePendingBindings()
            videoView.model = item
            // Applies the current focus once, because the callback below only fires on later
            // changes.
            handleFocusState(item.getFocused().get())
            item.getFocused().registerObserver(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    handleFocusState(item.getFocused().get())
                }
            })
            videoView.doPreload()
            // Runs once just before the next draw; by then the view sits in its parent, so the
            // focus delegate can be found from the view tree and layoutPosition is set. It
            // prefetches the next position.
            OneShotPreDrawListener.add(itemView, Runnable {
                val snapperFocus = IVideoSnapperFocus.getFocusDelegate(itemView)
                snapperFocus?.doPrefetch(layoutPosition + 1)
                videoView.iVideoSnapperFocus = snapperFocus
            })
            bindVideoProgress()
        }

        // restores the position, resolution and speed saved for this group
        private fun restorePlaybackState() {
            // Position rule, compared in whole seconds: with a saved 60400 ms and a duration of
            // 60900 ms both give 60, so the item restarts at 0; with a saved 59800 ms and a
            // duration of 60000 ms, 59 is not 60, so 59800 is kept.
            PlayerStateStore.run {
                playPositions()[item.groupId]?.also {
                    if (it != (item.videoPlayPositionInMs.value ?: 0)) {
                        if (it / 1000 == item.videoDurationInMs.value.orDefault(0) / 1000) {
                            item.videoPlayPositionInMs.value = 0
                        } else {
                            item.videoPlayPositionInMs.value = it
                        }
                    }
                }
                // An item whose position equals its full duration, including 0 when the duration
                // is missing, also restarts at 0.
                if (item.videoPlayPositionInMs.value == item.videoDurationInMs.value.orDefault(0)) {
                    item.videoPlayPositionInMs.value = 0
                }
                resolutionFor(item.groupId, item.videoResolutionList)?.let {
                    item.videoResolution.value = it
                }
                playSpeeds()[item.groupId]?.also {
                    item.videoSpeed.value = it
                }
            }
        }

        // Despite the name, this schedules tryShowShare, not a hide. Removing the pending runnable
        // first leaves at most one post in the queue, and each new focus restarts the 5 s wait.
        private fun scheduleShareHide() {
            // show the share layout 5s after the item got focus
            if (!item.shareVisible && item.getFocused().get() != FocusState.NONE_FOCUSED) {
                itemView.removeCallbacks(autoShareRunnable)
                itemView.postDelayed(autoShareRunnable, 5L * 1000L)
            }
        }

        // Only FOCUSED_WITH_VIDEO_PLAY starts playback; other states do nothing here.
        private fun handleFocusState(focusState: FocusState?) {
            if (focusState == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                // While a post-patch ad is playing or about to play, the video is not started, so
                // the ad and the video never play at the same time.
                if ((item as? PostPatchAdContract.IModel)?.hasPostAdVideoPlayingOrToPlay() == true) {
                    return
                }
                // State is restored again before play, because the store may have changed since
                // bind, for example while the same group played elsewhere.
                restorePlaybackState()
                videoView.play(item.videoPlayPositionInMs.value!!)
                // The global flag drives the report: while it is still null (first play), no
                // next-video event is sent; any later play finds false or true and reports one. It
                // is always set to false afterwards, so only a play that finds it true is marked
                // as autoplay.
                VideoEventReporter.instance.run {
                    putAutoPlayFlag(item.groupId.toString(), FeedImpl.nullableFlagLiveData.value == true)
                    if (FeedImpl.nullableFlagLiveData.value != null) {
                        VideoEventReporter.currentEventParams?.let { reportVideoNext(it) }
                    }
                    FeedImpl.nullableFlagLiveData.value = false
                }
                scheduleShareHide()
            }
        }

        // The ad container is cleared before initPostPatchAd, so ad views from an earlier item do
        // not stay after rebind.
        private fun bindVideoProgress() {
            binding.feedImmersiveAdContainer.removeAllViews()
            initPostPatchAd(item.feedBean, item, "feed", "feed_ad")
            item.videoPlayPositionInMs.registerLiveDataObserver(Observer { playPosition ->
                playPosition?.run {
                    // Each position update is passed on with the duration, which falls back to 0
                    // when unknown.
                    onProgressChange(binding.feedImmersiveAdContainer, this, item.videoDurationInMs.value.orDefault(0))
                    // The position equals the duration only when playback reaches the end, and
                    // that is when the post-patch ad may appear; a missing duration (0) also
                    // matches a position of 0.
                    if (playPosition == item.videoDurationInMs.value.orDefault(0)) {
                        showPostPatchAdIfNeed(binding.feedImmersiveAdContainer, IVideoSnapperFocus.getFocusDelegate(itemView))
                    }
                }
            })
        }

        // Opens the author's profile only for a positive author id; items with no author, or with
        // an id of 0 or below, do nothing. Rapid double clicks are ignored.
        fun onAvatarClick(view: View) {
            if (view.isDoubleClick()) return
            val profileApi = ClaymoreServiceLoader.loadService(ProfileApi::class.java)
            val context = itemView.context
            FeedUtils.getAuthorId(item.feedBean).takeIf { it > 0 }?.let { userId ->
                profileApi.startProfilePage(context, userId,
                    "cell_bottom", item.feedParams.viewTab, item.feedBean.articleClass,
                    item.feedBean.articleSubClass, item.groupId.toString(), item.itemId.toString(), item.impressionId, item.mediaId.toString(),
                    item.feedParams.enterFrom, item.feedParams.categoryName)
            }
        }

        fun onFollowClick(view: View) {
            val actionApi = ClaymoreServiceLoader.loadService(ActionApi::class.java)
            val activity = itemView.findActivity()
            // Works as a toggle: when the bean stores 1 (following) this sends an unfollow, and
            // any other value sends a follow. Nothing happens when the bean has no author.
            val follow = item.feedBean.isFollowing != 1
            item.feedBean.author?.let { user ->
                actionApi.followUser(FollowAction(activity, follow, ActionPage.FOLLOW_LIST_PAGE,
                    user.userId, item.feedBean.author?.toUserLiteBean()),
                    ActionParams(item.statsParams).apply { position = "immersive_feed" })
            }
        }

        // Logs the comment entry, records its origin on the activity intent, and then opens the
        // comment list dialog through the shared dialog manager.
        fun onCommentClick(view: View) {
            if (view.isDoubleClick()) return
            val activity = view.findActivity() ?: return
            val dialogManager = ShareDialogManager.obtain(activity)
            // Article class and subclass are lowercased here, and null values become empty
            // strings.
            val ga = mutableMapOf<String, Any?>("group_id" to item.groupId, "item_id" to item.itemId, "media_id" to item.mediaId, "impr_id" to item.impressionId,
                    "article_class" to (item.feedBean.articleClass?.lowercase().orEmpty()), "article_sub_class" to (item.feedBean.articleSubClass?.lowercase().orEmpty()),
                    "enter_from" to item.feedParams.enterFrom)
            CommentEventHelper.logCommentEntranceClick("related_immersive", item.commentCount.get(), ga, null)
            itemView.findActivity()?.intent?.putExtra("enter_comment_area_position", "related_immersive")
            ClaymoreServiceLoader.loadService(CommentApi::class.java).run {
                // The keyboard opens at once only when the item has no comments yet. The dialog's
                // event params add category and view tab, then copy in every entry of ga.
                showCommentListDialogFragment(activity.supportFragmentManager, item.groupId, item.itemId, item.mediaId,
                        item.feedBean, 0.8f, showKeyBoard = item.commentCount.get() <= 0,
                        eventParams = mutableMapOf<String, Any?>("category_name" to item.feedParams.categoryName,
                        "view_tab" to item.feedParams.viewTab).apply { putAll(ga) }).also { dialogManager.addDialog(it) }
            }
        }

        // Requests the opposite of the current like state and sends the current dislike state with
        // it; the observable fields change only through the action service.
        fun onLikeClick(view: View) {
            val isLiked = !item.isLiked.get()
            ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(LikeArticleAction(itemView.findActivity(), isLiked, ActionSource.FOLLOW_FEED,
                    listOf(item.id), item.isDisliked.get()),
                    ActionStats(item.statsParams, "click_button").apply {
                        position = "channel"
                    })
        }

        // Sends a navigation event, then opens the share panel with three rows: playback options
        // (speed and picture quality), content actions (share, more, report), and like plus custom
        // share. Each dialog opened from the panel goes through the activity's dialog manager.
        fun onShareClick(view: View) {
            if (view.isDoubleClick()) return
            view.findActivity()?.let { activity ->
                val dialogManager = ShareDialogManager.obtain(activity)
                val ga = mutableMapOf("view_tab" to item.feedParams.viewTab,
                        "category_name" to item.feedParams.categoryName,
                        "enter_from" to item.feedParams.enterFrom,
                        "impr_id" to item.feedBean.impressionId,
                        "group_id" to item.feedBean.groupId.toString(),
                        "item_id" to item.feedBean.itemId.toString(),
                        "media_id" to item.feedBean.mediaId.toString(),
                        "article_class" to item.feedBean.articleClass.orEmpty(),
                        "article_sub_class" to item.feedBean.articleSubClass.orEmpty(),
                        "position" to "channel",
                        "source_category_name" to item.feedParams.sourceCategoryName.orEmpty(),
                        "is_fullscreen" to 0)
                TrackEvent("rt_navigation", ga).send()

                // This lookup uses itemView, while the null check above uses the clicked view;
                // both are expected to lead to the same activity.
                itemView.findActivity()!!.run {
                    val shareBean = item.feedBean.asShareBean()
                    ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
                            this, shareBean, SharePosition.CHANNEL_NAVIGATION,
                            customItems = listOf(
                                    listOf(
                                            DoubleSpeedItem(item.feedBean, ShareOnClickCustomItemListener { shareView, _ ->
                                                VideoEventReporter.instance.reportRtSpeed(item.eventParamsMap, "channel_navigation", false)
                                                shareView.findActivity()?.supportFragmentManager?.also {
                                                    ClaymoreServiceLoader.loadService(VideoApi::class.java).startVideoCommonDialog(it, item, PlayerOption.DOUBLE_SPEED_PLAY).also { fragment ->
                                                        dialogManager.showDialog(fragment)
                                                    }
                                                }
                                            }),
                                            PictureQualityItem(item.feedBean, ShareOnClickCustomItemListener { shareView, _ ->
                                                shareView.findActivity()?.supportFragmentManager?.also {
                                                    ClaymoreServiceLoader.loadService(VideoApi::class.java).startVideoCommonDialog(it, item, PlayerOption.PICTURE_QUALITY).also { fragment ->
                                                        dialogManager.showDialog(fragment)
                                                    }
                                                }
                                            })),
                                    listOf(
                                            ShareContentItem(item.feedBean, ActionSource.IMMERSIVE_FEED, item.statsParams.apply { position = "video_list" }),
                                            MorePanelItem(MorePanelParams(itemView.findActivity(), true, MorePanelType.MORE_PANEL, item.feedBean),
                                                    MorePanelStats(item.statsParams).apply { position = "video_list" }),
                                            NavigationItem(item.feedBean, ShareOnClickCustomItemListener { _, _ ->
                                                ClaymoreServiceLoader.loadService(ActionApi::class.java).run {
                                                    // Opens the report flow for this group with full
                                                    // screen off; a dialog is shown only when the call
                                                    // returns one.
                                                    reportArticle(ReportArticleAction(view.findActivity(), false, ActionType2.NONE,
                                                            item.feedBean.groupId, item.feedBean),
                                                            ActionReportParams(view.findActivity()?.intent,
                                                                    feedBean = item.feedBean).apply {
                                                                position = "video_list"
                                                                fullscreen = 0
                                                            })?.also { dialogManager.showDialog(it) }
                                                }
                                            })),
                                    listOf(
                                            LikeShareItem(item.feedBean), ShareCustomItem(item.feedBean))),
                            eventParams = item.eventParamsMap,
                            onPanelCreated = { dialogFragment, _, _ ->
                                dialogManager.showDialog(dialogFragment)
                            })
                }
            }
        }

        // Lighter panel for the share bar, with only the like and custom share items; here the
        // created panel is passed to addDialog, not showDialog.
        fun onShareBarClick(view: View) {
            if (view.isDoubleClick()) return
            view.findActivity()?.let { activity ->
                val dialogManager = ShareDialogManager.obtain(activity)
                ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(activity,
                        item.feedBean.asShareBean(), SharePosition.CHANNEL_BAR,
                        customItems =
                        listOf(
                                listOf(
                                        LikeShareItem(item.feedBean),
                                        ShareCustomItem(item.feedBean))),
                        eventParams = item.eventParamsMap,
                        onPanelCreated = { dialogFragment, _, _ ->
                            dialogManager.addDialog(dialogFragment)
                        })
            }
        }

        // Shares straight to one fixed channel, with no panel shown.
        fun onShareButtonClick() {
            ClaymoreServiceLoader.loadService(ShareApi::class.java).share(itemView.findActivity()!!,
                item.feedBean.asShareBean(), SharePosition.CHANNEL_BAR_BUTTON,
                ShareChannel.LINE, item.eventParamsMap)
        }

        // Scrolls the list so that this card becomes the focused one, then records the group click
        // both as a tracked event and through the action service.
        fun onItemClick() {
            IVideoSnapperFocus.getFocusDelegate(itemView)?.snapToPosition(layoutPosition, true)
            mutableMapOf("enter_from" to item.feedParams.enterFrom,
                "view_tab" to item.feedParams.viewTab,
                "category_name" to item.feedParams.categoryName,
                "group_id" to item.feedBean.groupId.toString(),
                "item_id" to item.feedBean.itemId.toString(),
                "media_id" to item.feedBean.mediaId.toString(),
                "impr_id" to item.feedBean.impressionId,
                "article_class" to item.feedBean.articleClass.orEmpty(),
                "article_sub_class" to item.feedBean.articleSubClass.orEmpty(),
                "position" to "content").also { TrackEvent("group_click", it).send() }
            ClaymoreServiceLoader.loadService(ActionApi::class.java).collectEvent("group_click", item.feedBean.groupId)
        }

        // Sets the share row state directly, with no animation, because views may be reused from
        // another item. Hidden means GONE and a zero-height info bar; shown means visible and 68
        // dp.
        private fun updateShareLayout() {
            with(binding) {
                feedImmersiveVideoItemShareLyt.visibility = if (item.shareVisible) View.VISIBLE else View.GONE
                feedImmersiveVideoInfoBar.setHeight(if (item.shareVisible) 68f.dpInt else 0)
            }
        }

        // Checks again when the delayed runnable fires, because focus or share visibility may have
        // changed during the wait.
        private fun tryShowShare() {
            if (!item.shareVisible && item.getFocused().get() != FocusState.NONE_FOCUSED) {
                playShareAnimation()
            }
        }

        // Over 400 ms, the info bar grows from 0 to 68 dp while the share layout slides in from a
        // 68 dp offset. The layout is made visible as the animation starts.
        fun playShareAnimation() = with(binding) {
            val animator = ObjectAnimator.ofInt(0, 68f.dpInt).apply {
                addUpdateListener { feedImmersiveVideoInfoBar.setHeight(it.animatedValue as Int) }
            }
            val translationX = ObjectAnimator.ofFloat(feedImmersiveVideoItemShareLyt, "translationX", 68f.dpInt.toFloat(), 0f)
            AnimatorSet().apply {
                duration = 400L
                playTogether(animator, translationX)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        feedImmersiveVideoItemShareLyt.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    // shareVisible is set only when the animation ends. A cancelled animation
                    // leaves it false, so a later focus can play the animation again.
                    override fun onAnimationEnd(animation: Animator) {
                        item.shareVisible = true
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                start()
            }
        }
    }

    /**
     * Feed item for one card. Video and post-patch ad models are delegated to objects created with
     * the item; the ad model is keyed by group id plus a fixed suffix.
     */
    class ImmersiveVideoItem(feedBean: FeedBean, feedParams: FeedParams) : BaseFeedItem(feedBean, feedParams),
        ICommentItem, ILikeItem, IDislikeItem, IFollowUserItem, IFocusableItem, IFavorItem,
        VideoContract.IVideoModel by VideoModelImpl(feedBean, ListType.LIST_TYPE_VIDEO_541_IMMERSIVE, feedParams.eventParams),
        PostPatchAdContract.IModel by ClaymoreServiceLoader.loadService(AdApi::class.java).newPostPatchAdModelDelegate(feedBean.groupId.toString() + "_083") {

        val userName = feedBean.author?.name

        val avatarUrl = feedBean.author?.avatar?.url

        val statsParams = FeedItemEventParams(feedParams, feedBean)

        /**
         * Changed only by the share animation's end; the holder reads it to choose the share row
         * state on bind.
         */
        var shareVisible = false

        val feedKind = feedBean.articleType

        /**
         * Starts as NONE_FOCUSED, so a new item neither plays nor schedules the share row until
         * focus is set.
         */
        private val focused = ObservableField<FocusState>().apply { set(FocusState.NONE_FOCUSED) }
        override fun getFocused() = focused

        /**
         * True only when the bean stores exactly 1.
         */
        private val isFollowing = ObservableBoolean().apply {
            set(feedBean.isFollowing == 1)
        }
        override fun isFollowing() = isFollowing

        /**
         * Falls back to 0 when the bean has no author.
         */
        private val userId: Long = feedBean.author?.userId ?: 0L
        override fun getUserId() = userId

        /**
         * Observes whether the logged-in account is this userId, which is 0 for an item with no
         * author.
         */
        private val isSelf = AccountApi.observeLoginState(userId)
        override fun isSelf() = isSelf

        override val feedBean: FeedBean = feedBean

        /**
         * Comments count as banned only when the bean stores exactly 1.
         */
        override val banComment: Boolean = feedBean.banComment == 1

        init {
            // keep the feed bean in sync with the observable action states
            commentCount.bindIntCallback {
                feedBean.commentCount = it ?: 0
                feedBean.updateDB()
            }
            isLiked.bindBooleanCallback {
                feedBean.userLiked = if (it == true) 1 else 0
                feedBean.updateDB()
            }
            likeCount.bindIntCallback {
                feedBean.likeCount = it ?: 0
                feedBean.updateDB()
            }
            isDisliked.bindBooleanCallback {
                feedBean.userDisliked = if (it == true) 1 else 0
                feedBean.updateDB()
            }
            dislikeCount.bindIntCallback {
                feedBean.dislikeCount = it ?: 0
                feedBean.updateDB()
            }
            isFollowing.bindBooleanCallback {
                feedBean.isFollowing = if (it == true) 1 else 0
                feedBean.updateDB()
            }
            isFavored.bindBooleanCallback {
                feedBean.userFavored = if (it == true) 1 else 0
                feedBean.updateDB()
            }
        }

    }
}
