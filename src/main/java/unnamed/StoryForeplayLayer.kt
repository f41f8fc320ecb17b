/*
 * Shows a full-width foreplay layer over a video, with an image sized from the video's aspect
 * ratio and a loading bar that appears only if loading lasts past half a second. bindView creates
 * the data binding that every later step reads, so it has to run before onBind, handleVideoEvent
 * or hideLoading touch binding. Events 115 and 112 show or hide the layer, and both cancel any
 * pending loading display that the showLoading event scheduled.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

class StoryForeplayLayer : BaseVideoLayer<VideoContract.IVideoModel>() {
    @LayoutRes
    private val layoutId = R.layout.video_story_layer_foreplay
    private var eventIds = listOf(VideoEventType.showLoading)
    private lateinit var binding: VideoItemBindingBase
    /**
     * The showLoading event posts this with a delay, and hideLoading removes it, so a short load
     * never shows the bar.
     */
    private var showLoadingRunnable: Runnable = Runnable {
        binding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * Status bar height plus action bar height, minus 12dp, read once when the layer is
     * constructed.
     */
    val topOffset: Int = getStatusBarHeight(AppHolder.instance().app) + getActionBarSize(AppHolder.instance().app) - 12f.dpToPx().toInt()

    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            104,
            115,
            VideoEventType.showLoading,
            112,
        )
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        val eventType = event.type

        when (eventType) {
            115 -> {
                // Showing the layer also resets the item's focus state to NONE_FOCUSED when the
                // model supports focus.
                layerView.visibility = View.VISIBLE
                hideLoading()
                (videoModel as? IFocusableItem)?.getFocused()?.set(FocusState.NONE_FOCUSED)
            }
            112 -> {
                layerView.visibility = View.GONE
                hideLoading()
            }
            VideoEventType.showLoading -> {
                // If 115 or 112 arrives within these 500 ms, hideLoading removes the post and the
                // bar stays hidden.
                layerView.postDelayed(showLoadingRunnable, 500)
            }
        }
        return super.handleVideoEvent(event)
    }

    override fun getZIndex(): Int {
        return LayerZIndex.foreplay
    }

    override fun getLayerContainer(): ViewGroup? {
        return host?.layerForePlayContainer
    }

    override fun onBind() {
        super.onBind()
        // Falls back to the hosting activity when the view tree has no lifecycle owner.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(layerView) ?: layerView.findActivity())
        binding.setVideoModel(videoModel)
        var ratio = videoModel.feedBean?.video?.aspectRatio ?: 0f
        // Fall back to 16:9 when the video has no usable aspect ratio
        if (ratio <= 0) ratio = 16f / 9
        val imageView = binding.layerImage
        val params = imageView.layoutParams
        // Ratio is applied as height over width: a 1080 px short side with the 16:9 fallback gives
        // a height of 1920 px.
        params.width = getScreenShortSide(AppHolder.instance().app)
        params.height = (params.width * ratio).toInt()
        imageView.layoutParams = params
    }

    override fun getEventIds(): List<Int> {
        return eventIds
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getLayerView(): View {
        return super.getLayerView()
    }

    override fun bindView(value: View) {
        super.bindView(value)
        // Every other use of the lateinit binding depends on this assignment, so bindView must
        // come before onBind and event handling.
        binding = VideoItemBindingBase.bind(layerView)
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(value) ?: value.findActivity())
        binding.setStoryInfo(this)
    }

    override fun isInteractive(): Boolean {
        return true
    }

    fun hideLoading() {
        binding.loadingBar.visibility = View.GONE
        layerView.removeCallbacks(showLoadingRunnable)
    }
}
