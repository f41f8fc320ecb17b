/*
 * Keeps the model's LiveData in step with the player. handleVideoEvent mirrors controller
 * visibility and play progress into the model. The rewind and forward handlers write seek targets
 * back into the same videoPlayPositionInMs, and detailState is recomputed on each onBind from the
 * model's list type.
 */
package com.bytedance.buzzvideo.video.impl.layer

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.event.ProgressChangeEvent
import unnamed.BaseVideoLayer
import unnamed.LayerZIndex
import unnamed.ListType
import unnamed.NotifyEvent
import unnamed.VideoEventType

/**
 * The play controls over a video (seek bar, rewind and forward, mute, speed, resolution,
 * fullscreen), bound by the controller layout's binding. Seeks go through the model's play
 * position, as the seek bar's do.
 */
class VideoLayerController : BaseVideoLayer<VideoContract.IVideoModel>() {
    val fullScreenState = MutableLiveData(false)
    val detailState = MutableLiveData(false)

    companion object {
        // Each rewind or forward tap moves ten seconds, in milliseconds.
        private const val SEEK_STEP_MS = 10000

        fun setMuted(muted: Boolean, videoStateInquirer: VideoStateInquirer?, eventParams: Map<String, Any>?) {
            videoStateInquirer?.videoContext?.setMute(muted)
        }
    }

    override fun getLayoutId(): Int = R.layout.video_layer_controller

    override fun getZIndex(): Int = LayerZIndex.defaultZIndex()

    /**
     * handleVideoEvent acts on 112, 115, 102 and 200; it casts 200 to ProgressChangeEvent, so 200
     * must stay a progress event.
     */
    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(104, 112, 115, 102, 200)

    override fun isInteractive(): Boolean = true

    override fun onBind() {
        super.onBind()
        detailState.value = model?.listType == ListType.LIST_TYPE_VIDEO_DETAIL
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        // Refreshed from the player on every event, so a value set by onFullscreenClick holds only
        // until the next handled event.
        fullScreenState.value = videoStateInquirer?.isFullScreen == true
        when (event.type) {
            112 -> {
                model?.videoLayerControllerVisible?.value = true
                notifyEvent(NotifyEvent(VideoEventType.controllerShown()))
            }
            115, 102 -> {
                model?.videoLayerControllerVisible?.value = false
                notifyEvent(NotifyEvent(VideoEventType.controllerHidden()))
            }
            // The progress position is narrowed to Int milliseconds, the type the model's position
            // holds.
            200 -> model?.videoPlayPositionInMs?.value = (event as ProgressChangeEvent).position.toInt()
        }
        return super.handleVideoEvent(event)
    }

    fun onRewindClick(view: View) {
        val position = model?.videoPlayPositionInMs ?: return
        // The result is clamped at zero: at 4000 ms a rewind computes -6000 and stores 0, and with
        // no position yet it starts from 0.
        position.value = ((position.value ?: 0) - SEEK_STEP_MS).coerceAtLeast(0)
    }

    fun onForwardClick(view: View) {
        val position = model?.videoPlayPositionInMs ?: return
        val target = (position.value ?: 0) + SEEK_STEP_MS
        val duration = model?.videoDurationInMs?.value
        // The target is capped only when the duration is known and positive: at 55000 of 60000 ms,
        // forward stores 60000; with no duration, 65000 is stored as is.
        position.value = if (duration != null && duration > 0) target.coerceAtMost(duration) else target
    }

    fun onMuteClick(view: View) {
        // A missing player or video context counts as not muted, so a tap then asks to mute.
        val muted = videoStateInquirer?.videoContext?.isMute == true
        setMuted(!muted, videoStateInquirer, model?.eventParamsMap)
    }

    fun onFullscreenClick(view: View) {
        fullScreenState.value = fullScreenState.value != true
    }

    fun onSpeedClick(view: View) {
        notifyEvent(NotifyEvent(VideoEventType.speedLayerShow()))
    }

    fun onResolutionClick(view: View) {
        notifyEvent(NotifyEvent(VideoEventType.LAYER_SHOW))
    }

    fun onCommentClick(view: View) {
    }

    fun onImageViewClick(view: View) {
    }

    fun onLikeClick(view: View) {
    }
}
