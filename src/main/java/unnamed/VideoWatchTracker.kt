/*
 * Listens to player callbacks and EventBus page events to measure how long each video or GIF is
 * watched, and sends play, slice, over, load, error and replay events through VideoEventReporter.
 * Watch time builds up in playTime from lastTimeMillis stamps on pause, pre-completion and
 * fullscreen events. reportPlaySlice moves playTime into segmentPlayTime, and reportPlayOver sends
 * that total and resets it. currentEntity and previousEntity track which group is playing, and the
 * switch flags decide whether a later release ends the session. The reported flag blocks a second
 * over until a play of another group clears it.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.VideoApi.FullscreenEvent
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IVideoModel
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext
import com.ss.ttvideoengine.utils.Error
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As a single object, every field below is shared by all callbacks and bus events it receives.
 */
object VideoWatchTracker : IVideoPlayListener.Adapter() {
    /**
     * Entity of the latest onVideoPlay; page events and switchEntity report against it.
     */
    var currentEntity: VideoPlayParams? = null
    /**
     * Takes currentEntity when a session ends or a same-group play repeats; DETAIL_EXIT compares
     * its group with currentEntity.
     */
    var previousEntity: VideoPlayParams? = null
    /**
     * Milliseconds built up since the last slice; reportPlaySlice adds it to segmentPlayTime and
     * zeroes it.
     */
    var playTime = 0L
    /**
     * Milliseconds summed over the slices of one session, sent by reportPlayOver and then reset;
     * switchEntity also zeroes it when it reports a new play.
     */
    var segmentPlayTime = 0L
    /**
     * Stamp of the last accrual; a value of 0 or one later than now makes the next accrual only
     * reset it, adding no time.
     */
    var lastTimeMillis = 0L
    /**
     * Set by onVideoCompleted and cleared by onVideoPlay; while it is set, reportPlaySlice adds no
     * elapsed time.
     */
    private var completed = false
    /**
     * Set when a page change, fullscreen toggle or backgrounding starts, so the pause that follows
     * adds no time; onVideoPlay clears it.
     */
    private var pageSwitching = false
    /**
     * Set on fullscreen enter so the release it causes is not reported as over; handleRelease
     * clears it.
     */
    private var fullscreenEntering = false
    /**
     * Set on fullscreen exit; handleRelease clears it and sets afterFullscreenExit in its place.
     */
    private var fullscreenExiting = false
    /**
     * Set on DETAIL_EXIT when only a slice was sent, so the next release skips the over report.
     */
    private var pendingSettingCheck = false
    /**
     * Makes the release after the one following a fullscreen exit return early for the immersive
     * 541 list.
     */
    private var afterFullscreenExit = false
    /**
     * Entity whose release onVideoReleased ignores; set on fullscreen exit and when switchEntity
     * reports an over, cleared after each release.
     */
    private var pendingEntity: VideoPlayParams? = null
    /**
     * True once an over was sent for the current group; page events and switchEntity check it to
     * avoid reporting twice.
     */
    private var reported = false
    /**
     * Start of the load-time interval that onRenderStart closes.
     */
    private var engineInitTime = 0L
    /**
     * Held weakly so the object does not keep the context from being collected; each play with a
     * resumed FragmentActivity refreshes it.
     */
    var contextRef = WeakReference<VideoContext?>(null)

    /**
     * Runs once, on first access of the object; after it, onPageEvent and
     * sendImmersiveFullscreenEvent receive bus events on the main thread.
     */
    init {
        EventBus.getDefault().register(this)
        AppFrontBackHelper.registerAppStatusListener(object : AppFrontBackHelper.OnAppStatusListener {
            override fun onBack() {
                // Marks the switch first so the pause caused by backgrounding adds no time, then
                // posts BACKGROUND so onPageEvent ends the session.
                pageSwitching = true
                EventBus.getDefault().post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.BACKGROUND))
                val lifecycleOwner = AppFrontBackHelper.lastPausedActivity
                // Nothing more happens unless the last paused activity is a LifecycleOwner.
                if (lifecycleOwner !is LifecycleOwner) return
                val videoContext = VideoContext.P(lifecycleOwner)
                if (videoContext?.m0() == true) {
                    videoContext.x0()
                }
            }

            // On return to the foreground, when both checks on the context hold, a GIF gets a GIF
            // play report and a video with a group id gets a video play report with resolution,
            // fullscreen state and speed; any missing value returns without a report.
            override fun onFront() {
                val lifecycleOwner = AppFrontBackHelper.activity
                if (lifecycleOwner !is LifecycleOwner) return
                val videoContext = VideoContext.P(lifecycleOwner)
                if (videoContext?.l0() == true && videoContext.j0()) {
                    if (isGifModel(videoContext.K())) {
                        VideoEventReporter.instance
                            .reportGifPlay(getEventParams(videoContext.K() ?: return) ?: return)
                    } else {
                        if (videoContext.K()?.let { getGroupId(it) } != null) {
                            val eventParams = getEventParams(videoContext.K() ?: return) ?: return
                            val resolution = getVideoResolution(videoContext.K() ?: return) ?: return
                            val isFullScreen = videoContext.V()?.isFullScreen == true
                            val speed = getVideoSpeed(videoContext.K() ?: return) ?: return
                            VideoEventReporter.instance.reportVideoPlay(eventParams, false, resolution, isFullScreen, speed)
                        }
                    }
                }
            }
        })
    }

    override fun onLoadStateChanged(
        videoStateInquirer: VideoStateInquirer?,
        videoPlayEntity: VideoPlayParams?,
        loadState: Int
    ) {
        super.onLoadStateChanged(videoStateInquirer, videoPlayEntity, loadState)
        // A load state of 3 is sent as a video error with the same flag that onError uses.
        if (loadState == 3 && videoPlayEntity != null) {
            val eventParams = getEventParams(videoPlayEntity)
            if (eventParams != null) {
                VideoEventReporter.instance.reportVideoError(eventParams, true)
            }
        }
    }

    override fun onError(
        stateInquirer: VideoStateInquirer?,
        videoPlayEntity: VideoPlayParams?,
        error: Error?
    ) {
        super.onError(stateInquirer, videoPlayEntity, error)
        if (videoPlayEntity != null) {
            val eventParams = getEventParams(videoPlayEntity)
            if (eventParams != null) {
                VideoEventReporter.instance.reportVideoError(eventParams, true)
            }
        }
    }

    override fun onEngineInitPlay(
        videoStateInquirer: VideoStateInquirer?,
        videoPlayEntity: VideoPlayParams?
    ) {
        super.onEngineInitPlay(videoStateInquirer, videoPlayEntity)
        engineInitTime = System.currentTimeMillis()
    }

    override fun onRenderStart(videoStateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        super.onRenderStart(videoStateInquirer, videoPlayEntity)
        if (videoPlayEntity != null) {
            val eventParams = getEventParams(videoPlayEntity)
            if (eventParams != null) {
                // Load time is the gap between the last engine init and this render, e.g. init at
                // 1000 and render at 1350 give 350.
                VideoEventReporter.instance.reportVideoLoad(
                    eventParams,
                    System.currentTimeMillis() - engineInitTime
                )
            }
        }
    }

    /**
     * Decides whether this play ends the previous session before making the entity current. For
     * the same group, the first repeat only sets previousEntity and a later one goes through
     * switchEntity. For a different group, switchEntity reports and previousEntity takes the old
     * entity.
     */
    override fun onVideoPlay(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        if (videoPlayEntity == null) return
        val groupId = getGroupId(videoPlayEntity) ?: return
        if (getGroupId(currentEntity) == groupId) {
            if (previousEntity == null) previousEntity = currentEntity else switchEntity(stateInquirer, videoPlayEntity)
        } else {
            switchEntity(stateInquirer, videoPlayEntity)
            previousEntity = currentEntity
        }
        currentEntity = videoPlayEntity
        // Restarts the accrual clock so time before this play is not counted.
        lastTimeMillis = System.currentTimeMillis()
        pageSwitching = false
        // A play of a group other than the last reported play allows over reporting again.
        if (VideoEventReporter.playGroupId != (groupId ?: "")) {
            reported = false
        }
        // Keeps a weak handle to the resumed activity's context for over reports sent after the
        // player is gone. For search entries it sends the search-to-detail timing from the
        // intent's click time, which becomes null if it does not parse.
        val resumedActivity = AppFrontBackHelper.activity as? FragmentActivity
        if (resumedActivity != null) {
            contextRef = WeakReference(VideoContext.P(resumedActivity))
            if (resumedActivity.intent.getStringExtra("enter_from") == "click_search") {
                VideoEventReporter.instance
                    .reportRdSearchToDetail(resumedActivity.intent.getStringExtra("real_click_time")?.toLongOrNull(), true)
            }
        }
        // Clears completion so reportPlaySlice counts time again.
        completed = false
    }

    override fun onVideoPause(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        // Pauses during page or fullscreen switches are skipped, because the event that set
        // pageSwitching already added the time or ended the session.
        if (!pageSwitching) updateWatchTime(videoPlayEntity)
    }

    override fun onVideoCompleted(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        // Only immersive-list videos report over at completion, marked as automatic; others report
        // on release or on page events.
        if (isImmersiveList(videoPlayEntity)) {
            reportPlayOver(videoPlayEntity, stateInquirer?.videoContext, true, false)
        }
        completed = true
    }

    override fun onVideoReplay(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        if (videoPlayEntity != null) {
            VideoEventReporter.instance.reportVideoReplay(getEventParams(videoPlayEntity))
        }
    }

    override fun onVideoPreCompleted(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        super.onVideoPreCompleted(stateInquirer, videoPlayEntity)
        // Adds time up to just before the end; once completed is set, a later slice adds nothing
        // more.
        updateWatchTime(videoPlayEntity)
    }

    override fun onVideoReleased(stateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        super.onVideoReleased(stateInquirer, videoPlayEntity)
        // The release of the group saved in pendingEntity is ignored, so a fullscreen exit or an
        // already reported switch yields no second over; any other release goes to handleRelease.
        if (pendingEntity == null || getGroupId(pendingEntity) != (videoPlayEntity?.let { getGroupId(it) })) {
            handleRelease(videoPlayEntity)
        }
        pendingEntity = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageEvent(fullscreenEvent: VideoApi.FullscreenEvent) {
        when (fullscreenEvent.type) {
            // When detail opens for the video already playing, only a slice is sent and the
            // session goes on; otherwise the feed video's session ends here.
            FullscreenEvent.EventType.FEED_TO_DETAIL -> {
                val context = VideoContext.P(AppFrontBackHelper.activity)
                pageSwitching = true
                if (currentEntity != null && !reported) {
                    if (fullscreenEvent.gid == getGroupId(currentEntity)) {
                        reportPlaySlice(currentEntity, isGif = isGifModel(currentEntity))
                        previousEntity = currentEntity
                        return
                    }
                    reportPlayOver(currentEntity, context, false, isGifModel(currentEntity))
                }
            }
            FullscreenEvent.EventType.FULLSCREEN_ENTER -> {
                pageSwitching = true
                fullscreenEntering = true
                // Adds time up to the switch; handleRelease skips the release that fullscreen
                // enter causes.
                updateWatchTime(currentEntity)
            }
            FullscreenEvent.EventType.FULLSCREEN_EXIST -> {
                pageSwitching = true
                fullscreenExiting = true
                updateWatchTime(currentEntity)
                // onVideoReleased ignores the release of this entity right after the exit.
                pendingEntity = currentEntity
            }
            FullscreenEvent.EventType.BACKGROUND, FullscreenEvent.EventType.TO_OTHER_PAGE -> {
                val context = VideoContext.P(AppFrontBackHelper.activity)
                // Without a context for the resumed activity nothing is recorded, not even
                // pageSwitching.
                if (context == null) return
                pageSwitching = true
                if (currentEntity != null && !reported) {
                    reportPlayOver(currentEntity, context, false, isGifModel(currentEntity))
                }
            }
            FullscreenEvent.EventType.DETAIL_EXIT -> {
                pageSwitching = true
                // If detail played a group other than previousEntity's, the detail video ends and
                // a play is sent again for the video in the last paused activity. Otherwise
                // settings decide whether only a slice is sent.
                if (!reported) {
                    if (previousEntity != null &&
                        getGroupId(previousEntity ?: return) != (currentEntity?.let { getGroupId(it) })
                    ) {
                        reportPlayOver(currentEntity, contextRef.get(), false, isGifModel(currentEntity))
                        val lifecycleOwner = AppFrontBackHelper.lastPausedActivity
                        if (lifecycleOwner != null) {
                            val videoContext = VideoContext.P(lifecycleOwner)
                            if (videoContext?.l0() == true && videoContext.j0()) {
                                val eventParams = videoContext.K()?.let { getEventParams(it) }
                                if (eventParams != null) {
                                    val resolution = getVideoResolution(videoContext.K() ?: return) ?: return
                                    val isFullScreen = videoContext.V()?.isFullScreen == true
                                    val speed = getVideoSpeed(videoContext.K() ?: return) ?: return
                                    VideoEventReporter.instance.reportVideoPlay(eventParams, false, resolution, isFullScreen, speed)
                                }
                            }
                        }
                        return
                    }
                    // The first switch allows a slice-only exit for videos, the second for GIFs.
                    val (exposureEnable, playEnable) = ClaymoreServiceLoader.loadService(SettingApi::class.java)
                        .settingsRepo
                        .getDetailExitSliceSwitches()
                    val isGif = isGifModel(currentEntity)
                    // Records that only a slice was sent, so the next release does not report
                    // over. For example, a video with the first switch on sets it, while a GIF
                    // with only the first switch on does not and ends in reportPlayOver.
                    pendingSettingCheck =
                        exposureEnable && !isGif || isGif && playEnable
                    if (exposureEnable && !isGif) {
                        reportPlaySlice(currentEntity, isGif = isGif)
                        return
                    }
                    if (playEnable && isGif) {
                        reportPlaySlice(currentEntity, isGif = isGif)
                        return
                    }
                    // Neither switch applies, so the detail session ends here.
                    reportPlayOver(currentEntity, contextRef.get(), false, isGifModel(currentEntity))
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendImmersiveFullscreenEvent(immersiveGuideEvent: VideoApi.ImmersiveGuideEvent) {
        when (immersiveGuideEvent.type) {
            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SETTING_CLICK -> {
                VideoEventReporter.instance.reportImmersiveAutoPlaySettingClick(immersiveGuideEvent.params)
            }
            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_GUIDE_SHOW -> {
                VideoEventReporter.instance.reportImmersiveGuideShow()
            }
            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_FINISH_GUIDE_SHOW -> {
                VideoEventReporter.instance.reportImmersiveFinishGuideShow()
            }
            VideoApi.ImmersiveGuideEvent.ImmersiveGuideEventType.FULLSCREEN_IMMERSIVE_AUTO_PLAY_SHOW -> {
                VideoEventReporter.instance.reportImmersiveAutoPlayShow()
            }
            else -> {}
        }
    }

    /**
     * Decides whether a player release ends the watch session. Each one-shot flag it reads is
     * cleared, so only the first release after a fullscreen switch or a slice-only detail exit is
     * skipped.
     */
    fun handleRelease(videoPlayEntity: VideoPlayParams?) {
        val wasFullscreenEntering = fullscreenEntering
        // Releases caused by fullscreen switches or a pending slice report do not end the watch session.
        val skipReport = wasFullscreenEntering || fullscreenExiting || pendingSettingCheck
        if (wasFullscreenEntering) {
            fullscreenEntering = false
        }
        if (pendingSettingCheck) {
            pendingSettingCheck = false
        }
        // A fullscreen exit becomes afterFullscreenExit, so the release after that is checked once
        // more before it may report.
        if (fullscreenExiting) {
            fullscreenExiting = false
            afterFullscreenExit = true
        } else if (afterFullscreenExit) {
            afterFullscreenExit = false
            if ((videoPlayEntity?.tag as? IVideoModel)?.listType == ListType.LIST_TYPE_VIDEO_541_IMMERSIVE) {
                return
            }
        }
        if (videoPlayEntity != null) {
            val groupId = getGroupId(videoPlayEntity) ?: return
            // The over is also skipped when the reporter's last over was for this same group.
            val shouldReportOver = !skipReport && VideoEventReporter.overGroupId != groupId.toString()
            if (shouldReportOver) {
                getEventParams(videoPlayEntity)
                reportPlayOver(videoPlayEntity, contextRef.get(), false, isGifModel(videoPlayEntity))
            }
        }
    }

    /**
     * Ends a session: it flushes the pending slice, sends the GIF or video over with
     * segmentPlayTime, and resets session state. It returns early on a null entity, a negative
     * segment time, a missing group id or a group already reported over.
     */
    fun reportPlayOver(
        videoPlayEntity: VideoPlayParams?,
        videoContext: VideoContext?,
        isAutoOver: Boolean = false,
        isGif: Boolean = false
    ) {
        if (videoPlayEntity == null || segmentPlayTime < 0) return
        val groupId = getGroupId(videoPlayEntity) ?: return
        if (VideoEventReporter.overGroupId == groupId.toString()) return
        val eventParams = getEventParams(videoPlayEntity)
        val sourceCategoryName = eventParams["source_category_name"] as? String
        // The slice runs first so segmentPlayTime includes the time since the last accrual.
        reportPlaySlice(videoPlayEntity, sourceCategoryName, isGif)
        if (isGif) {
            VideoEventReporter.instance.reportGifOver(eventParams, segmentPlayTime.toInt())
        } else {
            // Uses the context's duration when it is non-zero, else the entity's.
            val videoDuration = if (videoContext == null || videoContext.E() == 0) {
                getVideoDuration(videoPlayEntity)
            } else {
                videoContext.E()
            }
            val videoGroupInfos = PlayerStateStore.getPlayPositions()
            // The stored position for this group divided by the duration gives progress; e.g.
            // 45000 of 60000 gives 75, and 99 or more is rounded to 100. Without a context,
            // progress is 0.
            val playPercent = videoGroupInfos[getGroupId(videoPlayEntity)]?.let { it as Int } ?: 0
            val rawProgressPercent = (if (videoDuration == 0 || videoContext == null) 0 else playPercent * 100 / videoDuration)
                .coerceAtMost(100)
                .coerceAtLeast(0)
            val progressPercent = if (rawProgressPercent >= 99) 100 else rawProgressPercent
            // A tag that is not an IVideoModel returns before reported and segmentPlayTime are
            // reset.
            val tag = videoPlayEntity.tag as? IVideoModel ?: return
            // Watched share is segmentPlayTime*100/duration capped at 100, e.g. 30000 of 60000
            // gives 50; a duration of 0 gives 0.
            VideoEventReporter.instance.reportVideoOver(
                tag,
                (if (videoDuration > 0) (segmentPlayTime * 100 / videoDuration).coerceAtLeast(0L).toInt() else 0)
                    .coerceAtMost(100),
                progressPercent,
                segmentPlayTime.toInt(),
                videoContext != null && videoContext.d0(),
                isAutoOver,
                getVideoSpeed(videoPlayEntity),
                getVideoResolution(videoPlayEntity)
            )
            WatchDurationRecorder.record(segmentPlayTime)
        }
        // Marks the group as done, so page events and switchEntity skip further overs until a new
        // group plays.
        reported = true
        previousEntity = currentEntity
        segmentPlayTime = 0L
        pendingEntity = null
    }

    /**
     * Adds the time since lastTimeMillis to playTime, adds that to segmentPlayTime, sends it as
     * one slice and zeroes playTime. e.g. 4000 from a pause plus 1500 since then gives a 5500
     * slice. With no clock set, or a clock ahead of now, it only sets the clock and sends nothing.
     */
    fun reportPlaySlice(videoPlayEntity: VideoPlayParams?, sourceCategoryName: String? = null, isGif: Boolean = false) {
        if (videoPlayEntity == null) return
        val groupId = getGroupId(videoPlayEntity) ?: return
        if (VideoEventReporter.overGroupId == groupId.toString()) return
        val timeMillis = System.currentTimeMillis()
        if (lastTimeMillis <= 0L || lastTimeMillis > timeMillis) {
            lastTimeMillis = timeMillis
            return
        }
        // After completion the clock moves to now, so no time past the end is added.
        if (completed) lastTimeMillis = timeMillis
        playTime += timeMillis - lastTimeMillis
        val currentPlayTime = playTime
        lastTimeMillis = timeMillis
        segmentPlayTime += currentPlayTime
        if (isGif) {
            VideoEventReporter.instance.reportGifOverSlice(
                getEventParams(videoPlayEntity),
                playTime.toInt()
            )
        } else {
            val tag = videoPlayEntity.tag as? IVideoModel ?: return
            VideoEventReporter.instance.reportVideoOverSlice(
                tag,
                playTime.toInt(),
                sourceCategoryName,
                getVideoSpeed(videoPlayEntity),
                getVideoResolution(videoPlayEntity)
            )
            // Also records the slice as a collected action for this group.
            ClaymoreServiceLoader.loadService(ActionApi::class.java).collectEvent(
                "video_over_slice",
                getGroupId(videoPlayEntity) ?: return
            )
        }
        playTime = 0L
    }

    /**
     * Adds the time since lastTimeMillis to playTime without reporting, e.g. a clock at 10000 and
     * now at 12500 add 2500. Pause, pre-completion and fullscreen switches call it.
     */
    fun updateWatchTime(videoPlayEntity: VideoPlayParams?) {
        if (videoPlayEntity == null || videoPlayEntity.let { getGroupId(it) } == null) return
        val timeMillis = System.currentTimeMillis()
        if (lastTimeMillis <= 0L || lastTimeMillis > timeMillis) {
            lastTimeMillis = timeMillis
            return
        }
        playTime += timeMillis - lastTimeMillis
        lastTimeMillis = timeMillis
    }

    /**
     * Called from onVideoPlay before currentEntity changes; oldEntity comes from the incoming
     * entity and newEntity from currentEntity. A move into or out of the immersive 617 fullscreen
     * list skips both reports. Play is sent when the incoming group differs from the last play
     * report, and over is sent for currentEntity when its group differs from the last over report.
     */
    fun switchEntity(videoStateInquirer: VideoStateInquirer?, videoPlayEntity: VideoPlayParams?) {
        val oldEntity = (videoPlayEntity?.tag as? IVideoModel)
        val newEntity = (currentEntity?.tag as? IVideoModel)
        val oldGroupId = oldEntity?.groupId
        val newGroupId = newEntity?.groupId
        val isImmersiveFromString = oldEntity?.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN && newEntity?.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN
        val isOutOfImmersive = newEntity?.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN && oldEntity?.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN
        val isImmersiveTransition = isImmersiveFromString || isOutOfImmersive
        val shouldReportPlay = !isImmersiveTransition && (VideoEventReporter.playGroupId == null || VideoEventReporter.playGroupId != oldGroupId.toString() && oldGroupId != null)
        val shouldReportOver = !isImmersiveTransition && (VideoEventReporter.overGroupId == null || VideoEventReporter.overGroupId != newGroupId.toString() && newGroupId != null)

        // Once an over was sent, only the new play is reported, and it starts a fresh segment.
        if (reported) {
            if (!shouldReportPlay || videoPlayEntity == null) return
            val eventParams = getEventParams(videoPlayEntity)
            if (eventParams == null) return
            segmentPlayTime = 0L
            VideoEventReporter.instance.reportVideoPlay(eventParams, false, getVideoResolution(videoPlayEntity), videoStateInquirer?.isFullScreen == true, getVideoSpeed(videoPlayEntity))
            return
        }
        if (shouldReportOver) {
            val newValue = videoPlayEntity?.let { getGroupId(it) }
            if (newValue != null) {
                val currentValue = currentEntity?.let { getGroupId(it) }
                if (currentValue != newValue) {
                    val entity = currentEntity
                    if (entity != null && getEventParams(entity) != null) {
                        reportPlayOver(currentEntity, contextRef.get(), false, isGifModel(currentEntity))
                        // The release that follows for the replaced entity is skipped, since its
                        // over has been sent.
                        pendingEntity = currentEntity
                    }
                }
            }
            if (!shouldReportPlay || videoPlayEntity == null) return
            val eventParams = getEventParams(videoPlayEntity)
            if (eventParams == null) return
            VideoEventReporter.instance.reportVideoPlay(eventParams, false, getVideoResolution(videoPlayEntity), videoStateInquirer?.isFullScreen == true, getVideoSpeed(videoPlayEntity))
            segmentPlayTime = 0L
        }
    }
}
