/*
 * Builds the immersive video cell of a feed list: the delegate inflates the cell layout, and each
 * view holder binds one item to a reused video view, a post-patch ad view and the share, like,
 * comment and follow actions. On bind, the holder restores saved playback state, pushes the item
 * into data binding and the video view, and then follows the item's focus state. Focus with video
 * play starts playback and arms a 5 s timer that animates a share bar in. Position updates feed
 * the ad, which may show once playback reaches the duration. The item writes every observable
 * count or state change back into its feed bean and persists it, and it holds the shareVisible
 * flag that the holder reads and sets.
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

class ImmersiveVideoDelegate : ImpressionAwareAdapter2<ImmersiveVideoItem, ImmersiveVideoViewHolder>(R.layout.feed_immersive_video_item) {

    /**
     * Each inflated cell view gets its own holder, and the holder keeps its binding and video view
     * for all later binds.
     */
    override fun onCreateViewHolder(view: View) = ImmersiveVideoViewHolder(view)

    /**
     * The ad view contract is delegated to an object that the service loader creates while each
     * holder is constructed, so holders never share ad view state.
     */
    class ImmersiveVideoViewHolder(view: View) : BindableViewHolder<ImmersiveVideoItem>(view),
        PostPatchAdContract.IView by ClaymoreServiceLoader.k(AdApi::class.java).newPostPatchAdViewDelegate() {

        // The lifecycle owner comes from the view tree or, if none is set, from the hosting
        // activity. It is also set on the video container so that views inside the container can
        // look it up.
        private val binding: ImmersiveVideoItemBinding = ImmersiveVideoItemBinding.bind(view).apply {
            val owner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity
            lifecycleOwner = owner
            setHolder(this@ImmersiveVideoViewHolder)
            ViewTreeLifecycleOwner.set(feedImmersiveVideoContainer, owner)
        }

        // Kept in a field so the same Runnable instance can be removed before it is posted again
        // in scheduleShareHide.
        private val autoShareRunnable = Runnable {
            tryShowShare()
        }

        // The video view is added to the container once per holder and then only gets a new model
        // on each bind.
        private val videoView = ClaymoreServiceLoader.k(VideoContract.IView.Factory::class.java)
            .addVideoView(binding.feedImmersiveVideoContainer, ListType.LIST_TYPE_VIDEO_541_IMMERSIVE)

        // Extends the base cleanup by cancelling any video preload and releasing the post-patch
        // ad, so a recycled holder carries neither into its next item.
        override fun clearObservers() {
            super.clearObservers()
            videoView.cancelPreload()
            releasePostPatchAd()
        }

        // Playback state is restored first, so the position is already settled when binding runs
        // and when handleFocusState may call play with it.
        override fun onBindData() {
            restorePlaybackState()

            binding.feedImmersiveVideoStateView.reset()
            updateShareLayout()
            binding.setItem(item)
            binding.executePendingBindings()
            videoView.setModel(item)
            // The callback registered below fires only on later changes, so the current focus
            // state is applied here once.
            handleFocusState(item.focused.get())
            registerPropertyObserver(item.focused, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    handleFocusState(item.focused.get())
                }
            })
            videoView.doPreload()
            // Runs once, just before the next draw, because the snapper focus delegate is looked
            // up from itemView.
            OneShotPreDrawListener.add(itemView, Runnable {
                val snapperFocus = IVideoSnapperFocus.getFocusDelegate(itemView)
                // Asks the snapper to prefetch the next list position, so the following video can
                // start sooner.
                snapperFocus?.doPrefetch(layoutPosition + 1)
                videoView.setIVideoSnapperFocus(snapperFocus)
            })
            bindVideoProgress()
        }

        // restores the position, resolution and speed saved for this group
        private fun restorePlaybackState() {
            // Worked example: a saved 60_400 ms with a duration of 60_900 ms gives 60 == 60 whole
            // seconds, so the video restarts at 0. A saved 59_500 ms with a duration of 60_000 ms
            // gives 59 != 60, so play resumes at 59_500. A saved value is applied only when it
            // differs from the current position, with null counted as 0.
            PlayerStateStore.run {
                playPositions()[item.groupId]?.also {
                    if (it != (item.videoPlayPositionInMs.value ?: 0)) {
                        if (it / 1000 == item.videoDurationInMs.value.unboxIntOrDefault(0) / 1000) {
                            item.videoPlayPositionInMs.value = 0
                        } else {
                            item.videoPlayPositionInMs.value = it
                        }
                    }
                }
                // A position exactly equal to the duration is also reset. This covers a finished
                // position that came from the item itself rather than from the store.
                if (item.videoPlayPositionInMs.value == item.videoDurationInMs.value.unboxIntOrDefault(0)) {
                    item.videoPlayPositionInMs.value = 0
                }
                // The saved resolution is matched against the item's own resolution list, and it
                // is applied only when a non-null match comes back.
                resolutionFor(item.groupId, item.videoResolutionList)?.let {
                    item.videoResolution.value = it
                }
                playSpeeds()[item.groupId]?.also {
                    item.videoSpeed.value = it
                }
            }
        }

        // Despite the name, this schedules tryShowShare to run after 5000 ms. Removing the pending
        // Runnable first makes repeated focus events restart the timer rather than queue a second
        // one.
        private fun scheduleShareHide() {
            // show the share layout 5s after the item got focus
            if (!item.shareVisible && item.focused.get() != FocusState.NONE_FOCUSED) {
                itemView.removeCallbacks(autoShareRunnable)
                itemView.postDelayed(autoShareRunnable, 5L * 1000L)
            }
        }

        // Only FOCUSED_WITH_VIDEO_PLAY is acted on; every other state, and null, is ignored. The
        // item type implements the ad model, so the cast succeeds, and a post-patch ad that is
        // playing or queued suppresses both playback and the share timer.
        private fun handleFocusState(focusState: FocusState?) {
            if (focusState == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                if ((item as? PostPatchAdContract.IModel)?.hasPostAdVideoPlayingOrToPlay() == true) {
                    return
                }
                // The store is read again at focus time, so play starts from the latest saved
                // values rather than the ones read at bind.
                restorePlaybackState()
                videoView.play(item.videoPlayPositionInMs.value!!)
                // Trace of the flag: when it is null, autoplay is reported as false,
                // reportVideoNext is skipped, and the flag becomes false. When it is false or
                // true, reportVideoNext runs and the flag is reset to false. So only the first
                // focus after the flag is null skips the next-video report.
                VideoEventReporter.run {
                    putAutoPlayFlag(item.groupId.toString(), FeedImpl.nullableFlagLiveData.value == true)
                    if (FeedImpl.nullableFlagLiveData.value != null) {
                        currentEventParams?.let { reportVideoNext(it) }
                    }
                    FeedImpl.nullableFlagLiveData.value = false
                }
                scheduleShareHide()
            }
        }

        // Views left in the ad container by the previous item are removed before the ad is set up
        // for this item.
        private fun bindVideoProgress() {
            binding.feedImmersiveVideoAdContainer.removeAllViews()
            initPostPatchAd(item.feedBean, item, "feed", "feed_ad")
            registerLiveDataObserver(item.videoPlayPositionInMs, Observer { playPosition ->
                playPosition?.run {
                    // Every position update is forwarded to the ad along with the duration, where
                    // a missing duration counts as 0.
                    onProgressChange(binding.feedImmersiveVideoAdContainer, this, item.videoDurationInMs.value.unboxIntOrDefault(0))
                    // The ad is offered only when the position exactly equals the duration, not
                    // merely when it comes near the end.
                    if (playPosition == item.videoDurationInMs.value.unboxIntOrDefault(0)) {
                        showPostPatchAdIfNeed(binding.feedImmersiveVideoAdContainer, IVideoSnapperFocus.getFocusDelegate(itemView))
                    }
                }
            })
        }

        // Double clicks are ignored, and the profile opens only when the feed bean carries a
        // positive user id.
        fun onAvatarClick(view: View) {
            if (view.isDoubleClick()) return
            val profileApi = ClaymoreServiceLoader.k(ProfileApi::class.java)
            val context = itemView.context
            item.feedBean.getUserId().takeIf { it > 0 }?.let { userId ->
                profileApi.navigateToAuthorProfile(context, userId,
                    "cell_bottom", item.sourceFeedParams().viewTab, item.feedBean.articleClass(),
                    item.feedBean.articleSubClass(), item.groupId.toString(), item.itemId.toString(), item.impressionId, item.mediaId.toString(),
                    item.sourceFeedParams().enterFrom, item.sourceFeedParams().categoryName)
            }
        }

        fun onFollowClick(view: View) {
            val actionApi = ClaymoreServiceLoader.k(ActionApi::class.java)
            val activity = itemView.context.findFragmentActivity()
            // A followState of 1 means the user is already followed, so the click unfollows; any
            // other value follows. Nothing is sent when the bean has no user.
            val follow = item.sourceFeedBean().followState() != 1
            item.sourceFeedBean().user()?.let { user ->
                actionApi.follow(FollowParams(activity, follow, ActionPage.FOLLOW_LIST_PAGE,
                    user.userId, item.sourceFeedBean().user()?.toLiteBean()),
                    ActionParams(item.statsParams).apply { position = "immersive_feed" })
            }
        }

        // Unlike onFollowClick and onLikeClick, this handler guards against double clicks and
        // needs a resolvable activity.
        fun onCommentClick(view: View) {
            if (view.isDoubleClick()) return
            val activity = view.findActivity ?: return
            val dialogManager = ShareDialogManager.obtain(activity)
            val ga = mutableMapOf<String, Any?>("group_id" to item.groupId, "item_id" to item.itemId, "media_id" to item.mediaId, "impr_id" to item.impressionId,
                    "article_class" to (item.sourceFeedBean().articleClass()?.lowercase().orEmpty()), "article_sub_class" to (item.sourceFeedBean().articleSubClass()?.lowercase().orEmpty()),
                    "enter_from" to item.sourceFeedParams().enterFrom)
            // The comment click event is sent with the current comment count as its value.
            EventSender.report("related_immersive", item.commentCount.get(), ga)
            // The entry position is stored on the activity intent before the dialog opens.
            itemView.findActivity?.intent?.putExtra("enter_comment_area_position", "related_immersive")
            ClaymoreServiceLoader.k(CommentApi::class.java).run {
                // The input box opens directly only when there are no comments yet. The ga entries
                // are merged after category_name and view_tab, so on a key clash the ga values
                // win.
                showCommentDialog(activity.supportFragmentManager, item.groupId, item.itemId, item.mediaId,
                        item.sourceFeedBean(), 0.8f, showInputBox = item.commentCount.get() <= 0,
                        eventParams = mutableMapOf<String, Any?>("category_name" to item.sourceFeedParams().categoryName,
                        "view_tab" to item.sourceFeedParams().viewTab).apply { putAll(ga) }).also { dialogManager.addDialog(it) }
            }
        }

        fun onLikeClick(view: View) {
            // The requested state is the inverse of the current like state, and the current
            // dislike state is passed along with it.
            val isLiked = !item.isLiked.get()
            ClaymoreServiceLoader.k(ActionApi::class.java).like(ActionParams2(itemView.findActivity, isLiked, ActionType.FOLLOW_FEED,
                    listOf(item.id), item.isDisliked.get()),
                    ActionStats(item.statsParams, "click_button").apply {
                        position = "channel"
                    })
        }

        fun onShareClick(view: View) {
            if (view.isDoubleClick()) return
            // The panel has three rows: playback options (speed and quality), then content
            // sharing, the more panel and report, then like and custom share. Every custom item
            // opens its dialog through the activity's dialog manager.
            view.findActivity?.let { activity ->
                val dialogManager = ShareDialogManager.obtain(activity)
                val ga = mutableMapOf("view_tab" to item.sourceFeedParams().viewTab,
                        "category_name" to item.sourceFeedParams().categoryName,
                        "enter_from" to item.sourceFeedParams().enterFrom,
                        "impr_id" to item.sourceFeedBean().impressionId(),
                        "group_id" to item.sourceFeedBean().groupId().toString(),
                        "item_id" to item.sourceFeedBean().itemId().toString(),
                        "media_id" to item.sourceFeedBean().mediaId().toString(),
                        "article_class" to item.sourceFeedBean().articleClass().orEmpty(),
                        "article_sub_class" to item.sourceFeedBean().articleSubClass().orEmpty(),
                        "position" to "channel",
                        "source_category_name" to item.sourceFeedParams().sourceCategoryName().orEmpty(),
                        "is_fullscreen" to 0)
                // The navigation analytics event is sent before the panel opens, whichever item is
                // picked.
                AnalyticsEvent("rt_navigation", ga).send()

                itemView.findActivity!!.run {
                    val shareBean = toShareBean(item.sourceFeedBean())
                    ClaymoreServiceLoader.k(ShareApi::class.java).showPanel2(
                            this, shareBean, SharePosition.CHANNEL_NAVIGATION,
                            customPanelItems = listOf(
                                    listOf(
                                            DoubleSpeedItem(item.sourceFeedBean(), ShareOnClickCustomItemListener { shareView, _ ->
                                                VideoEventReporter.reportRtSpeed(item.eventParamsMap, "channel_navigation", false)
                                                // The speed dialog opens only when the clicked panel
                                                // view resolves to an activity with a fragment
                                                // manager. Otherwise the click does nothing after
                                                // the speed report.
                                                shareView.findActivity?.supportFragmentManager?.also {
                                                    ClaymoreServiceLoader.k(VideoApi::class.java).startVideoCommonDialog(it, item, PlayerOption.DOUBLE_SPEED_PLAY).also { fragment ->
                                                        dialogManager.showDialog(fragment)
                                                    }
                                                }
                                            }),
                                            PictureQualityItem(item.sourceFeedBean(), ShareOnClickCustomItemListener { shareView, _ ->
                                                shareView.findActivity?.supportFragmentManager?.also {
                                                    ClaymoreServiceLoader.k(VideoApi::class.java).startVideoCommonDialog(it, item, PlayerOption.PICTURE_QUALITY).also { fragment ->
                                                        dialogManager.showDialog(fragment)
                                                    }
                                                }
                                            })),
                                    listOf(
                                            ShareContentItem(item.sourceFeedBean(), ActionSource.IMMERSIVE_FEED, item.statsParams.apply { position = "video_list" }),
                                            MorePanelItem(MorePanelParams(itemView.findActivity, true, MorePanelType.MORE_PANEL, item.sourceFeedBean()),
                                                    MorePanelStats(item.statsParams).apply { position = "video_list" }),
                                            NavigationItem(item.sourceFeedBean(), ShareOnClickCustomItemListener { _, _ ->
                                                ClaymoreServiceLoader.k(ActionApi::class.java).run {
                                                    // The report panel call may return null, and then no
                                                    // dialog is shown.
                                                    showReportPanel(ReportArticleAction(view.findActivity, false, ActionType2.NONE,
                                                            item.sourceFeedBean().groupId(), item.sourceFeedBean()),
                                                            ActionReportParams(view.context.getActivityIntent(),
                                                                    feedBean = item.feedBean, feedParams = item.sourceFeedParams()).apply {
                                                                position = "video_list"
                                                                fullscreen = 0
                                                            })?.also { dialogManager.showDialog(it) }
                                                }
                                            })),
                                    listOf(
                                            LikeShareItem(item.sourceFeedBean()), ShareCustomItem(item.sourceFeedBean()))),
                            eventParams = item.eventParamsMap,
                            shareResultCallback = { dialogFragment, _, _ ->
                                setupShareDialog(dialogFragment)
                                dialogManager.showDialog(dialogFragment)
                            })
                }
            }
        }

        // A reduced panel with just the like and custom share items, at the bar position. Its
        // result dialog is added to the manager rather than shown, as onShareClick does.
        fun onShareBarClick(view: View) {
            if (view.isDoubleClick()) return
            view.findActivity?.let { activity ->
                val dialogManager = ShareDialogManager.obtain(activity)
                ClaymoreServiceLoader.k(ShareApi::class.java).showPanel2(activity,
                        toShareBean(item.sourceFeedBean()), SharePosition.CHANNEL_BAR,
                        customPanelItems =
                        listOf(
                                listOf(
                                        LikeShareItem(item.sourceFeedBean()),
                                        ShareCustomItem(item.sourceFeedBean()))),
                        eventParams = item.eventParamsMap,
                        shareResultCallback = { dialogFragment, _, _ ->
                            setupShareDialog(dialogFragment)
                            dialogManager.addDialog(dialogFragment)
                        })
            }
        }

        // Shares straight to a fixed channel with no panel.
        fun onShareButtonClick() {
            ClaymoreServiceLoader.k(ShareApi::class.java).share(itemView.findActivity!!,
                toShareBean(item.sourceFeedBean()), SharePosition.CHANNEL_BAR_BUTTON,
                ShareChannel.LINE, item.eventParamsMap)
        }

        // Snaps the list to this cell before logging the click, both as an analytics event and
        // through ActionApi.
        fun onItemClick() {
            IVideoSnapperFocus.getFocusDelegate(itemView)?.snapToPosition(layoutPosition, true)
            mutableMapOf("enter_from" to item.sourceFeedParams().enterFrom,
                "view_tab" to item.sourceFeedParams().viewTab,
                "category_name" to item.sourceFeedParams().categoryName,
                "group_id" to item.sourceFeedBean().groupId().toString(),
                "item_id" to item.sourceFeedBean().itemId().toString(),
                "media_id" to item.sourceFeedBean().mediaId().toString(),
                "impr_id" to item.sourceFeedBean().impressionId(),
                "article_class" to item.sourceFeedBean().articleClass().orEmpty(),
                "article_sub_class" to item.sourceFeedBean().articleSubClass().orEmpty(),
                "position" to "content").also { AnalyticsEvent("group_click", it).send() }
            ClaymoreServiceLoader.k(ActionApi::class.java).collectEvent("group_click", item.sourceFeedBean().groupId())
        }

        // Applies the item's flag at once, without animation, so a rebound holder shows either the
        // full 68 dp bar or nothing, whatever an earlier item showed.
        private fun updateShareLayout() {
            with(binding) {
                feedImmersiveVideoItemShareLyt.visibility = if (item.shareVisible) View.VISIBLE else View.GONE
                feedImmersiveVideoInfoBar.setHeight(if (item.shareVisible) 68f.dpToPx() else 0)
            }
        }

        // The same conditions as in scheduleShareHide are checked again, because focus or the flag
        // may have changed during the 5 s wait.
        private fun tryShowShare() {
            if (!item.shareVisible && item.focused.get() != FocusState.NONE_FOCUSED) {
                playShareAnimation()
            }
        }

        // Over 400 ms, the info bar grows from 0 to 68 dp while the share layout slides in from 68
        // dp to the right. The layout becomes visible when the animation starts.
        fun playShareAnimation() = with(binding) {
            val animator = ObjectAnimator.ofInt(0, 68f.dpToPx()).apply {
                addUpdateListener { feedImmersiveVideoInfoBar.setHeight(it.animatedValue as Int) }
            }
            val translationX = ObjectAnimator.ofFloat(feedImmersiveVideoItemShareLyt, "translationX", 68f.dpToPx().toFloat(), 0f)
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

                    // The flag is set only at the end, so a focus event during the 400 ms can
                    // still re-arm the timer; tryShowShare then skips once the flag is true.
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
     * Video and ad model behaviour come from delegates built from the same feed bean. The ad model
     * is keyed by the group id plus a fixed suffix.
     */
    class ImmersiveVideoItem(feedBean: FeedBean, feedParams: FeedParams) : BaseFeedItem(feedBean, feedParams),
        ICommentItem, ILikeItem, IDislikeItem, IFollowUserItem, IFocusableItem, IFavorItem,
        VideoContract.IVideoModel by VideoModelImpl(feedBean, ListType.LIST_TYPE_VIDEO_541_IMMERSIVE, feedParams.videoModelConfig()),
        PostPatchAdContract.IModel by ClaymoreServiceLoader.k(AdApi::class.java).newPostPatchAdModelDelegate(feedBean.groupId().toString() + "_083") {

        /**
         * Null when the bean has no user, and so is avatarUrl.
         */
        val userName = feedBean.user()?.name

        val avatarUrl = feedBean.user()?.avatar()?.preferredUrl()

        /**
         * Built once per item and reused by every action and share call that reads it.
         */
        val statsParams = ItemStatsParams(feedParams, sourceFeedBean())

        /**
         * A plain field, not an observable, so changing it does not update the view by itself. It
         * lives on the item, so a shown share bar stays shown after the holder is rebound.
         */
        var shareVisible = false

        val feedKind = feedBean.feedKind()

        /**
         * Starts as NONE_FOCUSED, so neither playback nor the share timer starts until the list
         * sets a focus state.
         */
        override val focused = ObservableField<FocusState>().apply { set(FocusState.NONE_FOCUSED) }

        /**
         * Declared before the init block, so it is already set when the block binds its callback.
         * Moving the block above this field would bind a field that is not yet initialised.
         */
        override val isFollowing = ObservableBoolean().apply {
            set(sourceFeedBean().followState() == 1)
        }

        /**
         * 0 when the bean has no user.
         */
        override val userId: Long = feedBean.user()?.userId ?: 0L

        override val isSelf = AccountApi.observeIsSelf(userId)

        override val feedBean: FeedBean = feedBean

        /**
         * True only when the ban flag is exactly 1.
         */
        override val banComment: Boolean = feedBean.commentBanFlag() == 1

        init {
            // keep the feed bean in sync with the observable action states
            bindIntCallback(commentCount) {
                sourceFeedBean().updateCommentCount(it)
                updateDb(sourceFeedBean())
            }
            bindBooleanCallback(isLiked) {
                sourceFeedBean().updateLikeState(if (it) 1 else 0)
                updateDb(sourceFeedBean())
            }
            bindIntCallback(likeCount) {
                sourceFeedBean().updateLikeCount(it)
                updateDb(sourceFeedBean())
            }
            bindBooleanCallback(isDisliked) {
                sourceFeedBean().updateDislikeState(if (it) 1 else 0)
                updateDb(sourceFeedBean())
            }
            bindIntCallback(dislikeCount) {
                sourceFeedBean().updateDislikeCount(it)
                updateDb(sourceFeedBean())
            }
            bindBooleanCallback(isFollowing) {
                sourceFeedBean().updateFollowState(if (it) 1 else 0)
                updateDb(sourceFeedBean())
            }
            bindBooleanCallback(isFavored) {
                sourceFeedBean().updateFavorState(if (it) 1 else 0)
                updateDb(sourceFeedBean())
            }
        }

    }
}
