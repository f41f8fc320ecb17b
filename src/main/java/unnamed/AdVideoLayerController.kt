/*
 * Drives the control overlay of an ad video layer. It reacts to the player event types listed in
 * getSupportEvents, binds the model and this layer to a data-binding layout, and turns clicks from
 * that layout into player commands and ad analytics. Controls are hidden by a delayed
 * hideControlsTask posted on the layer view, so each path that calls showControls first removes
 * the pending task and then reposts it with a 5,000 ms delay. The nested SeekTrackingListener owns
 * the drag state; while it is tracking, progress events stop writing into the model. The muted
 * flag is carried across events and pushed to the activity's VideoContext when the layer becomes
 * visible.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.common.widget.CheckableImageButton
import com.bytedance.common.widget.InterceptViewPager
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.event.ProgressChangeEvent

class AdVideoLayerController : BaseVideoLayer<VideoContract.IAdVideoModel>() {
    private val layoutRes: Int = R.layout.video_ad_layer_controller
    lateinit var binding: VideoAdLayerControllerBinding
    /**
     * Only onFullScreenClick sets this and event 101 clears it; event 102 reads it to decide
     * whether to call z() on the video context.
     */
    private var fullScreenToggled = false
    /**
     * Lazy gives one Runnable instance, so removeCallbacks can cancel exactly what postDelayed
     * scheduled; a fresh instance each time could never be cancelled.
     */
    private val hideControlsTask by lazy { Runnable { hideControls() } }
    private val seekListener by lazy { SeekTrackingListener() }
    /**
     * Starts true and is refreshed from model.isMute on several events and from the mute button;
     * event 104 applies it to the VideoContext and the mute button.
     */
    private var muted = true

    /**
     * handleVideoEvent only receives these types, and each one has its own branch below.
     */
    override fun getSupportEvents() = arrayListOf<Int>(
        VideoEventType.modelChanged(),
        104,
        102,
        101,
        200,
        300
    )

    override fun getZIndex() = LayerZIndex.defaultZIndex()
    override fun getLayoutId() = layoutRes

    override fun handleVideoEvent(event: IVideoLayerEvent?): Boolean {
        when (event?.type) {
            VideoEventType.modelChanged() -> {
                // executePendingBindings applies the new model at once. The listener is rebound on
                // every model change, so its stop callback logs against the current model.
                binding.videoModel = model
                binding.executePendingBindings()
                binding.videoAdProgressSb.setOnSeekBarChangeListener(seekListener)
                seekListener.bind(this, {
                    view.removeCallbacks(hideControlsTask)
                }, {
                    // Stop-drag reposts the auto-hide and logs the drag. For example, a fraction
                    // of 0.375 is logged as percent 37, and video_length prefers the player's
                    // duration over the model's.
                    view.postDelayed(hideControlsTask, 5_000)
                    AdEvent.logAdEvent(
                        model.videoAdBean, model.eventTag, "drag_bar",
                        mapOf(
                            "eventpos" to if (model.isInVideoAdDetail) 2 else 1,
                            "percent" to (it * 100).toInt(),
                            "video_length" to (videoStateInquirer?.getDuration() ?: model.videoDurationMs)
                        )
                    )
                })
                muted = model.isMute
            }
            101 -> {
                fullScreenToggled = false
                muted = model.isMute
            }
            300 -> {
                // The hide task is cancelled even if there is no inquirer. Controls are shown and
                // rescheduled for hiding only while playback is not completed.
                view.removeCallbacks(hideControlsTask)
                videoStateInquirer?.let {
                    if (!it.isVideoPlayCompleted()) {
                        showControls()
                        view.postDelayed(hideControlsTask, 5_000)
                    }
                }
            }
            102 -> {
                // The whole layer is hidden. z() is called only when this layer toggled full
                // screen and the player is still full screen or entering it.
                view.visibility = View.GONE
                if (fullScreenToggled) {
                    videoStateInquirer?.let {
                        if (it.isFullScreen() || it.isFullScreening()) {
                            it.getVideoContext()?.z()
                        }
                    }
                }
                videoView?.iVideoSnapperFocus?.onAdVideoPlayComplete(model)
                muted = model.isMute
            }
            104 -> {
                // Marks the play button checked and reapplies the stored mute state to the shared
                // context, then mirrors it on the mute button.
                view.visibility = View.VISIBLE
                binding.videoAdPlayOrPauseCib.isChecked = true
                VideoContext.getVideoContext(view.findActivity()).setMute(muted)
                binding.adMuteCib.isChecked = muted
            }
            200 -> {
                // Skipped while dragging so the bar isn't overwritten. Countdown example: duration
                // 15,000 and progress 4,300 gives 10,700 / 1,000 = 10 by integer division.
                if (!seekListener.isTracking()) {
                    val progressEvent = event as ProgressChangeEvent
                    model.videoProgressMs.value = progressEvent.a().toInt()
                    model.videoCountdownText.value = getStringRes(
                        R.string.count_down_close_ad,
                        ((model.videoDurationMs - progressEvent.a().toInt()) / 1_000).toString()
                    )
                }
            }
        }
        return super.handleVideoEvent(event)
    }

    @SuppressLint("RestrictedApi")
    fun onPlayPauseClick(v: View) {
        if (v.isDoubleClick()) return
        val checkable = v as? CheckableImageButton
        checkable?.let {
            checkable.toggle()
            view.removeCallbacks(hideControlsTask)
            // The button is toggled before this check. When playing and not paused, 208 is sent
            // and auto-hide stays cancelled; otherwise 207 is sent and hiding is scheduled.
            if (videoStateInquirer?.let { it.isPlayed() && !it.isPaused() } == true) {
                execCommand(CommandEvent(208))
            } else {
                execCommand(CommandEvent(207))
                view.postDelayed(hideControlsTask, 5_000)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun onMuteClick(v: View) {
        if (v.isDoubleClick()) return
        val checkable = v as? CheckableImageButton
        checkable?.let {
            checkable.toggle()
            // Both the report and sendMuteEvent read isMute before setMute runs, so set_mute is 1
            // when the context was unmuted at click time.
            AnalyticsEvent(
                "ad_mute_click",
                mutableMapOf<String, Any>("set_mute" to if (!VideoContext.getVideoContext(view.findActivity()).isMute()) 1 else 0)
            ).report()
            AdVideoPlayListener.INSTANCE.sendMuteEvent(!VideoContext.getVideoContext(view.findActivity()).isMute(), model)
            // After toggle, the button's checked state becomes the new mute value for both the
            // context and the muted field.
            VideoContext.getVideoContext(view.findActivity()).setMute(checkable.isChecked)
            muted = checkable.isChecked
        }
    }

    fun onAdClick(v: View) {
        if (v.isDoubleClick()) return
        // Without autoPlay, a tap toggles the controls. With autoPlay, a tap opens the ad only if
        // enableOpenDetail is set and a videoAdBean exists; otherwise nothing happens.
        if (!model.autoPlay) {
            view.removeCallbacks(hideControlsTask)
            if (isControlsVisible()) {
                hideControls()
            } else {
                showControls()
                view.postDelayed(hideControlsTask, 5_000)
            }
        } else if (model.enableOpenDetail) {
            val ad = model.videoAdBean ?: return
            ClaymoreServiceLoader.loadService(AdApi::class.java).handleAdClick(
                context = context,
                adFeedBean = ad,
                eventTag = model.eventTag,
                refer = "other",
                vastAdTrackUrlList = model.vastInfo?.clickTrackUrl
            )
        }
    }

    fun onFullScreenClick(v: View?) {
        if (v == null || v.isDoubleClick()) return
        // Sets the flag before y() so that a later event 102 knows this layer initiated the
        // change.
        fullScreenToggled = true
        v.isSelected = !v.isSelected
        videoStateInquirer?.getVideoContext()?.y()
    }

    fun showControls() {
        binding.adControlLytCover.visibility = View.VISIBLE
        binding.videoAdBottomBarLyt.visibility = View.VISIBLE
        binding.videoAdPlayOrPauseCib.visibility = View.VISIBLE
        // The title bar is shown only while the player is full screen or transitioning into it.
        binding.adFullscreenTitleBarLyt.visibility = if (videoStateInquirer?.isFullScreen() == true
            || videoStateInquirer?.isFullScreening() == true
        ) View.VISIBLE else View.GONE
    }

    fun hideControls() {
        binding.adControlLytCover.visibility = View.GONE
        binding.videoAdBottomBarLyt.visibility = View.GONE
        binding.videoAdPlayOrPauseCib.visibility = View.GONE
        binding.adFullscreenTitleBarLyt.visibility = View.GONE
    }

    /**
     * The play/pause button stands in for the whole set, because showControls and hideControls
     * change all four views together.
     */
    fun isControlsVisible() = binding.videoAdPlayOrPauseCib.visibility == View.VISIBLE

    override fun onViewCreated() {
        super.onViewCreated()
        // Reassigns the lifecycle owner once the view exists, falling back to the activity when
        // the view tree has none.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Both handleVideoEvent and the click handlers use binding, so bindView must run before
        // any of them. setViewModel passes this layer to the layout.
        binding = VideoAdLayerControllerBinding.bind(view).also {
            it.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            it.setViewModel(this)
            it.executePendingBindings()
        }
    }

    /**
     * Records user-set progress during a drag, blocks ancestor touch interception, and issues the
     * seek on release.
     */
    class SeekTrackingListener : SeekBar.OnSeekBarChangeListener {
        private var videoLayer: BaseVideoLayer<*>? = null
        private var onStartDrag: (() -> Unit)? = null
        private var onStopDrag: ((percent: Float) -> Unit)? = null
        /**
         * Long.MIN_VALUE is a sentinel meaning that no user progress has arrived since the drag
         * started.
         */
        private var progressOnDrag = 0L
        private var tracking = false

        fun bind(
            videoLayer: BaseVideoLayer<*>,
            onStartDrag: (() -> Unit)?, onStopDrag: ((percent: Float) -> Unit)?
        ) {
            this.videoLayer = videoLayer
            this.onStartDrag = onStartDrag
            this.onStopDrag = onStopDrag
        }

        fun isTracking() = tracking

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                progressOnDrag = progress.toLong()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Resetting the sentinel means a touch with no movement issues no seek.
            progressOnDrag = Long.MIN_VALUE
            tracking = true

            (seekBar.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)

            // Uses the seek bar itself if it is an InterceptViewPager; otherwise it walks up the
            // ancestors to the nearest one, or null if there is none.
            val viewPager: InterceptViewPager? =
                if ((seekBar as View) is InterceptViewPager) seekBar as View as InterceptViewPager
                else {
                    var parent: ViewGroup? = seekBar.parent as? ViewGroup
                    while (parent != null && parent !is InterceptViewPager) {
                        parent = parent.parent as? ViewGroup
                    }
                    parent as? InterceptViewPager
                }

            // Disables pager interception and swipe-to-dismiss so the drag isn't taken over by the
            // pager or the activity.
            viewPager?.setInterceptEnabled(false)
            (seekBar.findActivity() as? SwipeDismissActivity<*>)?.setSwipeDraggable(false)
            onStartDrag?.invoke()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Seeks only if progress moved during this drag. If playback had already completed, it
            // also restarts play from that position.
            if (tracking && progressOnDrag != Long.MIN_VALUE) {
                videoLayer?.execCommand(CommandEvent(209, progressOnDrag))
                if (videoLayer?.videoStateInquirer?.isVideoPlayCompleted() == true) {
                    videoLayer?.videoView?.play(progressOnDrag.toInt())
                }
            }
            tracking = false

            (seekBar.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)

            val viewPager: InterceptViewPager? =
                if ((seekBar as View) is InterceptViewPager) seekBar as View as InterceptViewPager
                else {
                    var parent: ViewGroup? = seekBar.parent as? ViewGroup
                    while (parent != null && parent !is InterceptViewPager) {
                        parent = parent.parent as? ViewGroup
                    }
                    parent as? InterceptViewPager
                }

            viewPager?.setInterceptEnabled(true)
            (seekBar.findActivity() as? SwipeDismissActivity<*>)?.setSwipeDraggable(true)

            // The fraction is guarded against max 0. For example, progress 30 of max 80 gives
            // 0.375.
            onStopDrag?.invoke(if (seekBar.max > 0) seekBar.progress * 1f / seekBar.max else 0f)
        }
    }
}
