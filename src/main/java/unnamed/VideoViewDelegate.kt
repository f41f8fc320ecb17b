/*
 * Builds a media view inside the given container, with overlay layers chosen by list type, and
 * runs playback for one video model at a time. Setting `model` copies that model into a reused
 * play entity, applies list-specific config, installs the engine factory, configurer and
 * listeners, and links the model's speed LiveData to the layers. `play` then waits for the host
 * activity to be resumed, guarded by a view tag so only one launch is pending, and a one-shot
 * listener restores seek position, speed and resolution on first play. `doPreload` and
 * `cancelPreload` add or cancel engine preload tasks for the current model and do nothing until
 * one with a video model is set.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.mediaview.SimpleMediaView
import com.ss.ttvideoengine.PreloaderVideoModelItem
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.Job

@SuppressLint("RestrictedApi")
class VideoViewDelegate(videoContainer: FrameLayout, private val videoPlayListType: ListType) : VideoContract.IView<VideoContract.IVideoModel> {
    override var video : SimpleMediaView? = null
    override var iVideoSnapperFocus : IVideoSnapperFocus? = null
    /**
     * One entity is reused for every model, so each assignment overwrites its video model and tag
     * rather than making a new one.
     */
    private val playEntity = VideoPlayParams()
    /**
     * Attached to the view as its attach listener only once a play has actually started.
     */
    private val playConfigHolder = ScrollVisibilityListener()
    /**
     * Kept so the observer added to one model's speed LiveData can be removed when the next model
     * replaces it.
     */
    private var speedObserver: Observer<Any?>? = null
    /**
     * Loaded on first preload only, falling back to a default config when the setting returns
     * null.
     */
    private val cacheConfig by lazy {
        ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.getVideoCacheConfig() ?: VideoCacheConfig()
    }

    companion object {
        init {
            // 根据设置初始化 id 流播放开关
            val playIdPlayList = ClaymoreServiceLoader.loadService(SettingApi::class.java)
                .settingsRepo.playIdPlayListMode() == 1
            // Runs once, when the class is first initialised, so later changes to this setting are
            // not picked up here.
            PlayerStateStore.playIdPlayList().setValue(playIdPlayList)
        }
    }

    init {
        SimpleMediaView(videoContainer.context).also {
            video = it
            it.setAsyncRelease(true)
            // Only the default branch adds the speed and mute layers, and the story list gets just
            // two layers.
            VideoLayerUtils.addLayers(
                this,
                it,
                when(videoPlayListType) {
                    ListType.LIST_TYPE_STORY -> listOf<BaseVideoLayer<*>>(
                        StoryForeplayLayer(),
                        DoubleTapLayer()
                    )
                    ListType.LIST_TYPE_VIDEO_DETAIL -> listOf<BaseVideoLayer<*>>(
                        VideoLayerCover(),
                        VideoLayerController(),
                        VideoLayerLoading(),
                        VideoBrightVolumeGuideLayer(),
                        VideoGestureLayer(),
                        RecommendOverlayLayer(),
                        VideoResolutionLayer(),
                        VideoForePlayLayer(),
                        VideoLayerNetwork()
                    )
                    ListType.LIST_TYPE_FEED_IDENTIFY -> listOf<BaseVideoLayer<*>>(
                        VideoLayerCover(),
                        VideoLayerPlayButton(),
                        VideoLayerController(),
                        VideoLayerLoading(),
                        VideoGestureLayer(),
                        VideoLayerImmersive(),
                        VideoBrightVolumeGuideLayer(),
                        VideoLayerTitle(),
                        NotInterestedLayer(),
                        VideoLayerBlockFeature(),
                        ReportLayer(),
                        VideoLayerMore(),
                        VideoLayerViewModel(),
                        VideoResolutionLayer(),
                        VideoLayerNetwork(),
                        VideoLayerCountDownPlayNextTip()
                    )
                    ListType.LIST_TYPE_VIDEO_RECOMMEND_MORE -> listOf<BaseVideoLayer<*>>(
                        VideoLayerCover(),
                        VideoLayerController(),
                        VideoLayerLoading(),
                        VideoGestureLayer(),
                        RecommendOverlayLayer(),
                        VideoBrightVolumeGuideLayer(),
                        VideoForePlayLayer(),
                        VideoLayerMore(),
                        VideoLayerViewModel(),
                        VideoResolutionLayer(),
                        VideoLayerNetwork()
                    )
                    else -> listOf<BaseVideoLayer<*>>(
                        VideoLayerCover(),
                        VideoLayerController(),
                        VideoLayerLoading(),
                        VideoGestureLayer(),
                        RecommendOverlayLayer(),
                        VideoLayerSpeed(),
                        VideoForePlayLayer(),
                        VideoMuteLayer(),
                        VideoBrightVolumeGuideLayer(),
                        VideoLayerTitle(),
                        NotInterestedLayer(),
                        ReportLayer(),
                        VideoLayerMore(),
                        VideoLayerViewModel(),
                        VideoResolutionLayer(),
                        VideoLayerNetwork()
                    )
                }
            )
            // The view joins the container only after all its layers are attached.
            videoContainer.addView(it)
        }
    }

    override val isPlayed: Boolean
        get() = video?.isPlayed() == true

    override var model: VideoContract.IVideoModel? = null
        set(value) {
            // A null assignment is ignored, so the previous model and its speed observer stay in
            // place.
            if (value == null) {
                return
            }
            // The observer is removed while `field` still holds the old model; swapping the order
            // would detach it from the new model instead.
            speedObserver?.let { field?.videoSpeed?.removeObserver(it) }
            speedObserver = null
            field = value
            // Without a view the model is stored but nothing is configured for playback.
            val video = video ?: return
            playEntity.videoModel = value.videoModel
            playEntity.tag = value
            when(videoPlayListType) {
                // Story items loop, while every other list type enables preload and disables the
                // extra settings.
                ListType.LIST_TYPE_STORY -> playEntity.apply {
                    playConfig.setLoop(true)
                }
                else -> playEntity.apply {
                    preloadEnabled = true
                    playConfig?.extraSettings?.setEnabled(false)
                }
            }
            video.setVideoEngineFactory(VideoEngineFactoryImpl())
            video.setPlayEntity(playEntity, true)
            video.setVideoPlayConfiger(VideoPlayConfigerImpl())
            video.registerVideoPlayListener(VideoModelLogger)
            video.registerVideoPlayListener(BufferingResolutionAdjuster.INSTANCE)
            video.registerVideoPlayListener(VideoWatchTracker)
            video.notifyEvent(NotifyEvent(VideoEventType.setupEventType()))
            // A speed chosen while the video plays reaches its engine too.
            video.findActivity()?.let { owner -> Observer<Any?> { speed -> speed?.let { video.layerHostMediaLayout?.execCommand(CommandEvent(217, it)) } }.also { speedObserver = it; value.videoSpeed.observe(owner, it) } }
        }

    /**
     * Returns null when there is no view, no activity, or a launch is already pending; otherwise
     * returns the launched job.
     */
    override fun play(startPosition: Int): Job? {
        val video = video ?: return null
        val activity = video.findActivity() ?: return null
        // The tag marks a pending launch, so a second call before it finishes returns early
        // instead of queuing another play.
        video.getTag(R.id.simpleMediaViewTag)?.let {
            if(it == "VideoViewDelegate") return null
        }
        video.setTag(R.id.simpleMediaViewTag, "VideoViewDelegate")
        // The block suspends until the activity reaches resumed, so a play requested while paused
        // starts on resume.
        return activity.lifecycleScope.launchWhenResumed {
            // The listener removes itself on its first play callback, so the restore steps below
            // run once per play call.
            video.registerVideoPlayListener(object : IVideoPlayListener.Adapter() {
                override fun onVideoPlay(videoStateInquirer: VideoStateInquirer?, playEntity: VideoPlayParams?) {
                    super.onVideoPlay(videoStateInquirer, playEntity)
                    video.setAttachListener(playConfigHolder)
                    video.unregisterVideoPlayListener(this)
                    if(startPosition > 0) {
                        video.seekTo(startPosition)
                        // For example, with startPosition 30000 and a duration of 30000 on a
                        // non-detail list, the view seeks to the end and then event 102 is sent; a
                        // zero start never reaches this check.
                        if(videoPlayListType != ListType.LIST_TYPE_VIDEO_DETAIL && startPosition == model?.videoDurationInMs?.value.orDefault(0)) {
                            video.notifyEvent(NotifyEvent(102))
                        }
                    }
                    (PlayerStateStore.speedCache()
                        .get(model?.groupId)
                        ?: model?.videoSpeed?.value)
                            ?.let { speed ->
                                video.playBackParams?.setSpeed(speed)
                                // A speed cached under the model's groupId wins over the model's
                                // own speed, and it is applied both to the playback params and to
                                // the layers.
                                video.layerHostMediaLayout?.execCommand(CommandEvent(217, speed))
                            }
                    // A change command is sent only when the model has a preferred resolution
                    // whose index differs from the one now playing; either value missing skips it.
                    videoStateInquirer?.resolution?.index?.let { nowResolution ->
                        val videoResolution = model?.videoResolution?.value ?: return@let
                        if(videoResolution.index != nowResolution) {
                            video.layerHostMediaLayout?.execCommand(ChangeResolutionCommand().also {
                                it.setResolution(videoResolution)
                            })
                        }
                    }
                }
            })
            // Publishes the current model's feed bean to the shared holder before playback starts.
            AdLiveDataHolder.feedBeanData().also { data ->
                data.value = model?.feedBean
            }
            doPlayVideo(video)
            // The tag is cleared after play returns, which lets the next play call through.
            video.setTag(R.id.simpleMediaViewTag, null)
        }.also { job -> job.invokeOnCompletion { video.setTag(R.id.simpleMediaViewTag, null) } }
    }

    /**
     * Without a video id it plays at once; otherwise it may first suspend to fetch a value for the
     * entity's title, and then plays whether or not that fetch returned anything.
     */
    private suspend fun doPlayVideo(video: SimpleMediaView) {
        val vid = model?.feedBean?.video?.videoId
        if (vid == null) {
            video.play()
            return
        }
        // Reads the entity the view currently holds, not the `playEntity` field.
        val playEntity: VideoPlayParams = video.playEntity
        // The fetch happens only when the entity has no video model, the id is non-empty, and no
        // title is set yet.
        if (playEntity.videoModel == null && vid.isNotEmpty()) {
            if (playEntity.title.isNullOrEmpty()) {
                SignUtil.fetchVideoUrl(vid)?.let {
                    playEntity.title = it
                }
            }
        }
        video.play()
    }

    /**
     * Resolves the resolution the same way as `doPreload`, so it targets the key that preload
     * would have used.
     */
    override fun cancelPreload() {
        model?.videoModel?.let { engine ->
            val resolution = if (ClaymoreServiceLoader.loadService(VideoApi::class.java).isResolutionOptMode()) {
                PlayerStateStore.optModeResolution().value ?: PlayerStateStore.resolution().value
            } else PlayerStateStore.resolution().value
            // Nothing is cancelled when the engine returns no info or no value string for this
            // resolution.
            engine.getVideoInfo(
                (resolution ?: Resolution.High),
                true
            )?.getValueStr(15)?.let {
                TTVideoEngine.cancelPreloadTask(it)
                // Logging is handed to the task executor rather than done on the calling thread.
                VideoTaskExecutor.execute { Log.d("video_preload","cancel preload:${engine}\tkey:${it}") }
            }
        }
    }

    override fun doPreload() {
        model?.videoModel?.let { engine->
            VideoTaskExecutor.execute { Log.d("video_preload","preload:${engine}") }
            // In opt mode the opt-mode resolution is preferred, falling back to the general one;
            // if both are null, High is used below.
            val resolution = if (ClaymoreServiceLoader.loadService(VideoApi::class.java).isResolutionOptMode()) {
                PlayerStateStore.optModeResolution().value ?: PlayerStateStore.resolution().value
            } else PlayerStateStore.resolution().value
            // The preload size comes from the cache config, using the wifi size on wifi and the
            // mobile size otherwise.
            TTVideoEngine.addTask(PreloaderVideoModelItem(engine, (resolution ?: Resolution.High), 262144L, 0L, if(NetworkUtils.isWifi(AppHolder.instance().app)) cacheConfig.wifiPreloadSize else cacheConfig.mobilePreloadSize, false))
        }
    }

    override fun release() {
        // Releases the view but keeps the reference, so `video` stays non-null afterwards.
        video?.release()
    }

}
