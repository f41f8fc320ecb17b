/*
 * Draws the immersive overlay on the fore-play container and reacts to a fixed set of player
 * events. It does this by toggling the cover and loading LiveData, scheduling or cancelling a
 * delayed loading icon, and syncing the auto-play-next switch. setLayerView creates the view
 * binding and must run before onBind, hideLoading or the delayed runnable, because all of them
 * read the lateinit binding. onBind resets per-item state and sizes the cover from the video's
 * aspect ratio. doVideoPlay finds the enclosing SimpleMediaView, starts playback from a checked
 * position and reports the play event.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.widget.CheckableImageButton
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.mediaview.SimpleMediaView
import java.util.ArrayList

/**
 * 沉浸态视频Layer
 */
class VideoLayerImmersive(
) : BaseVideoLayer<VideoContract.IVideoModel>() {

    private val layoutId = R.layout.video_layer_immersive_617_foreplay

    private lateinit var binding: ImmersiveLayerBinding

    /**
     * Set by event 112 and reset in onBind. While it is true, event 104 no longer schedules the
     * delayed loading icon.
     */
    private var autoPlayNext: Boolean = false
    val coverVisible = MutableLiveData<Boolean>(true)
    val loadingVisible = MutableLiveData<Boolean>(true)

    /**
     * Posted with a 500 ms delay on event 104 and removed again by hideLoading, so the icon only
     * appears if nothing hides loading within that window.
     */
    private val showLoadingRunnable = Runnable {
        binding.videoLytLoadingIv.visibility = View.VISIBLE
    }

    /**
     * Holds only the layer event type, while getSupportEvents also lists the numeric events
     * handled below.
     */
    private var listenedEvents: List<Int> = listOf(VideoEventType.layerEventType())

    override fun getLayerContainer(): ViewGroup? {
        return host?.getLayerForePlayContainer()
    }

    fun onBackClick(v: View) {
        // When isDoubleClick returns true the click is ignored; otherwise the enclosing activity,
        // if found, is finished.
        if (v.isDoubleClick()) return
        v.findActivity()?.finish()
    }

    fun onPlayClick(view: View) {
        if (view.isDoubleClick()) return
        doVideoPlay(true)
    }

    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            104,
            101,
            VideoEventType.layerEventType(),
            200,
            112
        )
    }

    override fun getZIndex(): Int {
        return LayerZIndex.immersiveLayer()
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            // Resets the layer: loading and cover are shown, focus is cleared when the model is
            // focusable, and any pending delayed icon is cancelled.
            101 -> {
                loadingVisible.value = true
                coverVisible.value = true
                (model as? IFocusableItem)?.getFocused()?.set(FocusState.NONE_FOCUSED)
                hideLoading()
            }
            104 -> {
                loadingVisible.value = false
                if (!autoPlayNext) {
                    layerView.postDelayed(showLoadingRunnable, 500)
                }
            }
            112 -> {
                coverVisible.value = false
                autoPlayNext = true
                hideLoading()
                // The switch follows the stored auto-play-next value, and a missing value is
                // treated as off.
                val s = binding.videoAutoPlayNextSwitchBtn
                s.isChecked = PlayerStateStore.autoPlayNextLiveData().value ?: false
            }
            200 -> hideLoading()
        }
        // Every event, handled here or not, is still passed to the base class and its result
        // returned.
        return super.handleVideoEvent(event)
    }

    fun isForeplayLayer(): Boolean {
        return true
    }

    fun getListenedEventTypes(): List<Int> {
        return listenedEvents
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun hideLoading() {
        layerView.removeCallbacks(showLoadingRunnable)
        binding.videoLytLoadingIv.visibility = View.GONE
    }

    override fun onBind() {
        super.onBind()
        // The lifecycle owner falls back to the hosting activity when the view tree provides none.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(layerView) ?: layerView.findActivity()
        binding.setVideoModel(model)
        autoPlayNext = false
        binding.videoStaticLytTitle.textSize = 18f
        val bean = model.feedBean
        var aspectRatio = bean?.video?.aspectRatio ?: 0f
        // A missing, zero or negative ratio falls back to 0.5625 before the cover is sized.
        if (aspectRatio <= 0f) {
            aspectRatio = 0.5625f
        }
        val p = computeCoverSize(aspectRatio)
        binding.videoStaticLytCover.videoLytCoverIv.layoutParams = (binding.videoStaticLytCover.videoLytCoverIv.layoutParams as ViewGroup.LayoutParams).apply {
            width = p.first
            height = p.second
        }
    }

    override fun setLayerView(value: View) {
            super.setLayerView(value)
            val binding = ImmersiveLayerBinding.bind(layerView)
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
            binding.setViewModel(this)
            binding.videoPlayOrPauseCib.root?.setOnClickListener {
                onPlayClick(it)
            }
            // The title is bold when there is no state inquirer or it reports half screen; only an
            // explicit false skips this.
            if (videoStateInquirer?.isHalfScreen() != false) {
                binding.videoStaticLytTitle.typeface = Typeface.DEFAULT_BOLD
            }
            (binding.videoPlayOrPauseCib.root as? CheckableImageButton)?.setImageResource(R.drawable.video_play_ic_sel_v1)

            binding.shadowView.setDrawShadow(true)
            // The field is assigned last, after the click listener, typeface, image and shadow are
            // set up on the local binding.
            this.binding = binding
    }

    override fun doVideoPlay(isUserClick: Boolean) {
        val posMs = model.videoPlayPositionInMs.value ?: 0
        val durationMs = model.videoDurationInMs.value ?: 0
        var startPos = posMs
        // Playback restarts from zero once the position reaches the duration at whole-second
        // precision. For example, 59500 ms against 59900 ms gives 59 >= 59 and starts at 0, and
        // missing values (both 0) also start at 0.
        if (posMs / 1000 >= durationMs / 1000) {
            startPos = 0
        }
        // A resolution saved for this group id, if any, replaces the current one before playback
        // starts.
        PlayerStateStore.savedResolution(model.groupId, model.videoResolutionList)?.let {
            model.videoResolution.updateIfChanged(it)
        }

        // 向上查找承载播放的 SimpleMediaView
        var mediaView: View? = layerView
        // Walks up the parents from the layer view to the nearest SimpleMediaView. If none is
        // found, videoView.video is left unchanged and play is still called.
        if (mediaView !is SimpleMediaView) {
            mediaView = mediaView?.parent as? ViewGroup
            while (mediaView != null && mediaView !is SimpleMediaView) {
                mediaView = mediaView.parent as? ViewGroup
            }
        }
        (mediaView as? SimpleMediaView)?.let {
            videoView?.video = it
        }
        videoView?.play(startPos)
        VideoEventReporter.instance.reportVideoPlay(
            model.eventParamsMap,
            false,
            ((model.videoResolution.value)?.getDefinitionLabel()) ?: "",
            videoStateInquirer?.isFullScreen() == true,
            model.videoSpeed.value.toString()
        )
    }

    /**
     * 根据封面比例计算封面大小
     *
     * @param aspectRatio 封面比例
     * @return 封面大小
     */
    fun computeCoverSize(aspectRatio: Float): Pair<Int, Int> {
        val screenWidth = BaseVideoLayer.screenSize.width
        val screenHeight = BaseVideoLayer.screenSize.height
        // The larger screen side becomes the cover height and the width is that height divided by
        // the ratio. For example, a 1080x2340 screen with ratio 0.5625 gives 2340 / 0.5625 = 4160
        // wide by 2340 high.
        val maxHeight = screenWidth.coerceAtLeast(screenHeight)
        val coverWidth = (maxHeight / aspectRatio).toInt()
        return Pair(coverWidth, maxHeight)
    }
}
