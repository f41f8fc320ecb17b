/*
 * Binds story feed entries to a full-screen item layout with video, author, comment, like, dislike
 * and share controls. StoryItem wraps a FeedBean, forwards the whole video-model contract to an
 * internal VideoModelImpl, and copies action-state changes back into the bean. StoryViewHolder
 * gives the item to the data binding and to a video view loaded as a service, preloads on bind,
 * and starts playback when the item's focus state turns to FOCUSED_WITH_VIDEO_PLAY. The layout
 * reaches the holder's click handlers through setViewHolder, and they open profile, comment, share
 * and action flows through ClaymoreServiceLoader services. The item's focusState is the shared
 * state: the holder reads and observes it, and nothing in these classes changes it after it starts
 * as NONE_FOCUSED.
 */
package unnamed

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.ICommentItem
import com.bytedance.buzzvideo.action.api.item.IDislikeItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.ILikeItem
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * Story scroll feed
 */
class ImmersiveStoryBinder :
    ImpressionAwareAdapter2<
        ImmersiveStoryBinder.StoryItem,
        ImmersiveStoryBinder.StoryViewHolder,
        >(R.layout.feed_immersive_story_item) {

    /**
     * Wraps each view inflated from feed_immersive_story_item, the layout given to the superclass,
     * in a StoryViewHolder.
     */
    override fun createViewHolder(view: View) = StoryViewHolder(view)

    /**
     * Feed item that is its own video model, so the holder can assign it straight to
     * videoView.model.
     */
    class StoryItem(
        feedBean: FeedBean,
        feedParams: FeedParams
    ) : BaseFeedItem(feedBean, feedParams),
        ICommentItem,
        ILikeItem,
        IDislikeItem,
        IFocusableItem,
        IFavorItem,
        VideoContract.IVideoModel {

        // Must stay declared before the init block: the delegated getters such as commentCount
        // read storyData, and the init block calls them while the object is still being
        // constructed.
        private val storyData: VideoContract.IVideoModel =
            VideoModelImpl(feedBean, ListType.LIST_TYPE_STORY, feedParams.eventParams)
        override val feedBean: FeedBean = feedBean
        val userName: String? = feedBean.author?.name
        val avatarUrl: String? = feedBean.author?.avatar?.url
        // Copied once at construction, so a later change to feedBean.position is not seen here.
        val feedIndex: Int = feedBean.position
        // Read from the application context each time an item is built, not per bind.
        val screenWidth: Int = DimenUtils.getScreenWidth(AppHolder.instance().app)
        val feedEventParams: FeedItemEventParams
        // Starts unfocused; the holder calls play only for FOCUSED_WITH_VIDEO_PLAY, so a new item
        // never plays until this value changes.
        val focusState: ObservableField<FocusState> = ObservableField(FocusState.NONE_FOCUSED)
        init {
            // Built from the same params and bean as the item, and reused by the like, dislike and
            // more-panel actions as their event source.
            feedEventParams = FeedItemEventParams(feedParams, feedBean)
            // Mirror action state changes into the feed bean and persist them
            commentCount.bindIntCallback { value ->
                feedBean.commentCount = value ?: 0
                feedBean.updateDB()
            }
            isLiked.bindBooleanCallback { value ->
                feedBean.userLiked = if (value == true) 1 else 0
                feedBean.updateDB()
            }
            likeCount.bindIntCallback { value ->
                feedBean.likeCount = value ?: 0
                feedBean.updateDB()
            }
            isDisliked.bindBooleanCallback { value ->
                feedBean.userDisliked = if (value == true) 1 else 0
                feedBean.updateDB()
            }
            dislikeCount.bindIntCallback { value ->
                feedBean.dislikeCount = value ?: 0
                feedBean.updateDB()
            }
            isFavored.bindBooleanCallback { value ->
                feedBean.userFavored = if (value == true) 1 else 0
                feedBean.updateDB()
            }

        }

        // The holder both reads this field and registers an observer on it, so setting it drives
        // playback.
        override fun getFocused() = focusState

        // Every member from here on returns the matching member of storyData, so the video view
        // and the action callbacks above work on VideoModelImpl's state.
        override val banComment get() = storyData.banComment
        override val commentCount get() = storyData.commentCount
        override val coverThumbnail get() = storyData.coverThumbnail
        override val coverUrl get() = storyData.coverUrl
        override val dislikeCount get() = storyData.dislikeCount
        override val eventParamsMap get() = storyData.eventParamsMap
        override val groupId get() = storyData.groupId
        override val hasFetchedEndRecommendVideo get() = storyData.hasFetchedEndRecommendVideo
        override val itemId get() = storyData.itemId
        override val likeCount get() = storyData.likeCount
        override val listType get() = storyData.listType
        override val mediaId get() = storyData.mediaId
        override val playCount get() = storyData.playCount
        override val shareResources get() = storyData.shareResources
        override val shareResourcesFullScreen get() = storyData.shareResourcesFullScreen
        override val title get() = storyData.title
        override val videoBean get() = storyData.videoBean
        override val videoBufferPositionInMs get() = storyData.videoBufferPositionInMs
        override val videoDurationInMs get() = storyData.videoDurationInMs
        override val videoDurationText get() = storyData.videoDurationText
        override val videoElapsedTimeText get() = storyData.videoElapsedTimeText
        override val videoEndRecommendVideo get() = storyData.videoEndRecommendVideo
        override val videoEndRecommendVideoTitle get() = storyData.videoEndRecommendVideoTitle
        override val videoFastSelectTimeText get() = storyData.videoFastSelectTimeText
        override val videoFastTargetPositionInMs get() = storyData.videoFastTargetPositionInMs
        override val videoLayerControllerVisible get() = storyData.videoLayerControllerVisible
        override val videoModel get() = storyData.videoModel
        override val videoPlayPositionInMs get() = storyData.videoPlayPositionInMs
        override val videoResolution get() = storyData.videoResolution
        override val videoResolutionList get() = storyData.videoResolutionList
        override val videoResolutionText get() = storyData.videoResolutionText
        override val videoSpeed get() = storyData.videoSpeed
        override val videoSpeedText get() = storyData.videoSpeedText
        override val isDisliked get() = storyData.isDisliked
        override val isDoubleTapingVideoLayer get() = storyData.isDoubleTapingVideoLayer
        override val isFavored get() = storyData.isFavored
        override val isImmersiveCommentOpt get() = storyData.isImmersiveCommentOpt
        override val isImmersiveFullVideoOverLayerShowing get() = storyData.isImmersiveFullVideoOverLayerShowing
        override val isLiked get() = storyData.isLiked
        override val isVideoMuteLayerVisible get() = storyData.isVideoMuteLayerVisible

    }

    @Suppress("UNCHECKED_CAST")
    class StoryViewHolder(view: View) : BindableViewHolder<StoryItem>(view) {
        /**
         * The binding is created once per holder and kept across rebinds of recycled views.
         */
        val binding: ImmersiveStoryItemBinding = ImmersiveStoryItemBinding.bind(view).apply {
            // Uses the view tree's lifecycle owner, or the activity when the tree has none, so
            // bound expressions follow a lifecycle.
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            setViewHolder(this@StoryViewHolder)
        }
        /**
         * One video view per holder, attached to the layout's video container as a story-list
         * player and reused for every item bound here.
         */
        val videoView: VideoContract.IView<VideoContract.IVideoModel> =
            ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
                .addVideoView(binding.feedImmersiveStoryItemVideoView, ListType.LIST_TYPE_STORY)

        override fun clearObservers() {
            // Runs the base cleanup first, then stops any preload started in onBindData.
            super.clearObservers()
            videoView.cancelPreload()
        }

        override fun onBindData() {
            // The model is set before preloading, so doPreload works on the newly bound item.
            videoView.model = item

            // Like and dislike widgets are reset before the new item is bound, so a recycled
            // holder does not show the previous item's state.
            binding.feedImmersiveStoryItemLikeCountTv.resetState()
            binding.feedImmersiveStoryItemDislikeCib.resetState()
            binding.setItem(item)
            // Applies the binding now rather than on the next frame, so the views match the item
            // before preload and playback start.
            binding.executePendingBindings()

            videoView.doPreload()
            // Handles the current state right away, so an item that is already focused when bound
            // starts playing without waiting for a change.
            onFocusStateChanged(item.getFocused().get())
            item.getFocused().registerObserver(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Re-reads the field instead of using propertyId, so any change notification
                    // acts on the latest state.
                    onFocusStateChanged(item.getFocused().get())
                }
            })
        }

        /**
         * Only FOCUSED_WITH_VIDEO_PLAY has an effect; any other state or null does nothing, and
         * playback is not paused here.
         */
        private fun onFocusStateChanged(state: FocusState?) {
            when (state) {
                FocusState.FOCUSED_WITH_VIDEO_PLAY -> {
                    videoView.play()
                    // Falls back to an empty map when the model is absent, and the label falls
                    // back to an empty string when there is no resolution, so the play event is
                    // still reported.
                    val eventParamsMap = videoView.model?.eventParamsMap
                        ?: mutableMapOf()
                    val label = videoView.model?.videoResolution?.value?.getDefinitionLabel() ?: ""
                    VideoEventReporter.instance.reportVideoPlay(eventParamsMap, false, label, true, item.videoSpeed.value.toString())
                }
                else -> {}
            }
        }

        /**
         * Ignores a second tap in quick succession, then opens the author's profile with numeric
         * ids turned into strings and the feed's tab, class and entry params.
         */
        fun openAuthorProfile(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(
                itemView.context, item.feedBean.author!!.userId, "detail_page_author",
                item.feedParams.viewTab,
                item.feedBean.articleClass,
                item.feedBean.articleSubClass,
                item.groupId.toString(),
                item.itemId.toString(),
                item.impressionId,
                item.mediaId.toString(),
                item.feedParams.enterFrom,
                item.feedParams.categoryName
            )
        }

        fun onBackClick() {
            // Does nothing when the view is not attached to an activity.
            itemView.findActivity()?.onBackPressed()
        }

        /**
         * Opens the comment write dialog directly, skipping the list; it returns when the bean
         * bans comments (value 1) or when no activity is found.
         */
        fun openCommentPanelSilently(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            if (item.feedBean.banComment == 1) {
                return
            }

            ClaymoreServiceLoader.loadService(CommentApi::class.java).showCommentWriteDialog(
                activity = itemView.findActivity() ?: return,
                fragmentManager = itemView.findActivity()?.supportFragmentManager ?: return,
                groupId = item.groupId,
                itemId = item.itemId,
                comment = null,
                dialogPosition = "story",
                // The model's params hold the ids as text; the write dialog reads them as numbers.
                eventParams = (videoView.model?.eventParamsMap ?: mutableMapOf()) + mapOf("group_id" to item.groupId, "item_id" to item.itemId, "media_id" to item.mediaId)
            )
        }

        /**
         * Logs the entrance click, records where the comment area was entered from, then shows the
         * comment list at 80% height.
         */
        fun openCommentPanelFromIcon(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            // Class strings are lowercased and become empty when absent; these params go to both
            // the click log and the dialog.
            val reportParams = mutableMapOf<String, Any?>(
                "group_id" to item.groupId,
                "item_id" to item.itemId,
                "media_id" to item.mediaId,
                "impr_id" to item.impressionId,
                "article_class" to (item.feedBean.articleClass?.lowercase() ?: ""),
                "article_sub_class" to (item.feedBean.articleSubClass?.lowercase() ?: ""),
                "enter_from" to item.feedParams.enterFrom
            )
            // Logged before the fragment manager lookup, so the click is recorded even when the
            // dialog cannot open.
            CommentEventHelper.logCommentEntranceClick("story_icon", item.commentCount.get(), reportParams, null)

            // Stores the entry position on the hosting activity's intent, where later readers of
            // that intent can find it.
            itemView.findActivity()?.intent?.putExtra("enter_comment_area_position", "story_icon")

            // The keyboard opens only when there are no comments: a count of 0 opens it, a count
            // of 5 shows the list alone.
            ClaymoreServiceLoader.loadService(CommentApi::class.java).showCommentListDialogFragment(
                fragmentManager = itemView.findActivity()?.supportFragmentManager ?: return,
                groupId = item.groupId,
                itemId = item.itemId,
                mediaId = item.mediaId,
                feedBean = item.feedBean,
                heightPercent = 0.8f,
                showKeyBoard = item.commentCount.get() <= 0,
                eventParams = mutableMapOf<String, Any?>(
                    "category_name" to item.feedParams.categoryName,
                    "view_tab" to item.feedParams.viewTab
                ).also { it.putAll(reportParams) }
            )
        }

        /**
         * Sends the inverse of the current dislike flag as the new state, along with the current
         * like flag; the activity is passed as found, even when null.
         */
        fun dislikeItem() {
            val changed = !item.isDisliked.get()
            ClaymoreServiceLoader.loadService(ActionApi::class.java).dislikeArticle(
                action = DislikeArticleAction(
                    itemView.findActivity(),
                    changed,
                    ActionSource.FOLLOW_FEED,
                    listOf(item.id),
                    item.isLiked.get()
                ),
                eventParams = FeedActionParams(item.feedEventParams)
                    .apply { position = "double_list_video" }
            )
        }

        fun toggleLike() {
            // Target like state; the animation plays only when liking, not when unliking.
            val changed = !item.isLiked.get()
            if (changed) {
                playLikeAnimation(binding.feedImmersiveStoryLikeContainer)
            }

            // The animation above has already started before this check, but the like action is
            // sent only when an activity is found.
            val activity = itemView.findActivity() ?: return
            ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(
                action = LikeArticleAction(
                    activity = activity,
                    status = changed,
                    sender = ActionSource.FOLLOW_FEED,
                    groupIds = listOf(item.id),
                    isDisliked = item.isDisliked.get()
                ),
                eventParams = ActionStats(item.feedEventParams, "click_button").apply {
                    position = "double_list_video"
                }
            )
        }

        /**
         * Shows the full share panel with two rows: share, more, report and basic items first,
         * then like and share items, and then logs a navigation event.
         */
        fun showSharePanel(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
                activity = itemView.findActivity()!!,
                shareBean = item.feedBean.asShareBean(),
                sharePosition = SharePosition.STORY_MORE,
                customItems = listOf(
                    listOf<ISharePanelCustomItem>(
                        ShareContentItem(item.feedBean, ActionSource.IMMERSIVE_STORY_FEED, FeedItemEventParams(item.feedParams, item.feedBean).apply { position = "tool_bar" }),
                        MorePanelItem(
                            MorePanelParams(
                                context = itemView.findActivity(),
                                showDislike = true,
                                morePanelType = MorePanelType.MORE_PANEL,
                                feedBean = item.feedBean
                            ),
                            MorePanelStats(item.feedEventParams)
                                .apply {
                                    // The more panel reports under this position, the share item
                                    // under tool_bar, and the report action under
                                    // double_list_video.
                                    position = "channel_navigation"
                                }
                        ),
                        NavigationItem(item.feedBean) { view, panelItem ->
                            ClaymoreServiceLoader.loadService(ActionApi::class.java).reportArticle(
                                action = ReportArticleAction(itemView.findActivity(), false, ActionType2.NONE, item.feedBean.groupId, item.feedBean),
                                eventParams = ActionReportParams(itemView.context.getActivityIntent(), feedBean = item.feedBean)
                                    .apply {
                                        position = "double_list_video"
                                        fullscreen = 0
                                    }
                            )
                        },
                        BasicSharePanelItem()
                    ),
                    listOf<ISharePanelCustomItem>(
                        LikeShareItem(item.feedBean),
                        ShareCustomItem(item.feedBean)
                    )
                ),
                eventParams = item.eventParamsMap
            )
            // Logged after the panel is asked to show, with is_fullscreen 0 merged with the item's
            // event params.
            EventLog(
                eventName = "rt_navigation",
                params = mutableMapOf<String, Any>(
                    "is_fullscreen" to 0
                ).also {
                    it.putAll(item.eventParamsMap)
                    // Set after putAll, so it replaces any position already in the item's params.
                    it["position"] = "detail"
                }
            ).report()
        }

        /**
         * Lighter share panel with only the like and share row, under STORY_SHARE; unlike
         * showSharePanel it logs no extra event.
         */
        fun showSimpleSharePanel(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
                activity = itemView.findActivity()!!,
                shareBean = item.feedBean.asShareBean(),
                sharePosition = SharePosition.STORY_SHARE,
                customItems = listOf(listOf<ISharePanelCustomItem>(LikeShareItem(item.feedBean), ShareCustomItem(item.feedBean))),
                eventParams = item.eventParamsMap
            )
        }
    }
}
