/*
 * Builds analytics events for video and GIF playback, such as load, play, pause, seek, speed,
 * clarity, volume and fullscreen changes, and hands each one to AnalyticsEvent.report. Most
 * reporters pass the caller's parameters through MapUtils.copy, add their own keys with booleans
 * written as 1 or 0, and call ImmersiveCategoryKt.fixCategoryName before reporting. The play and
 * over reporters share companion state keyed by the group_id parameter, so each play is sent once
 * and each over is sent once per play. A small LRU record of auto-play flags decides whether play
 * and over use their auto variants.
 */
package unnamed

import android.util.LruCache
import com.bytedance.buzzvideo.video.api.contract.VideoContract

class VideoEventReporter {
    companion object {
        /**
         * Shared instance; because all state lives in the companion, any other instance reads and
         * writes the same play and over markers.
         */
        val instance = VideoEventReporter()

        /**
         * Group id of the last reported play, for video or GIF; a play for the same id is dropped
         * until an over report clears this back to null.
         */
        var playGroupId: Any? = null

        /**
         * Group id of the last reported over, for video or GIF; it blocks repeat over and slice
         * events for that id until the next reported play clears it.
         */
        var overGroupId: Any? = null

        /**
         * Parameters of the latest over call; they are stored even when the over event itself is
         * not reported.
         */
        var currentEventParams: Map<String, Any?>? = null

        // Group ids whose next play/over event is reported as auto play
        private val autoPlayRecords = LruCache<String, Boolean>(4)
    }

    /**
     * Wire values written to seek_type by reportVideoSeek.
     */
    enum class SeekType(val value: String) {
        SCREEN("screen"),
        SEEK("seek")
    }

    fun reportVideoLoad(eventParams: Map<String, Any?>, loadTime: Long) {
        val put = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["video_ready_time"] = loadTime
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_load", put).report()
    }

    fun reportVideoNext(eventParams: Map<String, Any?>) {
        val put = MapUtils.copy(eventParams).also { eventParamsMap ->
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_next", put).report()
    }

    /**
     * Sends video_over or video_auto_over at most once per reported play of a group. It also
     * clears playGroupId, so a later reportVideoPlay for the same group is reported again.
     */
    fun reportVideoOver(
        videoModel: VideoContract.IVideoModel,
        position: Int,
        endPosition: Int?,
        duration: Int,
        isFullScreen: Boolean,
        isAutoPlay: Boolean,
        speed: String,
        definition: String,
    ) {
        currentEventParams = videoModel.eventParamsMap
        val gidStr = videoModel.eventParamsMap["group_id"]
        // Example: play(A), over(A) reports and sets overGroupId to A, so a second over(A) is
        // dropped. A zero or negative duration drops the event without touching any state. If
        // group_id is missing and overGroupId is still null, the two nulls are equal and nothing
        // is sent.
        if (overGroupId != gidStr && duration > 0) {
            playGroupId = null
            overGroupId = gidStr
            // A stored flag of true or the caller's isAutoPlay picks the auto name. A null group
            // id is looked up under the key "null", since Kotlin's toString on a null gives that
            // string.
            val event = when (autoPlayRecords[gidStr.toString()] == true || isAutoPlay) {
                true -> "video_auto_over"
                false -> "video_over"
            }
            AnalyticsEvent(
                event,
                MapUtils
                    .copy(videoModel.eventParamsMap)
                    .also { eventParamsMap ->
                        eventParamsMap["percent"] = position
                        // finish_percent is left out rather than sent as null when no end position
                        // is known.
                        if (endPosition != null) {
                            eventParamsMap["finish_percent"] = endPosition
                        }
                        eventParamsMap["duration"] = duration
                        eventParamsMap["is_fullscreen"] = if (isFullScreen) 1 else 0
                        eventParamsMap["speed"] = speed
                        eventParamsMap["definition"] = definition
                        ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
                    },
            ).report()
            // Resets the flag after reporting, so the next play of this group is auto only if the
            // caller says so or putAutoPlayFlag sets it again.
            autoPlayRecords.put(gidStr.toString(), false)
        }
    }

    /**
     * Reports a slice only while no over has been sent for the current group and the duration is
     * positive; unlike reportVideoOver it changes no shared state.
     */
    fun reportVideoOverSlice(
        videoModel: VideoContract.IVideoModel,
        duration: Int,
        source: String?,
        speed: String,
        definition: String,
    ) {
        val eventParamsMap = videoModel.eventParamsMap
        val currentGidStr = eventParamsMap["group_id"]
        if (overGroupId != currentGidStr && duration > 0) {
            AnalyticsEvent(
                "video_over_slice",
                MapUtils
                    .copy(eventParamsMap)
                    .also { sliceParams ->
                        sliceParams["duration"] = duration
                        sliceParams["speed"] = speed
                        sliceParams["definition"] = definition
                        ImmersiveCategoryKt.fixCategoryName(sliceParams)
                        // source_category_name is written after fixCategoryName, so a non-null
                        // source is the value that gets reported.
                        if (source != null) {
                            sliceParams["source_category_name"] = source
                        }
                    },
            ).report()
        }
    }

    fun reportVideoPause(
        videoModel: VideoContract.IVideoModel,
        isPause: Boolean = true,
        isFullscreen: Boolean,
        isDoubleClick: Boolean = false,
    ) {
        // action comes from two flags: paused by double click gives double_pause, resumed by
        // double click gives double_play, otherwise pause or play.
        val put = MapUtils.copy(videoModel.eventParamsMap).also { eventParamsMap ->
            val action = if (isDoubleClick) {
                if (isPause) "double_pause" else "double_play"
            } else {
                if (isPause) "pause" else "play"
            }
            eventParamsMap["action"] = action
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_pause", put).report()
    }

    /**
     * Sends video_play or video_auto_play once per group until an over report for that group
     * resets playGroupId.
     */
    fun reportVideoPlay(
        eventParams: Map<String, Any?>,
        isAutoPlay: Boolean,
        definition: String,
        isFullscreen: Boolean,
        speed: String,
    ) {
        val gidStr = eventParams["group_id"]
        // Repeat plays of the same group are dropped here. A missing group_id equals the initial
        // null marker, so such a play is skipped until some group is set.
        if (playGroupId == gidStr) {
            return
        }
        // Clearing overGroupId lets the coming over and slice reports for this play through, even
        // if the previous over was for the same group.
        overGroupId = null
        playGroupId = gidStr
        val event = when (autoPlayRecords[gidStr.toString()] == true || isAutoPlay) {
            true -> "video_auto_play"
            false -> "video_play"
        }
        AnalyticsEvent(
            event,
            MapUtils.copy(eventParams).also { eventParamsMap ->
                eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
                eventParamsMap["definition"] = definition
                eventParamsMap["speed"] = speed
                ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
            },
        ).report()
    }

    fun reportVideoReplay(eventParams: Map<String, Any?>) {
        val fixed = MapUtils.copy(eventParams).also { eventParamsMap ->
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
            // The key is removed after fixCategoryName runs, so it is absent from the event
            // whatever that call does.
            eventParamsMap.remove("source_category_name")
        }
        AnalyticsEvent("video_replay", fixed).report()
    }

    fun reportVideoStall(eventParams: Map<String, Any?>, duration: Long, bySeek: Boolean) {
        val put = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["by_seek"] = if (bySeek) 1 else 0
            eventParamsMap["stall_duration"] = duration
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_stall", put).report()
    }

    /**
     * Marks a group so that its next play and over events are reported as auto. The cache keeps
     * four entries, and an evicted or unknown group counts as not auto.
     */
    fun putAutoPlayFlag(gidStr: String, isAutoPlay: Boolean) {
        autoPlayRecords.put(gidStr, isAutoPlay)
    }

    fun reportVideoLight(eventParams: Map<String, Any?>, position: String, isFullscreen: Boolean) {
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["position"] = position
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_light", map).report()
    }

    fun reportVideoVolume(
        eventParams: Map<String, Any?>,
        isChanged: Boolean,
        isUpward: Boolean,
        position: String,
        isFullscreen: Boolean,
    ) {

        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["is_slide"] = if (isChanged) 1 else 0
            // isUpward maps to "up" or "down"; is_slide records whether the volume changed.
            eventParamsMap["volume"] = if (isUpward) "up" else "down"
            eventParamsMap["position"] = position
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_volume", map).report()
    }

    fun reportVideoFullscreen(
        eventParams: Map<String, Any?>,
        source: String,
        isAutoFullScreen: Boolean,
    ) {
        // Overwrites source_category_name with the given source and drops article_video_duration
        // before fixCategoryName runs.
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["source_category_name"] = source
            eventParamsMap["is_auto_fullscreen"] = if (isAutoFullScreen) 1 else 0
            eventParamsMap.remove("article_video_duration")
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_fullscreen", map).report()
    }

    fun reportVideoFullscreenExit(eventParams: Map<String, Any?>, isAutoFullscreen: Boolean) {
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["is_auto_fullscreen"] = if (isAutoFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_fullscreen_exit", map
        ).report()
    }

    /**
     * Uses the same once-per-play gate and shared markers as reportVideoOver, so video and GIF
     * calls with the same group id block each other. GIF events skip fixCategoryName.
     */
    fun reportGifOver(
        eventParams: Map<String, Any?>,
        duration: Int,
    ) {
        currentEventParams = eventParams
        val gidStr = eventParams["group_id"]
        if (overGroupId != gidStr && duration > 0) {
            playGroupId = null
            overGroupId = gidStr
            val map = MapUtils.copy(eventParams).also { eventParamsMap ->
                eventParamsMap["gif_play_duration"] = duration
            }
            AnalyticsEvent("gif_over", map).report()
        }
    }

    /**
     * Reports only while no over has been sent for this group and the duration is positive; it
     * leaves the shared markers untouched.
     */
    fun reportGifOverSlice(
        eventParams: Map<String, Any?>,
        duration: Int,
    ) {
        val gidStr = eventParams["group_id"]
        if (overGroupId != gidStr && duration > 0) {
            val map = MapUtils.copy(eventParams).also { eventParamsMap ->
                eventParamsMap["gif_play_duration"] = duration
            }
            AnalyticsEvent("gif_over_slice", map).report()
        }
    }

    /**
     * Applies the same duplicate check and marker updates as reportVideoPlay, under the event name
     * gif_play.
     */
    fun reportGifPlay(eventParams: Map<String, Any?>) {
        val gidStr = eventParams["group_id"]
        if (playGroupId == gidStr) {
            return
        }
        overGroupId = null
        playGroupId = gidStr
        val fixedParams = MapUtils.copy(eventParams)
        AnalyticsEvent("gif_play", fixedParams).report()
    }

    fun reportGroupRelatedReadmore(eventParams: Map<String, Any?>) {
        val fixedParams = MapUtils.copy(eventParams)
        AnalyticsEvent("group_related_readmore", fixedParams).report()
    }

    fun reportVideoMuteClick(eventParams: Map<String, Any?>, isMute: Boolean) {
        val fixedParams = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["action"] = if (isMute) "mute" else "unmute"
            // Here removal comes before fixCategoryName, the reverse of reportVideoReplay and
            // reportVideoSeek.
            eventParamsMap.remove("source_category_name")
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_mute_click", fixedParams).report()
    }

    fun reportVideoMuteTipShow() {
        AnalyticsEvent("video_mute_tip_show").report()
    }

    fun reportImmersiveAutoPlaySettingClick(eventParams: Map<String, Any?>?) {
        // A null parameter map is replaced by MapUtils.empty(), so the event is still sent.
        val fixedParams = MapUtils.copy(eventParams ?: MapUtils.empty()).also { eventParamsMap ->
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("fullscreen_immersive_auto_play_setting_click", fixedParams).report()
    }

    fun reportImmersiveAutoPlayShow() {
        AnalyticsEvent("fullscreen_immersive_auto_play_show").report()
    }

    fun reportImmersiveFinishGuideShow() {
        AnalyticsEvent("fullscreen_immersive_finish_guide_show").report()
    }

    fun reportImmersiveGuideShow() {
        AnalyticsEvent("fullscreen_immersive_guide_show").report()
    }

    /**
     * Measures milliseconds from startTime to now and tags whether a preload happened; with a null
     * startTime nothing is sent.
     */
    fun reportRdSearchToDetail(startTime: Long?, isLibraPreLoad: Boolean) {
        val librafrom = when (isLibraPreLoad) {
            true -> "has_preload"
            false -> "normal"
        }
        val endTime = System.currentTimeMillis()
        if (startTime != null) {
            // Example: startTime 1000 and current time 1450 give a duration of 450.
            val duration = endTime - startTime
            AnalyticsEvent(
                "rd_search_to_detail",
                MapUtils.mapOf(
                    "libra" to librafrom,
                    "duration" to duration
                )
            ).report()
        }
    }

    fun reportVideoSeek(
        eventParams: Map<String, Any?>,
        seekType: SeekType,
        isLeft: Boolean,
        isFullscreen: Boolean,
    ) {

        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["seek_type"] = seekType.value
            eventParamsMap["direction"] = if (isLeft) "forward" else "backward"
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
            eventParamsMap.remove("source_category_name")
        }
        AnalyticsEvent("video_seek", map).report()
    }

    fun reportRtSpeedBack(eventParams: Map<String, Any?>, isFullscreen: Boolean){
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("rt_speed_back", map).report()
    }

    /**
     * Writes the chosen speed and the UI position together with the fullscreen flag.
     */
    fun reportRtSpeedChange(eventParams: Map<String, Any?>,speed: String, position: String, isFullscreen: Boolean){
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap.set("speed", speed)
            eventParamsMap.set("position", position)
            eventParamsMap.set("is_fullscreen", if (isFullscreen) 1 else 0)
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("rt_speed_change", map).report()
    }

    fun reportRtSpeed(eventParams: Map<String, Any?>, position: String, isFullscreen: Boolean){
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap.set("position", position)
            eventParamsMap.set("is_fullscreen", if (isFullscreen) 1 else 0)
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("rt_speed", map).report()
    }
    fun reportRtSpeedForward(eventParams: Map<String, Any?>, isFullscreen: Boolean){
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap.set("is_fullscreen", if (isFullscreen) 1 else 0)
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("rt_speed_forward", map).report()
    }

    /**
     * Records both the new and the previous definition so the event shows the switch.
     */
    fun reportVideoClaritySelect(
        videoModel: VideoContract.IVideoModel,
        definition: String,
        previousVideoDefinition: String,
        isFullscreen: Boolean
    ) {
        val map = MapUtils.copy(videoModel.eventParamsMap).also { eventParamsMap ->
            eventParamsMap["definition"] = definition
            eventParamsMap["previous_definition"] = previousVideoDefinition
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_clarity_select", map).report()
    }

    fun reportVideoClarityShow(
        videoModel: VideoContract.IVideoModel,
        position: String,
        isFullscreen: Boolean
    ) {
        val map = MapUtils.copy(videoModel.eventParamsMap).also { eventParamsMap ->
            eventParamsMap["is_fullscreen"] = if (isFullscreen) 1 else 0
            eventParamsMap["position"] = position
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_clarity_show", map).report()
    }

    fun reportVideoError(eventParams: Map<String, Any?>, isDegraded: Boolean) {
        val map = MapUtils.copy(eventParams).also { eventParamsMap ->
            eventParamsMap["successive_degrade"] = if (isDegraded) 1 else 0
            ImmersiveCategoryKt.fixCategoryName(eventParamsMap)
        }
        AnalyticsEvent("video_error", map).report()
    }
}
