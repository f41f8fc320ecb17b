package unnamed

import android.view.View
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The speed panel: opened by the controller's speed button, closed when the video stops or ends. */
class VideoLayerSpeed : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_speed

    override fun getZIndex(): Int = LayerZIndex.moreLayer()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(VideoEventType.speedLayerShow(), 115, 102)

    override fun isInteractive(): Boolean = true

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.speedLayerShow() -> layerView?.visibility = View.VISIBLE
            115, 102 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }
}
