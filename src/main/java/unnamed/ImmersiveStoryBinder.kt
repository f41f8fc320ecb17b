/*
 * Binds each story feed entry to a full-width item layout that holds a video view and a row of
 * action buttons. StoryItem wraps a FeedBean and gets its video and action properties from a
 * VideoModelImpl built for the story list type. It writes changes to comment, like, dislike and
 * favor state back into the bean and saves each one. StoryViewHolder adds a video view to the
 * layout, gives it the item on every bind, and starts playback and a play event when the item's
 * focus state becomes FOCUSED_WITH_VIDEO_PLAY. Its public methods open profile, comment, share and
 * action services loaded through ClaymoreServiceLoader, and the binding receives the holder
 * through setViewHolder.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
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

    override fun createViewHolder(view: View) = StoryViewHolder(view)

    /**
     * One story entry. Except for feedBean and focused, every interface property here is read from
     * storyData. Its init block keeps the feed bean in step with the action state.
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

        // Declared before the init block on purpose. Property initializers and init blocks run in
        // source order, and the callbacks in init read commentCount, isLiked and the rest through
        // storyData. If this line moved below init, those getters would read an uninitialized
        // field.
        private val storyData: VideoModelImpl =
            VideoModelImpl(feedBean, ListType.LIST_TYPE_STORY, feedParams.videoModelExtra())
        override val feedBean: FeedBean = feedBean
        val userName: String? = feedBean.user?.name
        val avatarUrl: String? = feedBean.user?.avatar?.preferredUrl
        val feedIndex: Int = feedBean.feedIndex
        // Read once, when the item is constructed.
        val screenWidth: Int = AppHolder.instance().app.getScreenWidth()
        val feedEventParams: FeedItemEventParams
        // Starts as NONE_FOCUSED and is exposed as focused. StoryViewHolder watches it and starts
        // playback only on FOCUSED_WITH_VIDEO_PLAY.
        val focusState: ObservableField<FocusState> = ObservableField(FocusState.NONE_FOCUSED)
        init {
            // One instance per item, shared by the like, dislike and share handlers.
            // showSharePanel sets its position to "tool_bar" in place, so that value stays on this
            // instance afterwards.
            feedEventParams = FeedItemEventParams(feedParams, baseFeedBean)
            // Mirror action state changes into the feed bean and persist them
            bindIntCallback(commentCount) { value ->
                baseFeedBean.setCommentCount(value)
                baseFeedBean.updateDb()
            }
            // Boolean states are stored as integer flags. For example, isLiked becoming true calls
            // setLikeStatus(1), and becoming false calls setLikeStatus(0), and each is followed by
            // updateDb.
            bindBooleanCallback(isLiked) { value ->
                baseFeedBean.setLikeStatus(if (value) 1 else 0)
                baseFeedBean.updateDb()
            }
            bindIntCallback(likeCount) { value ->
                baseFeedBean.setLikeCount(value)
                baseFeedBean.updateDb()
            }
            bindBooleanCallback(isDisliked) { value ->
                baseFeedBean.setDislikeStatus(if (value) 1 else 0)
                baseFeedBean.updateDb()
            }
            bindIntCallback(dislikeCount) { value ->
                baseFeedBean.setDislikeCount(value)
                baseFeedBean.updateDb()
            }
            bindBooleanCallback(isFavored) { value ->
                baseFeedBean.setFavorStatus(if (value) 1 else 0)
                baseFeedBean.updateDb()
            }

        }

        // Fulfils the focusable contract by handing out the same ObservableField each time, so
        // observers registered on it see later set calls.
        override val focused get() = focusState

        // Each getter below reads the property of the same storyData instance at call time rather
        // than keeping its own copy.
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

    /**
     * Holder for one story item. It keeps a data binding and a video view for the life of the
     * holder, and rebinds both whenever a new item arrives.
     */
    @Suppress("UNCHECKED_CAST")
    class StoryViewHolder(view: View) : BindableViewHolder<StoryItem>(view) {
        /**
         * The lifecycle owner comes from the view tree and falls back to the hosting
         * ComponentActivity. Passing the holder with setViewHolder lets the layout reach the click
         * methods below.
         */
        val binding: ImmersiveStoryItemBinding = ImmersiveStoryItemBinding.bind(view).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity<ComponentActivity>()
            setViewHolder(this@StoryViewHolder)
        }
        /**
         * Created once per holder inside the binding's video container for the story list type. It
         * is reused across binds, with only its model replaced.
         */
        val videoView: VideoContract.IView<VideoContract.IVideoModel> =
            ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
                .addVideoView(binding.feedImmersiveStoryItemVideoView, ListType.LIST_TYPE_STORY)

        /**
         * Cancels the preload that onBindData started, so a holder that is being cleared does not
         * keep loading the previous item's video.
         */
        override fun clearObservers() {
            super.clearObservers()
            videoView.cancelPreload()
        }

        /**
         * The order matters. The model is set and both state views are reset first.
         * executePendingBindings then applies the new item to the views right away instead of on
         * the next frame, and only after that do preloading and focus handling begin.
         */
        override fun onBindData() {
            videoView.model = item

            binding.primaryStateView.reset()
            binding.secondaryStateView.reset()
            binding.setItem(item)
            binding.executePendingBindings()

            videoView.doPreload()
            // Applies the current focus first because the callback registered below fires only on
            // later changes. An item that is already FOCUSED_WITH_VIDEO_PLAY at bind time would
            // otherwise never start playing.
            onFocusStateChanged(item.focused.get())
            registerPropertyObserver(item.focused, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    onFocusStateChanged(item.focused.get())
                }
            })
        }

        /**
         * Only FOCUSED_WITH_VIDEO_PLAY does anything. Every other state, null included, leaves the
         * video as it is.
         */
        private fun onFocusStateChanged(state: FocusState?) {
            when (state) {
                FocusState.FOCUSED_WITH_VIDEO_PLAY -> {
                    videoView.play2()
                    // If the model is missing, the event falls back to an empty map, and a missing
                    // resolution gives an empty player label.
                    val eventParamsMap = videoView.model?.eventParamsMap
                        ?: mutableMapOf()
                    val label = videoView.model?.videoResolution?.value?.getDefinitionLabel() ?: ""
                    // Reported as a non-fullscreen play reached by sliding, with the current speed
                    // value turned into a string as the play scale.
                    VideoEventReporter.reportVideoPlay(eventParamsMap = eventParamsMap, fullscreen = false, fromPlayer = label, fullscreenSlide = true, playScale = item.videoSpeed.value.toString())
                }
                else -> {}
            }
        }

        /**
         * Repeated clicks caught by isDoubleClick are ignored. The double-bang on user throws if
         * the feed bean has no user. The ids are passed as strings, with "detail_page_author" as
         * the source.
         */
        fun openAuthorProfile(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ProfileApi::class.java).openProfile(
                itemView.context, item.baseFeedBean.user!!.userId, "detail_page_author",
                item.feedParams.getViewTab(),
                item.feedBean.articleClass,
                item.feedBean.articleSubClass,
                item.groupId.toString(),
                item.itemId.toString(),
                item.getImpressionId(),
                item.mediaId.toString(),
                item.feedParams.getEnterFrom(),
                item.feedParams.getCategoryName()
            )
        }

        /**
         * If no ComponentActivity is found, the safe call makes this do nothing.
         */
        fun onBackClick() {
            itemView.findActivity<ComponentActivity>()?.onBackPressed()
        }

        /**
         * Returns early when the click is a double click or the bean's banCommentStatus is 1. The
         * elvis return inside the argument list exits the whole method, without calling the
         * comment service, when no FragmentActivity hosts the view.
         */
        fun openCommentPanelSilently(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            if (item.baseFeedBean.banCommentStatus == 1) {
                return
            }

            ClaymoreServiceLoader.loadService(CommentApi::class.java).openCommentPanelSilently(
                activity = itemView.findActivity<AppCompatActivity>(),
                fm = itemView.findActivity<FragmentActivity>()?.supportFragmentManager ?: return,
                groupIdString = item.groupId,
                itemIdString = item.itemId,
                commentId = null,
                fromWhere = "story",
                videoAllEventParams = videoView.model?.eventParamsMap ?: mutableMapOf()
            )
        }

        /**
         * The entry event is logged and the intent extra is written before the fragment manager is
         * looked up. Both therefore happen even when the elvis return further down leaves the
         * panel unopened.
         */
        fun openCommentPanelFromIcon(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            // Article class values are lowercased, and null ones become empty strings.
            val reportParams = mutableMapOf<String, Any?>(
                "group_id" to item.groupId,
                "item_id" to item.itemId,
                "media_id" to item.mediaId,
                "impr_id" to item.getImpressionId(),
                "article_class" to (item.baseFeedBean.articleClass?.lowercase() ?: ""),
                "article_sub_class" to (item.baseFeedBean.articleSubClass?.lowercase() ?: ""),
                "enter_from" to item.feedParams.getEnterFrom()
            )
            EventLogger.logEnterCommentArea(
                eventName = "story_icon",
                commentCount = item.commentCount.get(),
                reportParams = reportParams
            )

            // Records "story_icon" as the entry position on the hosting activity's intent, if an
            // activity with an intent is found.
            itemView.findActivity<Activity>()?.intent?.putExtra("enter_comment_area_position", "story_icon")

            // The panel takes 0.8 of the height. showWithFeedback is true when the comment count
            // is 0 or less. The event params start with category_name and view_tab, then
            // reportParams is added with putAll, so on any shared key the reportParams value wins.
            ClaymoreServiceLoader.loadService(CommentApi::class.java).openCommentPanel2(
                fragmentManager = itemView.findActivity<FragmentActivity>()?.supportFragmentManager ?: return,
                groupId = item.groupId,
                itemId = item.itemId,
                mediaId = item.mediaId,
                feedBean = item.baseFeedBean,
                heightRatio = 0.8f,
                showWithFeedback = item.commentCount.get() <= 0,
                eventParams = mutableMapOf<String, Any?>(
                    "category_name" to item.feedParams.getCategoryName(),
                    "view_tab" to item.feedParams.getViewTab()
                ).also { it.putAll(reportParams) }
            )
        }

        /**
         * Asks for the opposite of the current dislike state. For example, when isDisliked is
         * false the action is sent with disliked = true. The stats position is
         * "double_list_video".
         */
        fun dislikeItem() {
            val changed = !item.isDisliked.get()
            ClaymoreServiceLoader.loadService(ActionApi::class.java).dislikeArticle(
                action = DislikeArticleAction(
                    activity = itemView.findActivity<AppCompatActivity>(),
                    disliked = changed,
                    actionSource = ActionBarSource.FOLLOW_FEED,
                    actionIds = listOf(item.getId()),
                    isAuthor = item.isLiked.get()
                ),
                params = FeedActionParams(item.feedEventParams)
                    .apply { position = "double_list_video" }
            )
        }

        /**
         * The like animation plays only when moving to liked, and it runs before the activity
         * lookup. It therefore plays even if the method then returns because no AppCompatActivity
         * is found.
         */
        fun toggleLike() {
            val changed = !item.isLiked.get()
            if (changed) {
                ViewAnimator.playLikeAnimation(binding.feedImmersiveStoryLikeContainer)
            }

            val activity = itemView.findActivity<AppCompatActivity>() ?: return
            ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(
                params = ActionParams2(
                    activity = activity,
                    liked = changed,
                    actionSource = LikeActionSource.FOLLOW_FEED,
                    actionIds = listOf(item.getId()),
                    isAuthor = item.isDisliked.get()
                ),
                stats = ActionStats(item.feedEventParams, "click_button").apply {
                    position = "double_list_video"
                }
            )
        }

        /**
         * Shows the full panel with two rows of custom items: content, more, navigation and basic
         * items first, then like and share items. The double-bang throws when no AppCompatActivity
         * hosts the view.
         */
        fun showSharePanel(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel2(
                activity = itemView.findActivity<AppCompatActivity>()!!,
                bean = item.baseFeedBean.asShareBean(),
                panelType = SharePosition.STORY_MORE,
                customItems = listOf(
                    listOf<ISharePanelCustomItem>(
                        ShareContentItem(item.baseFeedBean, ActionSource.IMMERSIVE_STORY_FEED, item.feedEventParams.apply { position = "tool_bar" }),
                        MorePanelItem(
                            panelParams = MorePanelParams(
                                context = itemView.findActivity<AppCompatActivity>(),
                                showDislike = true,
                                morePanelType = MorePanelType.MORE_PANEL,
                                feedBean = item.baseFeedBean
                            ),
                            actionStats = MorePanelStats(item.feedEventParams)
                                .apply {
                                    position = "channel_navigation"
                                }
                        ),
                        NavigationItem(item.baseFeedBean) { view, panelItem ->
                            ClaymoreServiceLoader.loadService(ActionApi::class.java).reportArticle(
                                action = ReportArticleAction(itemView.findActivity<AppCompatActivity>(), false, ActionType2.NONE, item.baseFeedBean.articleId, item.baseFeedBean),
                                params = ActionReportParams(itemView.context.getActivityIntent(), feedBean = item.feedBean, feedParams = item.feedParams)
                                    .apply {
                                        position = "double_list_video"
                                        fullscreen = 0
                                    }
                            )
                        },
                        BasicSharePanelItem()
                    ),
                    listOf<ISharePanelCustomItem>(
                        LikeShareItem(item.baseFeedBean),
                        ShareCustomItem(item.baseFeedBean)
                    )
                ),
                eventParamsMap = item.eventParamsMap
            )
            // Logged after the panel call. The item's event params are copied over is_fullscreen,
            // and position is then forced to "detail", replacing any position that came from the
            // map.
            EventLog(
                eventName = "rt_navigation",
                params = mutableMapOf<String, Any>(
                    "is_fullscreen" to 0
                ).also {
                    it.putAll(item.eventParamsMap)
                    it["position"] = "detail"
                }
            ).report()
        }

        /**
         * A lighter share panel of type STORY_SHARE, with only the like and share items in a
         * single row and no navigation event logged. Double clicks are ignored, and a missing
         * AppCompatActivity throws.
         */
        fun showSimpleSharePanel(view: View) {
            if (view.isDoubleClick()) {
                return
            }
            ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel2(
                activity = itemView.findActivity<AppCompatActivity>()!!,
                bean = item.baseFeedBean.asShareBean(),
                panelType = SharePosition.STORY_SHARE,
                customItems = listOf(listOf<ISharePanelCustomItem>(LikeShareItem(item.baseFeedBean), ShareCustomItem(item.baseFeedBean))),
                eventParamsMap = item.eventParamsMap
            )
        }
    }
}
