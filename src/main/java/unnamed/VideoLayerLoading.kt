package unnamed

import android.view.View
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The loading spinner: shown while the video loads (104), hidden once it plays, stops or fails. */
class VideoLayerLoading : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_loading

    override fun getZIndex(): Int = LayerZIndex.defaultZIndex()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(104, 112, 115, 102, 108, 200)

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            104 -> layerView?.visibility = View.VISIBLE
            112, 115, 102, 108, 200 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }
}
