package unnamed

import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/**
 * Keeps the model's play position and duration in step with the player, so the layers bound to
 * the model show them. Its view is never attached.
 */
class VideoLayerViewModel : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_duration

    override fun shouldAttach(): Boolean = false

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(104, 112, 102, 115)

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        val inquirer = videoStateInquirer
        val model = model
        if (inquirer != null && model != null) {
            model.videoDurationInMs.value = inquirer.duration
            model.videoPlayPositionInMs.value = if (event.type == 102) inquirer.duration else inquirer.currentPosition
        }
        return super.handleVideoEvent(event)
    }
}
