package unnamed

import android.view.View
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.ui.dialog.IVideoDialogConfig

/**
 * Dialog config for the playback-speed option. It lists the speeds, marks the model's current one
 * and applies the one the user picks to the model and the per-group speed store.
 */
class VideoSpeedDialogConfig(private val videoModel: VideoContract.IVideoModel) : IVideoDialogConfig {
    override val type: PlayerOption = PlayerOption.DOUBLE_SPEED_PLAY

    override val title: String = getStringRes(R.string.video_double_speed_text)

    override val dialogBeanList: List<VideoCommonDialogBean>
        get() {
            val current = videoModel.videoSpeed.value ?: 1.0f
            return SPEEDS.map { VideoCommonDialogBean("x$it", it == current, it, null) }
        }

    override fun onClickItem(view: View, bean: VideoCommonDialogBean) {
        val speed = bean.speed ?: return
        videoModel.videoSpeed.updateIfChanged(speed) { newValue, _ ->
            PlayerStateStore.speeds[videoModel.groupId] = speed
            VideoEventReporter.instance.reportRtSpeedChange(
                videoModel.eventParamsMap,
                newValue.toString(),
                "navigation_bar",
                false
            )
        }
    }

    companion object {
        private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    }
}
