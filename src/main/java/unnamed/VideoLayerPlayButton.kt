/*
 * Interactive layer that is shown on event types 115 and 102 and hidden on 104. A tap sends a
 * notify event rather than driving the player itself.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The play button over a stopped or finished video; a tap asks the fore-play layer to play. */
class VideoLayerPlayButton : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_play_button

    override fun getZIndex(): Int = LayerZIndex.defaultZIndex()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(115, 102, 104)

    override fun isInteractive(): Boolean = true

    override fun onViewCreated() {
        super.onViewCreated()
        layerView.setOnClickListener {
            notifyEvent(NotifyEvent(VideoEventType.forePlayEvent))
        }
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            // Only visibility changes here; every event still goes to the base handler, and its
            // result is returned.
            115, 102 -> layerView?.visibility = View.VISIBLE
            104 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }
}
