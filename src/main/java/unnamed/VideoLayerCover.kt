/*
 * Toggles the cover layer's view on three event types: 115 makes it visible, 112 or 200 hide it,
 * and every event then goes on to the base handler.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The video's cover: shown while the video stands reset (115), taken down once it plays (112, 200). */
class VideoLayerCover : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_cover

    override fun getZIndex(): Int = LayerZIndex.foreplay

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(115, 112, 200)

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            // layerView may be null, so an event that arrives before the view exists changes
            // nothing.
            115 -> layerView?.visibility = View.VISIBLE
            112, 200 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }
}
