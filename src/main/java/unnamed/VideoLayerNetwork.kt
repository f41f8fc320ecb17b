/*
 * Overlay layer driven only by player events: type 108 shows it, 104 or 115 hides it, and a retry
 * tap hides it and restarts playback from the model's saved position.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The load-failed notice: shown when the video fails to load (108), cleared by the next load (104). */
class VideoLayerNetwork : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_load_failed

    override fun getZIndex(): Int = LayerZIndex.overlay()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(108, 104, 115)

    override fun bindView(value: View) {
        super.bindView(value)
        // Hands this layer to the layout's binding as viewModel; the safe call skips the
        // assignment when bind gives no binding.
        DataBindingUtil.bind<ShareBinding>(value)?.viewModel = this
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            108 -> layerView?.visibility = View.VISIBLE
            104, 115 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }

    fun onRetryClick(view: View) {
        layerView?.visibility = View.GONE
        // Resumes at the model's saved position, e.g. 12000 ms, or at 0 when the model or its
        // position value is null.
        videoView?.play(model?.videoPlayPositionInMs?.value ?: 0)
    }
}
