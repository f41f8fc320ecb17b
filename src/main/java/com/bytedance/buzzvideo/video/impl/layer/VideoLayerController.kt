package com.bytedance.buzzvideo.video.impl.layer

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.event.ProgressChangeEvent
import com.ss.android.videoshop.mediaview.LayerHostMediaLayout
import unnamed.ActionSource
import unnamed.ActionStats
import unnamed.BaseVideoLayer
import unnamed.CommandEvent
import unnamed.FeedActionParams
import unnamed.LayerZIndex
import unnamed.LikeArticleAction
import unnamed.ListType
import unnamed.NotifyEvent
import unnamed.VideoEventType
import unnamed.VideoLayerBindingBase
import unnamed.VideoLayerSpeed
import unnamed.findActivity

/**
 * The play controls over a video (seek bar, rewind and forward, mute, speed, resolution,
 * fullscreen; in fullscreen like and comment), bound by the controller layout's binding. Rewind
 * and forward seek the player (command 209, as the gesture layer's seek); the seek bar writes the
 * model's play position.
 */
class VideoLayerController : BaseVideoLayer<VideoContract.IVideoModel>() {
    val fullScreenState = MutableLiveData(false)
    val detailState = MutableLiveData(false)

    companion object {
        private const val SEEK_STEP_MS = 10000

        fun setMuted(muted: Boolean, videoStateInquirer: VideoStateInquirer?, eventParams: Map<String, Any>?) {
            videoStateInquirer?.videoContext?.setMute(muted)
        }
    }

    override fun getLayoutId(): Int = R.layout.video_layer_controller

    override fun getZIndex(): Int = LayerZIndex.defaultZIndex()

    override fun getSupportEvents(): ArrayList<Int> = arrayListOf(104, 112, 115, 102, 200, 300)

    override fun isInteractive(): Boolean = true

    private var binding: VideoLayerBindingBase? = null

    override fun bindView(value: View) {
        super.bindView(value)
        binding = DataBindingUtil.bind<VideoLayerBindingBase>(value)?.apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
            setController(this@VideoLayerController)
        }
    }

    override fun onBind() {
        super.onBind()
        detailState.value = model?.listType == ListType.LIST_TYPE_VIDEO_DETAIL
        binding?.setModel(model)
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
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
            200 -> model?.videoPlayPositionInMs?.value = (event as ProgressChangeEvent).position.toInt()
        }
        return super.handleVideoEvent(event)
    }

    fun onRewindClick(view: View) {
        val position = model?.videoPlayPositionInMs ?: return
        position.value = ((position.value ?: 0) - SEEK_STEP_MS).coerceAtLeast(0)
        execCommand(CommandEvent(209, position.value!!.toLong()))
    }

    fun onForwardClick(view: View) {
        val position = model?.videoPlayPositionInMs ?: return
        val target = (position.value ?: 0) + SEEK_STEP_MS
        val duration = model?.videoDurationInMs?.value
        position.value = if (duration != null && duration > 0) target.coerceAtMost(duration) else target
        execCommand(CommandEvent(209, position.value!!.toLong()))
    }

    fun onMuteClick(view: View) {
        val muted = videoStateInquirer?.videoContext?.isMute == true
        setMuted(!muted, videoStateInquirer, model?.eventParamsMap)
    }

    /** Turns the player to fullscreen or back; a page's fullscreen listener may take it over (the detail page opens the fullscreen feed). */
    fun onFullscreenClick(view: View) {
        videoStateInquirer?.videoContext?.y()
        fullScreenState.value = videoStateInquirer?.isFullScreen == true
    }

    /** Opens the speed panel; a page whose player has none (the detail page's) gets the feeds' one on the first tap. */
    fun onSpeedClick(view: View) {
        (host as? LayerHostMediaLayout)?.takeIf { it.layers.none { layer -> layer is VideoLayerSpeed } }?.addLayer(VideoLayerSpeed().also { it.attachView(videoView) })
        notifyEvent(NotifyEvent(VideoEventType.speedLayerShow()))
    }

    fun onResolutionClick(view: View) {
        notifyEvent(NotifyEvent(VideoEventType.LAYER_SHOW))
    }

    fun onCommentClick(view: View) {
        val model = model ?: return
        val activity = view.findActivity() ?: return
        ClaymoreServiceLoader.loadService(CommentApi::class.java).showCommentListDialogFragment(activity.supportFragmentManager,
                model.groupId, model.itemId, model.mediaId, model.feedBean, 0.8f, showKeyBoard = model.commentCount.get() <= 0,
                // The model's params hold the ids as text; the write dialog reads them as numbers.
                darkMode = fullScreenState.value == true, eventParams = model.eventParamsMap + mapOf("group_id" to model.groupId, "item_id" to model.itemId, "media_id" to model.mediaId))
    }

    fun onImageViewClick(view: View) {
    }

    fun onLikeClick(view: View) {
        val model = model ?: return
        // The click requests the opposite of the current like state.
        ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(LikeArticleAction(view.findActivity(), !model.isLiked.get(),
                ActionSource.NONE, listOf(model.groupId), model.isDisliked.get()), ActionStats(FeedActionParams(model.eventParamsMap), "click_button"))
    }
}
