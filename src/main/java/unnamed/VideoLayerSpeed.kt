package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.event.IVideoLayerEvent

/** The speed panel: opened by the controller's speed button, closed when the video stops or ends. */
class VideoLayerSpeed : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_speed

    override fun getZIndex(): Int = LayerZIndex.moreLayer()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(VideoEventType.speedLayerShow(), 115, 102)

    override fun isInteractive(): Boolean = true

    override fun bindView(value: View) {
        super.bindView(value)
        DataBindingUtil.bind<BaseLayerBinding>(value)?.apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
            setViewModel(this@VideoLayerSpeed)
        }
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.speedLayerShow() -> layerView?.visibility = View.VISIBLE
            115, 102 -> layerView?.visibility = View.GONE
        }
        return super.handleVideoEvent(event)
    }

    /** The bound model's speed, followed from its videoSpeed. */
    val speed = MediatorLiveData<Float>()

    override fun onBind() {
        super.onBind()
        val videoSpeed = model?.videoSpeed ?: return
        speed.removeSource(videoSpeed)
        speed.addSource(videoSpeed) { speed.value = it }
    }

    fun formatSpeed(speed: String): String = "${speed}x"

    fun setSpeed(speed: Float) {
        val model = model ?: return
        PlayerStateStore.speedMap()[model.groupId] = speed
        model.videoSpeed.value = speed
        layerView?.visibility = View.GONE
    }

    fun onLayerClick() {
        layerView?.visibility = View.GONE
    }
}
