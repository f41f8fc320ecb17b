/*
 * Binds live-stream cards in a feed list. LiveItem wraps a FeedBean with display fields,
 * observable preview and follow state, and tracking parameters. ViewHolder drives an optional
 * preview player and the click handlers. Binding runs from onBindViewHolder, which refreshes
 * enter_from_merge, into onBindData, which attaches the item to the generated binding and starts
 * watching focus. Preview playback needs the auto-play setting, the item's focus state and
 * fragmentVisible, and runs only while the activity is resumed. playStartTime is the state shared
 * between showing a preview and reporting how long it ran, and player lives from the first
 * autoplay until onStop or recycling destroys it.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.live.api.ILiveCallback
import com.bytedance.buzzvideo.live.api.ILivePreviewPlayer
import com.bytedance.buzzvideo.live.api.LiveApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext
import kotlinx.coroutines.delay

/**
 * Adapter for LiveItem rows inflated from feed_live_item; each row's behaviour lives in the nested
 * ViewHolder.
 */
class LiveItemBinder : ImpressionAwareAdapter2<LiveItemBinder.LiveItem, LiveItemBinder.ViewHolder>(R.layout.feed_live_item) {

    /**
     * Runs before the base bind and only for live items. It resets enter_from_merge in both
     * jsonObject and enterIntent with a three-way choice: homepage_live for the live category,
     * homepage_follow for the follow category, else homepage_hot. The init block writes only the
     * two-way form, so this is the only place homepage_follow is set on the item.
     */
    override fun onBindViewHolder(holder: LiveItemBinder.ViewHolder, item: LiveItem, payloads: List<Any>) {
        if (item.isLive) {
            item.jsonObject.put("enter_from_merge", if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot")
            item.enterIntent.putEventParamString("enter_from_merge", if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot")
        }
        super.onBindViewHolder(holder, item, payloads)
    }
    override fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * Display values are read once from feedBean.liveCard when the item is built, so later edits
     * to the bean do not change them; only the observable fields change afterwards.
     */
    class LiveItem(override val feedBean: FeedBean,
                   val fragmentVisible: LiveData<Boolean>,
                   feedParams: FeedParams) : BaseFeedItem(feedBean, feedParams), IFollowUserItem, IFocusableItem {
        // Removes every U+FFFC character from the title; null when the card, live data or title is
        // missing.
        val title = feedBean.liveCard?.live?.title?.replace("\uFFFC", "")
        override val coverUrl = feedBean.liveCard?.live?.coverUrl?.preferredUrl
        val authorName = feedBean.liveCard?.author?.name
        val avatarUrl = feedBean.liveCard?.author?.avatar?.preferredUrl
        // A missing count falls back to 0 and a missing live flag to false, so a card without live
        // data is treated as not live and gets no tracking parameters in init.
        val viewerCount = feedBean.liveCard?.live?.userCount ?: 0
        val isLive = feedBean.liveCard?.live?.isLive ?: false
        // Both checks compare categoryName with fixed strings, so at most one is true; together
        // they choose the enter_from_merge value used across this file.
        val isFollowCategory = feedParams.categoryName == "72"
        val isLiveCategory = feedParams.categoryName == "655"

        // previewing and previewProgress are exposed to the layout through binding.item. The
        // holder sets them to true and a 0-to-1 animation when a preview shows, and back to false
        // and 0 on pause or stop.
        val previewing = ObservableBoolean(false)
        val previewProgress = ObservableFloat(0f)
        val followerCount = ObservableInt(feedBean.liveCard?.author?.fansCount ?: 0)
        // Each change of the follow state moves followerCount by one. Starting from 120 with
        // following false, switching to true gives 121, and switching back gives 120.
        private val followingState = ObservableBoolean(feedBean.liveCard?.author?.isFollowed ?: false).apply {
            bindBooleanCallback { following ->
                followerCount.set(followerCount.get() + if (following == true) 1 else -1)
            }
        }
        private val userId = feedBean.liveCard?.author?.userId ?: 0L
        // getUserId() returns userId, which is declared above and so initialised first; moving
        // this line above userId would make the login lookup see 0.
        private val selfState = AccountApi.observeLoginState(getUserId())
        // Starts as NONE_FOCUSED. The holder only reads it, through getFocused().
        private val focusState = ObservableField<FocusState>(FocusState.NONE_FOCUSED)
        // Carries the tracking parameters as intent extras; onFollowClick reads them back from
        // here.
        val enterIntent = Intent()

        override fun getFocused() = focusState
        override fun getUserId() = userId
        override fun isFollowing() = followingState
        override fun isSelf() = selfState
        val analytics = FeedItemEventParams(feedParams, feedBean)

        // Every follow change is written back to the bean and saved with updateDB, so a later load
        // of the same bean keeps the new state. For live cards the same tracking keys go into
        // jsonObject and enterIntent, and missing ids fall back to 0L.
        init {
            isFollowing().bindBooleanCallback {
                feedBean.liveCard?.author?.isFollowed = it == true
                feedBean.updateDB()
            }

            if (isLive) {
                jsonObject.put("enter_from_merge", if (isLiveCategory) "homepage_live" else "homepage_hot")
                jsonObject.put("enter_method", "live_cell")
                // anchor_id uses the author's id, while the follow action and to_user_id use the
                // author's userId.
                jsonObject.put("anchor_id", feedBean.liveCard?.author?.id ?: 0L)
                jsonObject.put("request_id", feedBean.liveCard?.logId)
                jsonObject.put("impr_id", feedBean.impressionId)
                jsonObject.put("action_type", "click")
                jsonObject.put("room_id", feedBean.liveCard?.live?.id ?: 0L)
                jsonObject.put("position", "channel_bar")
                jsonObject.put("article_class", "live")

                // enterIntent also gets request_page, which jsonObject does not; onFollowClick
                // forwards it.
                enterIntent.putEventParamString("enter_from_merge", if (isLiveCategory) "homepage_live" else "homepage_hot")
                enterIntent.putEventParamString("enter_method", "live_cell")
                // Long values go through EventParamUtils.putEventParam, and onFollowClick reads
                // them back with getEventParamLong.
                EventParamUtils.putEventParam(enterIntent, "anchor_id", feedBean.liveCard?.author?.id ?: 0L)
                enterIntent.putEventParamString("request_id", feedBean.liveCard?.logId)
                enterIntent.putEventParamString("impr_id", feedBean.impressionId)
                enterIntent.putEventParamString("action_type", "click")
                EventParamUtils.putEventParam(enterIntent, "room_id", feedBean.liveCard?.live?.id ?: 0L)
                enterIntent.putEventParamString("request_page", "live_audience_c_anchor")
                enterIntent.putEventParamString("position", "channel_bar")
            }
        }


    }

    /**
     * Holds at most one preview player at a time. createPlayer reuses the existing one until
     * destroyPreview clears it.
     */
    class ViewHolder(view: View) : BindableViewHolder<LiveItem>(view) {
        private val binding = FeedLiveItemBinding.bind(view)

        private var player: ILivePreviewPlayer? = null

        /**
         * Kept as a single instance so play() can remove it before observing again, which leaves
         * one registration rather than one per play call.
         */
        private val muteObserver = Observer<Boolean> { player?.setMute(it) }

        /**
         * Checks autoplay once now, then again on each change of the item's focus field.
         */
        private fun observeFocus() {
            autoPlayLiveIfNeed()
            item.getFocused().registerObserver(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    autoPlayLiveIfNeed()
                }
            })
        }

        /**
         * Sends rt_navigation first, then builds a more-panel item and opens the share panel with
         * it. If the live card has no share data or its shareUrl is empty, the method returns
         * after the event is sent and no panel opens.
         */
        fun onClickMore(view: View) {
            val cardBean = item.feedBean.liveCard
            val params = TrackEvent("rt_navigation", mapOf(
                    "room_id" to (cardBean?.live?.id ?: 0L),
                    "view_tab" to item.feedParams.viewTab,
                    "category_name" to item.feedParams.categoryName,
                    "enter_from" to item.feedParams.enterFrom,
                    "impr_id" to item.feedBean.impressionId,
                    "group_id" to item.feedBean.id.toString(),
                    "item_id" to item.feedBean.itemId.toString(),
                    "media_id" to item.feedBean.mediaId.toString(),
                    "article_class" to "live",
                    "article_sub_class" to "normal",
                    "position" to "channel",
                    "is_fullscreen" to 0
            ))
            params.send()
            MorePanelParams(
                    itemView.findActivity(),
                    true,
                    MorePanelType.MORE_PANEL,
                    item.feedBean
            ).run {
                // The panel stats reuse the item's analytics but report position channel_bar.
                MorePanelStats(item.analytics).apply{
                    position = "channel_bar"
                }.let { logParams ->
                    MorePanelItem(
                            this,
                            logParams
                    )
                }
            }.let { panelItem ->
                // 分享
                val shareApi = ClaymoreServiceLoader.loadService(ShareApi::class.java)
                // The !! throws if the clicked view is not inside an activity.
                val activity = view.findActivity()!!
                val shareItem = item.feedBean.liveCard?.live?.share()?.takeIf { it.shareUrl.isNotEmpty() }
                        ?: return
                shareApi.showPanel(
                        activity,
                        shareItem,
                        SharePosition.CHANNEL_BAR,
                        customItems = listOf(
                                ArrayList<ISharePanelCustomItem>().apply {
                                    // In the live category the more-panel item is left out, so the
                                    // first group of custom items is empty there.
                                    if (!item.isLiveCategory) {
                                        add(panelItem)
                                    }
                                },
                                if (ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting
                                                .getLiveConfig().shareEnable) {
                                    // Like and custom share items are added only when the live
                                    // config has shareEnable on; otherwise the second group is
                                    // empty.
                                    listOf<ISharePanelCustomItem>(
                                            LikeShareItem(feedBean = item.feedBean),
                                            ShareCustomItem(item.feedBean)
                                    )
                                } else {
                                    ArrayList<ISharePanelCustomItem>()
                                }
                        ),
                        eventParams = mapOf(
                                "enter_from_merge" to if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot",
                                "enter_method" to "live_cell",
                                "anchor_id" to (cardBean?.author?.id ?: 0L),
                                "request_id" to (cardBean?.logId ?: ""),
                                "impr_id" to (item.feedBean.impressionId),
                                "action_type" to "click",
                                "room_id" to (cardBean?.live?.id ?: 0L)
                        )
                )
            }
        }

        /**
         * Passing fromHead as true sets enter_method to video_head instead of live_cell.
         */
        fun onHeadClick(view: View) {
            onWatchClick(view, true)
        }

        fun onWatchClick(view: View, fromHead: Boolean) {
            // stop any video that is playing before entering the live room
            val videoContext = VideoContext.P(view.findActivity())
            if (videoContext.m0() || videoContext.j0()) {
                videoContext.C0()
            }
            // Entering the room needs live data, an owner id and a room id. If any of them is
            // missing the method returns without opening the room, though the video step above has
            // already run.
            val liveBean = item.feedBean.liveCard?.live
                    ?: return
            // "True" only while a shown preview has not yet been reported: showPreviewWindow sets
            // playStartTime and reportPreviewDuration clears it.
            val previewed = if (playStartTime == 0L) "False" else "True"
            val liveApi = ClaymoreServiceLoader.loadService(LiveApi::class.java)
            val ownerId = liveBean.ownerUserId ?: return
            val roomId = liveBean.id
                    ?: return
            // The avatar list holds one entry, or is null when avatarUrl is null or empty.
            val watchParams = LiveBuilder(
                    ownerId,
                    roomId,
                    item.feedBean.liveCard?.logId,
                    if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot",
                    if (fromHead) "video_head" else "live_cell",
                    item.avatarUrl?.takeIf { it.isNotEmpty() }?.let { arrayListOf(it)},
                    "click"
            )
            watchParams.previewPlayed = previewed
            liveApi.watchLive(watchParams)
        }

        /**
         * Pause, stop and destroy all report the duration first, so the time is measured up to the
         * moment playback ends. Pause and stop also reset the observable preview state.
         */
        private fun pausePreview() {
            Logger4.logDebugCaller(TAG) { "preview pause: ${item.title}" }
            reportPreviewDuration()
            item.previewing.set(false)
            item.previewProgress.set(0f)
            player?.pause()
        }

        private fun stopPreview() {
            Logger4.logDebug(TAG) { "preview stop: ${item.title}" }
            reportPreviewDuration()
            item.previewing.set(false)
            item.previewProgress.set(0f)
            player?.stop()
        }

        /**
         * Releases the player and nulls it, so the next autoplay builds a new one. It leaves
         * previewing and previewProgress as they are.
         */
        private fun destroyPreview() {
            Logger4.logDebug(TAG) { "preview destroy: ${item.title}" }
            reportPreviewDuration()
            player?.destroy()
            player = null
        }

        /**
         * Called from playPrepared. Timing starts at once, but previewing and the progress
         * animation wait until the activity is resumed; each animation frame writes a value from 0
         * to 1 into previewProgress.
         */
        private fun showPreviewWindow() {
            playStartTime = System.currentTimeMillis()
            TrackEvent("live_preview_show", mapOf(
                    "enter_from_merge" to if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot",
                    "enter_method" to "live_cell",
                    "anchor_id" to (item.feedBean.liveCard?.author?.id ?: 0L),
                    "request_id" to (item.feedBean.liveCard?.logId ?: ""),
                    "room_id" to (item.feedBean.liveCard?.live?.id ?: 0L),
                    "action_type" to "click"
            )).send()
            itemView.findActivity()
                    ?.lifecycleScope
                    ?.launchWhenResumed {
                        item.previewing.set(true)
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            addUpdateListener {
                                item.previewProgress.set(it.animatedValue as Float)
                            }
                        }.start()
                    }

        }

        /**
         * 0 means no preview is being timed.
         */
        private var playStartTime = 0L

        /**
         * Reports at most once per shown preview, because of the 0 check and the reset. For
         * example, a preview shown at 10000 ms and paused at 13500 ms sends a duration of 3500,
         * and a destroyPreview right after sends nothing.
         */
        private fun reportPreviewDuration() {
            if (playStartTime == 0L) return
            val duration = System.currentTimeMillis() - playStartTime
            playStartTime = 0L
            TrackEvent("live_preview_duration", mapOf(
                    "enter_from_merge" to if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot",
                    "enter_method" to "live_cell",
                    "anchor_id" to (item.feedBean.liveCard?.author?.id ?: 0L),
                    "request_id" to (item.feedBean.liveCard?.logId ?: ""),
                    "room_id" to (item.feedBean.liveCard?.live?.id ?: 0L),
                    "duration" to duration,
                    "action_type" to "click"
            )).send()
        }

        /**
         * Cleared in onStop so that late visibility updates pause the preview instead of logging
         * and autoplaying.
         */
        private var attached = false
        /**
         * Every visibility value while started either sends livesdk_live_show and tries autoplay,
         * or pauses the preview. A true value that arrives after onStop takes the pause branch
         * because attached is false.
         */
        override fun onStart() {
            attached = true
            item.fragmentVisible.registerLiveDataObserver {
                if (it && attached) {
                    TrackEvent("livesdk_live_show", mapOf(
                            "enter_from_merge" to if (item.isLiveCategory) "homepage_live" else if (item.isFollowCategory) "homepage_follow" else "homepage_hot",
                            "enter_method" to "live_cell",
                            "anchor_id" to (item.feedBean.liveCard?.author?.id ?: 0L),
                            "request_id" to (item.feedBean.liveCard?.logId ?: ""),
                            "impr_id" to (item.feedBean.impressionId),
                            "action_type" to "click",
                            "room_id" to (item.feedBean.liveCard?.live?.id ?: 0L)
                    )).send()
                    autoPlayLiveIfNeed()
                } else {
                    pausePreview()
                }
            }
        }

        override fun onStop() {
            Logger4.logDebug(TAG) { "onDetached: ${item.title}" }
            attached = false
            // Destroying rather than pausing frees the player whenever the row stops.
            destroyPreview()
        }

        /**
         * Recycling frees the player too, so a reused holder never keeps a stream from its
         * previous item.
         */
        override fun clearObservers() {
            super.clearObservers()
            Logger4.logDebug(TAG) { "onViewRecycled: ${item.title}" }
            destroyPreview()
        }

        /**
         * The lifecycle owner is first taken from the view tree, falling back to the activity.
         * doOnPreDraw then swaps in the view-tree owner once the view is about to draw.
         * executePendingBindings applies the values at once, and observeFocus runs last so that
         * autoplay sees a bound item.
         */
        override fun onBindData() {
            binding.item = item
            binding.viewHolder = this
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            itemView.doOnPreDraw {
                ViewTreeLifecycleOwner.get(it)?.run {
                    binding.lifecycleOwner = this
                }
            }
            binding.executePendingBindings()
            observeFocus()
        }

        /**
         * followStatus is the opposite of the current state, so a click toggles following. The
         * method returns without any call when the author has no userId. Parameters are read back
         * from enterIntent: missing strings become empty, and a zero id becomes an empty string,
         * so room_id 0 gives "" and 123 gives "123".
         */
        fun onFollowClick(view: View) {
            val followStatus = !item.isFollowing().get()
            val intent = item.enterIntent
            ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
                    FollowAction(
                            view.context.findFragmentActivity(),
                            followStatus,
                            ActionPage.FOLLOW_LIST_PAGE,
                            item.feedBean.liveCard?.author?.userId ?: return,
                            item.feedBean.liveCard?.author?.toUserLiteBean(
                                    item.feedBean.liveCard?.live?.id ?: 0L
                            )
                    ),
                    ActionParams(item.analytics, mutableMapOf<String, Any>(
                            "enter_from_merge" to intent.getEventParamString("enter_from_merge").orEmpty(),
                            "enter_method" to intent.getEventParamString("enter_method").orEmpty(),
                            "anchor_id" to (intent.getEventParamLong("anchor_id", 0).takeIf { value -> value != 0L }?.toString().orEmpty()),
                            "room_id" to (intent.getEventParamLong("room_id", 0).takeIf { value -> value != 0L }?.toString().orEmpty()),
                            "action_type" to intent.getEventParamString("action_type").orEmpty(),
                            "request_id" to intent.getEventParamString("request_id").orEmpty(),
                            "to_user_id" to (item.getUserId().toString()),
                            "request_page" to (intent.getEventParamString("request_page")).orEmpty(),
                            "position" to (intent.getEventParamString("position")).orEmpty()
                    )).apply {
                        // Overrides the position for the action itself; the map above still
                        // carries the intent's position value.
                        position = "live_card"
                    },
                    object : ActionCallBack<FollowAction> {
                        // Shows a toast only on success; the text depends on whether this request
                        // followed or unfollowed.
                        override fun onFinish(action: FollowAction, success: Boolean) {
                            if (success)
                                itemView.context.postToastRes(
                                        if (followStatus)
                                            R.string.follow_success
                                        else
                                            R.string.follow_cancel
                                )
                        }
                    }
            )
        }

        /**
         * Evaluated on every read: true only in the live category with the autoplay setting on.
         */
        private val shouldAutoPlay: Boolean get() = item.isLiveCategory && ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo
                .shouldAutoplay()

        /**
         * The check runs in a coroutine that waits for a resumed activity, so focus and visibility
         * are read when it resumes, not at call time. Playing needs FOCUSED_WITH_VIDEO_PLAY and
         * fragmentVisible true; any other combination pauses.
         */
        private fun autoPlayLiveIfNeed() {
            if (!shouldAutoPlay) return
            itemView.findActivity()
                    ?.lifecycleScope
                    ?.launchWhenResumed {
                        if (item.getFocused().get() == FocusState.FOCUSED_WITH_VIDEO_PLAY && item.fragmentVisible.value == true) {
                            createPlayer()
                            // Play starts 100 ms after the player is created, inside the same
                            // coroutine.
                            delay(100)
                            play()
                        } else {
                            pausePreview()
                        }
                    }
        }

        /**
         * Player events drive the preview state: prepared shows the window and starts timing, a
         * media error stops it, and completion stops it and tells the focus delegate about this
         * item.
         */
        private fun createPlayer() {
            if (player != null) return
            player = ClaymoreServiceLoader.loadService(LiveApi::class.java).getLivePlayHelper(object : ILiveCallback {
                override fun playPrepared(msg: String) = showPreviewWindow()

                override fun playerMediaError(msg: String) = stopPreview()

                override fun seiUpdate(s: String) {}

                override fun playComplete(msg: String) {
                    stopPreview()
                    // The delegate is looked up from itemView; when there is none, nobody is told
                    // of the completion.
                    IVideoSnapperFocus.getFocusDelegate(itemView)?.onVideoPlayComplete(item)
                }
            })
        }

        /**
         * Mute defaults to true while the global setting has no value. Later mute changes reach
         * the player through muteObserver.
         */
        private fun play() {
            itemView.findActivity()
                    ?.lifecycleScope
                    ?.launchWhenResumed {
                        val mute = VideoGlobalSetting.isMute.value ?: true
                        Logger4.logDebug(TAG) { "preview play: ${item.feedBean.liveCard?.live?.streamUrl?.rtmpPullUrl}" }
                        player?.play(mute, item.feedBean.liveCard?.live?.streamUrl, binding.previewContainer)
                        // With no lifecycle owner on the binding, no mute observer is registered
                        // and the player keeps its first mute value.
                        binding.lifecycleOwner?.run {
                            VideoGlobalSetting.isMute.removeObserver(muteObserver)
                            VideoGlobalSetting.isMute.observe(this, muteObserver)
                        }
                        // a regular video starting to play pauses the live preview
                        VideoContext.P(itemView.findActivity()).B0(object : IVideoPlayListener.Adapter() {
                            override fun onVideoPlay(videoStateInquirer: VideoStateInquirer, entity: VideoPlayParams) = pausePreview()
                        })
                    }
        }
    }

    companion object {
        /**
         * Label for every debug log written by the view holder.
         */
        private const val TAG = "LiveItemBinder"
    }
}
