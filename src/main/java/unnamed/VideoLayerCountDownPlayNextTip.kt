/*
 * Shows a countdown tip over the player before the next video auto-plays, and then snaps to that
 * video. Progress events (type 200) update the seconds shown near the end of playback. A
 * completed-playback event, or the auto-play switch turning on after completion, launches a
 * coroutine that counts down once a second and then snaps. countDownJob holds that coroutine, so a
 * relaunch, an overlay change or event 101 can cancel it. overlayShowingObserver is attached on
 * events 202 and 104; it hides the tip while the overlay shows and, on the immersive fullscreen
 * list, sends a completion event when the overlay closes.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.event.ProgressChangeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * Height unit in dp; noticeHeightUnit converts it once, and the tip's bottom margin is that value
 * times 28 or 44.
 */
private const val UNITS_PER_SECOND_LAYER_HEIGHT = 2

/**
 * The layer showing a countdown before auto-playing the next video.
 */
class VideoLayerCountDownPlayNextTip : BaseVideoLayer<VideoContract.IVideoModel>() {

    /**
     * Running countdown coroutine; it is cancelled before a new one is assigned, so an older
     * countdown can't also snap.
     */
    private var countDownJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.video_layer_count_down_play_next_tip
    }

    /**
     * Each type listed here has its own branch in handleLateInitVideoEvent.
     */
    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            101,
            104,
            202,
            VideoEventType.controllerHidden(),
            VideoEventType.videoPlayCompleted(),
            VideoEventType.controllerShown(),
            VideoEventType.autoPlaySwitchChanged(),
            // playback progress updates
            200
        )
    }

    /**
     * lateinit: reading it before attachView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoLayerCountDownBinding

    fun isAutoPlayLayerEnabled(): Boolean = true

    override fun getZIndex() = LayerZIndex.countDownPlayNextTip()

    private val noticeHeightUnit = UNITS_PER_SECOND_LAYER_HEIGHT.toFloat().dpToPx()

    /**
     * Read once when the layer is built, so a later settings change doesn't reach an existing
     * layer.
     */
    private val autoPlayDelaySeconds =
        ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.immersiveFullscreenV2AutoPlayNextVideoSeconds()

    /**
     * Same delay in ms (e.g. 5 s → 5000); progress events show the tip once the remaining time is
     * at most this.
     */
    private val autoPlayDelayMillis = TimeUnit.SECONDS.toMillis(autoPlayDelaySeconds.toLong())

    /**
     * Only an explicit true counts; null or false gives the 28-unit margin in refreshNoticeLayout.
     */
    private fun isLayerControllerVisible(): Boolean {
        return model.videoLayerControllerVisible.value == true
    }

    /**
     * Shows the tip, then counts down in the activity's lifecycleScope; launchWhenResumed suspends
     * the count while the activity is not resumed. With no FragmentActivity, countDownJob becomes
     * null and nothing counts or snaps.
     */
    @SuppressLint("SetTextI18n")
    private fun showCountDownTipsAndPlayNextVideo() {
        refreshNoticeLayout()
        layerView?.visibility = View.VISIBLE
        // Cancelling first keeps a repeated completion or switch event from leaving two countdowns
        // running.
        countDownJob?.cancel()
        countDownJob =
            context.findFragmentActivity()?.lifecycleScope?.launchWhenResumed {
                val nextVideo =
                    videoView?.iVideoSnapperFocus?.getNextVideoFeedBean()
                // A missing title hides the tip, but the countdown below still runs and still
                // snaps.
                if (nextVideo?.title.isNullOrEmpty()) {
                    layerView?.visibility = View.GONE
                }

                binding.tipText.apply {
                    val currentCountNextTitle = text
                    if (currentCountNextTitle.isNullOrEmpty() || (nextVideo != null && currentCountNextTitle != nextVideo.title)) {
                        text = "秒後再生：${nextVideo?.title}"
                    }
                }

                // Counts e.g. 5, 4, 3, 2, 1 with one second each; an overlay showing after any
                // tick ends the coroutine without snapping.
                for (second in autoPlayDelaySeconds downTo 1) {
                    binding.countdownText.text = second.toString()
                    delay(1000)
                    // while counting
                    if (model.isImmersiveFullVideoOverLayerShowing.value == true) {
                        return@launchWhenResumed
                    }
                }

                // Checked again after the loop; with a delay of 0 or less the loop body never runs
                // and this is the only check.
                if (model.isImmersiveFullVideoOverLayerShowing.value == true) {
                    return@launchWhenResumed
                }

                VideoEventReporter.instance.reportVideoNext(model.eventParamsMap)
                videoView?.iVideoSnapperFocus?.let {
                    val context = VideoContext.P(context)
                    if (context != null) {
                        // The listener's onFetchVideoModel reads group_id from the video model the
                        // context holds at that moment and sets the auto-play flag for that group;
                        // it is attached just before snapToNextVideo.
                        context.B0(object : IVideoPlayListener.Adapter() {
                            override fun onFetchVideoModel(aVideoStateInquirer: VideoStateInquirer?, playEntity: VideoPlayParams?, flag: Boolean) {
                                context.o1(this)
                                val videoModel = context.K().videoModel as? VideoContract.IVideoModel
                                val eventParams = videoModel?.eventParamsMap
                                // Only a String group_id is used; a missing key or another type
                                // skips the flag.
                                val groupId = eventParams?.get("group_id") as? String
                                if (groupId != null) {
                                    VideoEventReporter.instance.putAutoPlayFlag(groupId, true)
                                }
                            }
                        })
                    }
                    it.snapToNextVideo()
                }
            }
    }

    /**
     * Branches that return early skip the superclass handler; the others fall through to it.
     */
    @SuppressLint("SetTextI18n")
    override fun handleLateInitVideoEvent(event: IVideoLayerEvent?): Boolean {
        when (event?.type) {
            VideoEventType.controllerHidden() -> {
                if (isViewInitialized()) {
                    // Controller hidden gives 28 units of bottom margin and shown gives 44,
                    // matching refreshNoticeLayout.
                    binding.layoutRoot.updateMarginBottom(noticeHeightUnit * 28)
                }
            }
            VideoEventType.controllerShown() -> {
                if (isViewInitialized()) {
                    binding.layoutRoot.updateMarginBottom(noticeHeightUnit * 44)
                }
            }
            101 -> {
                countDownJob?.cancel()
                // observeForever has no lifecycle owner, so the observer stays attached until it
                // is removed here.
                model.isImmersiveFullVideoOverLayerShowing.removeObserver(overlayShowingObserver)
                if (isViewInitialized()) {
                    layerView?.visibility = View.GONE
                }
            }
            202, 104 -> {
                // Removing before adding keeps exactly one registration of this observer across
                // repeated 202/104 events.
                model.isImmersiveFullVideoOverLayerShowing.removeObserver(overlayShowingObserver)
                model.isImmersiveFullVideoOverLayerShowing.observeForever(overlayShowingObserver)
                countDownJob?.cancel()
            }
            200 -> {
                // This is for PostPatch Ad Video
                if ((model as? PostPatchAdContract.IModel)?.hasPostAdVideoPlayingOrToPlay() == true) {
                    if (isViewInitialized()) {
                        layerView?.visibility = View.GONE
                    }
                    return true
                }
                // With auto-play off, the tip hides and false is returned without calling super.
                val isPlaying = PlayerStateStore.autoPlayNextEnabled().value == true
                if (!isPlaying) {
                    if (isViewInitialized()) {
                        layerView?.visibility = View.GONE
                    }
                    return false
                }

                if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN &&
                    model.isImmersiveFullVideoOverLayerShowing.value == true
                ) {
                    if (isViewInitialized()) {
                        layerView?.visibility = View.GONE
                    }
                    countDownJob?.cancel()
                    return false
                }

                val currentModel = model

                // A type-200 event of any other class returns false.
                val videoOverEvent = event as? ProgressChangeEvent ?: return false
                val currentPositionInMs = videoOverEvent.position.toInt()
                val videoDuration = currentModel.videoDurationInMs.value.orDefault(0)
                // E.g. duration 30000 and position 27400 give timeLeft 2600, inside a 5000 ms
                // delay, so the tip shows. With a duration of 0, any position above 0 makes
                // timeLeft negative and hides the tip.
                val timeLeft = videoDuration - currentPositionInMs

                if (0 <= timeLeft && autoPlayDelayMillis >= timeLeft) {
                    // Uses binding without the isViewInitialized check, so progress events must
                    // come after attachView.
                    refreshNoticeLayout()
                    val nextVideo =
                        videoView?.iVideoSnapperFocus?.getNextVideoFeedBean()
                    if (nextVideo?.title.isNullOrEmpty()) {
                        layerView?.visibility = View.GONE
                    } else {
                        binding.tipText.apply {
                            val currentCountNextTitle = text
                            if (currentCountNextTitle.isNullOrEmpty() ||
                                (nextVideo != null && currentCountNextTitle != nextVideo.title)) {
                                text = "秒後再生：${nextVideo?.title}"
                            }
                        }
                        // Rounds to the nearest second: 2600 ms → 2.6 + 0.5 = 3.1 → 3; 2400 ms →
                        // 2.9 → 2.
                        binding.countdownText.text = "${(timeLeft / 1000f + 0.5).toInt()}"
                        layerView?.visibility = View.VISIBLE
                    }
                } else {
                    if (isViewInitialized()) {
                        layerView?.visibility = View.GONE
                    }
                }
            }
            VideoEventType.autoPlaySwitchChanged() -> {
                // This is for PostPatch Ad Video
                if ((model as? PostPatchAdContract.IModel)?.hasPostAdVideoPlayingOrToPlay() == true) {
                    if (isViewInitialized()) {
                        layerView?.visibility = View.GONE
                    }
                    return true
                }
                // Missing or non-Boolean params return false before any countdown is cancelled.
                val shouldShowControl = event?.params as? Boolean ?: return false

                countDownJob?.cancel()
                // Turning the switch off hides the tip. Turning it on starts a countdown only when
                // playback has already completed.
                when {
                    !shouldShowControl -> {
                        if (isViewInitialized()) {
                            layerView?.visibility = View.GONE
                        }
                    }
                    getVideoStateInquirer()?.isVideoPlayCompleted == true -> {
                        showCountDownTipsAndPlayNextVideo()
                    }
                }
            }
            VideoEventType.videoPlayCompleted() -> {
                // Completion starts the countdown only when the auto-play store holds true.
                if (PlayerStateStore.autoPlayNextEnabled().value == true) {
                    showCountDownTipsAndPlayNextVideo()
                }
            }
        }
        return super.handleLateInitVideoEvent(event)
    }

    /**
     * When the overlay shows, the countdown is cancelled and the tip hidden, but only once the
     * view is initialized. When it closes on the immersive fullscreen list, a NotifyEvent of the
     * completion type is handed to the video context, if k0() holds.
     */
    private val overlayShowingObserver: Observer<Boolean?> = Observer { isOverPanelShowing: Boolean? ->
        if (isOverPanelShowing == true && isViewInitialized()) {
            countDownJob?.cancel()
            layerView?.visibility = View.GONE
        }
        if (isOverPanelShowing == false && model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            videoView?.let { videoLayout ->
                val videoContext = videoLayout.videoContext
                if (videoContext != null && videoContext.k0()) {
                    videoContext.t0(NotifyEvent(VideoEventType.videoPlayCompleted()))
                }
            }
        }
    }

    /**
     * Sets the lifecycle owner again (view tree first, else the activity) and a bottom margin for
     * the current controller state. Like binding, it needs attachView to have run.
     */
    fun refreshNoticeLayout() {
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(layerView) ?: layerView.findActivity()
        val additionalHeight = noticeHeightUnit * if (isLayerControllerVisible()) 44 else 28
        binding.layoutRoot.updateMarginBottom(additionalHeight)
    }

    /**
     * Binds layerView after super.attachView. Until this runs, no binding-dependent branch may
     * run.
     */
    override fun attachView(parentLayer: View) {
        super.attachView(parentLayer)
        binding = VideoLayerCountDownBinding.bind(layerView).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(parentLayer) ?: layerView.findActivity()
        }
    }
}
