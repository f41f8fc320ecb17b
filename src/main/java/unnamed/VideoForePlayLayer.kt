/*
 * Runs the pre-playback layer of a video: the cover, title, loading icon and play button. Three
 * LiveData flags drive the data-bound layout for cover, loading and fore-play visibility.
 * setLayerView must run first, because it creates the lateinit binding that onBind,
 * handleVideoEvent and hideLoading all use. Player events then switch the flags, the cover
 * animation and a delayed loading icon. A play-button tap goes to doVideoPlay. That method
 * restores the saved position, resolution and speed from PlayerStateStore, starts the video view
 * and reports the play.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.common.widget.CheckableImageButton
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.android.videoshop.mediaview.SimpleMediaView

class VideoForePlayLayer : BaseVideoLayer<VideoContract.IVideoModel>() {

    override fun getLayoutId(): Int = R.layout.video_layer_foreplay

    // region binding & live data
    lateinit var binding: ForePlayBinding
    val coverVisible = MutableLiveData(true)
    val loadingVisible = MutableLiveData(true)
    val foreplayVisible = MutableLiveData(false)
    // endregion

    private var hasPlaybackError = false

    /**
     * This task is posted with a 500 ms delay by event 104 and is cancelled by hideLoading.
     */
    private val showLoadingTask = Runnable {
        binding.videoLytLoadingIv.visibility = View.VISIBLE
    }

    // region event ids
    private var eventIds = listOf(VideoEventType.forePlayEvent)

    fun extraEventIds(): List<Int> {
        return eventIds
    }

    /**
     * These are the event ids this layer receives. Each one except forePlayEvent has a branch in
     * handleVideoEvent, and every event is passed to the parent afterwards.
     */
    override fun getSupportEvents() : ArrayList<Int> {
        return arrayListOf(
            104,
            115,
            VideoEventType.forePlayEvent,
            200,
            108,
            VideoEventType.resetEvent,
            112,
            VideoEventType.coverPauseEvent,
            VideoEventType.coverResumeEvent
        )
    }
    // endregion

    // region bind

    override fun onBind() {
        super.onBind()
        // The error flag is cleared for the new model, so event 104 can schedule the loading icon
        // again.
        binding.videoModel = model

        hasPlaybackError = false

        // In the immersive fullscreen list, or while playing fullscreen, the title becomes 18 and
        // the cover is sized from the feed video's aspect ratio. A ratio that is missing, zero or
        // negative is replaced by 9/16.
        if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN || getVideoStateInquirer()?.isFullScreen == true) {
            binding.videoStaticLytTitle.textSize = 18f
            val aspectRatio = model.feedBean?.video?.aspectRatio ?: 0f
            val size = computeSize(if (aspectRatio <= 0) 9f / 16 else aspectRatio, model.listType)
            binding.videoStaticLytCover.videoLytCoverIv.updateLayoutParams {
                width = size.first
                height = size.second
            }
        }

        // The fore-play part is visible only in the video detail list.
        foreplayVisible.value = model.listType == ListType.LIST_TYPE_VIDEO_DETAIL

        ClaymoreServiceLoader.loadService(VideoApi::class.java).registerVideoForePlayLayer(this)
    }
    // endregion

    // region load params
    fun computeSize(aspectRatio: Float, listType: ListType): Pair<Int, Int> {
        val writeBackMax = BaseVideoLayer.screenSize

        val coverWidth: Int
        val coverHeight: Int
        // In fullscreen, the shorter screen edge becomes the width and the height is width divided
        // by the ratio. Otherwise the shorter edge is the height and the width is height times the
        // ratio. On a 1080x2400 screen with a ratio of 0.5625, fullscreen yields 1080 and 1920;
        // the other case yields 1080 and 607.
        if (listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN || getVideoStateInquirer()?.isFullScreen == true) {
            coverWidth = writeBackMax.width.coerceAtMost(writeBackMax.height)
            coverHeight = (coverWidth / aspectRatio).toInt()
        } else {
            coverHeight = writeBackMax.width.coerceAtMost(writeBackMax.height)
            coverWidth = (coverHeight * aspectRatio).toInt()
        }
        return Pair(coverHeight, coverWidth)
    }
    // endregion

    // region layout callbacks

    override fun setLayerView(value: View) {
            super.setLayerView(value)

            val bnd = ForePlayBinding.bind(layerView).apply {
                val lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
                setLifecycleOwner(lifecycleOwner)
                forePlayLayer = this@VideoForePlayLayer

                videoPlayOrPauseCib.root.setOnClickListener {
                    onPlayClick(it)
                }

                // Only an explicit false skips this, so the 8 dp top margin also applies when no
                // state inquirer exists.
                if (getVideoStateInquirer()?.isHalfScreen != false) {
                    videoStaticLytTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 8f.dp.toInt() }
                }

                videoStaticLytTitle.typeface = Typeface.DEFAULT_BOLD

                (videoPlayOrPauseCib.root as? CheckableImageButton)?.setImageResource(R.drawable.video_play_ic_sel_v1)

                videoStaticLytShadow.setDrawShadow(true)
            }
            binding = bnd
    }

    fun isActiveLayer(): Boolean {
        return true
    }
    // endregion

    // region callbacks

    override fun getLayerContainer(): ViewGroup? {
        return host?.layerForePlayContainer
    }

    override fun getZIndex(): Int {
        return LayerZIndex.forePlay
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.coverResumeEvent -> {
                (binding.videoStaticLytCover.videoLytCoverIv.drawable as? Animatable)?.start()
            }
            VideoEventType.coverPauseEvent -> {
                (binding.videoStaticLytCover.videoLytCoverIv.drawable as? Animatable)?.stop()
            }
            // Reset sets both flags to true and cancels the loading icon, as event 115 does. It
            // also calls C0 on the VideoContext of the hosting activity, and skips that call when
            // no activity is found.
            VideoEventType.resetEvent -> {
                loadingVisible.value = true
                coverVisible.value = true
                hideLoading()

                val context = layerView.findActivity()?.run {
                    VideoContext.P(this)
                }
                context?.C0()
            }
            115 -> {
                loadingVisible.value = true
                coverVisible.value = true
                hideLoading()
            }
            // Clears loadingVisible and, unless an error event arrived since the last bind, shows
            // the loading icon after 500 ms.
            104 -> {
                loadingVisible.value = false
                if (!hasPlaybackError) {
                    layerView.postDelayed(showLoadingTask, 500)
                }
            }
            // These ids hide the cover and the loading icon and set the error flag. Until the next
            // bind, that flag stops event 104 from scheduling the icon.
            200, 108, 112 -> {
                coverVisible.value = false
                hasPlaybackError = true
                hideLoading()
            }
        }

        return super.handleVideoEvent(event)
    }
    // endregion

    // region play/pause

    fun hideLoading() {
        // The pending show task is removed first; otherwise it could make the icon visible again
        // after it was hidden.
        layerView.removeCallbacks(showLoadingTask)
        binding.videoLytLoadingIv.visibility = View.GONE
    }

    fun onPlayClick(view: View) {
        if (view.isDoubleClick()) {
            return
        }
        doVideoPlay(true)
    }

    override fun doVideoPlay(isFromBtn: Boolean) {

        // A saved position for this group resumes playback, except when it falls in the same whole
        // second as the duration, which restarts at 0. For example, 59,400 ms saved against a
        // 59,900 ms duration gives 59 = 59, so playback starts at 0.
        val playPositionItem = PlayerStateStore.playPositionMap()[model.groupId]
        if (playPositionItem != null) {
            if ((playPositionItem / 1000) == ((model.videoDurationInMs.value ?: 0) / 1000)) {
                model.videoPlayPositionInMs.value = 0
            } else {
                model.videoPlayPositionInMs.value = playPositionItem
            }
        }

        // local改变清晰度
        PlayerStateStore.findResolution(model.groupId, model.videoResolutionList)?.run {
            model.videoResolution.updateIfChanged(this)
        }
        // local改变播放倍数
        PlayerStateStore.speedMap()[model.groupId]?.run {
            model.videoSpeed.updateIfChanged(toFloat())
        }

        // safe check
        val startPosition = if ((model.videoPlayPositionInMs.value ?: 0) / 1000 < (model.videoDurationInMs.value ?: 0) / 1000) {
            // The position is kept only while its whole second is below the duration's. A missing
            // duration counts as 0, so playback then starts at 0.
            model.videoPlayPositionInMs.value ?: 0
        } else {
            0
        }

        // A media view found inside the layer is assigned to the video view before play. If none
        // is found, play uses the view that was attached before.
        val videoView = findView<SimpleMediaView>(layerView)

        if (videoView != null) {
            getVideoView()?.video = videoView
        }
        getVideoView()?.play(startPosition)

        getVideoView()?.iVideoSnapperFocus?.scrollFocusedVideoVisibleToUser(layerView)

        // auto play
        VideoEventReporter.instance.putAutoPlayFlag(model.groupId.toString(), !isFromBtn)

        // Only button taps in the feed list report group_click. The report uses a copy of the
        // model's params with position set to content and goes both to analytics and to ActionApi.
        if (isFromBtn && model.listType == ListType.LIST_TYPE_VIDEO_FEED) {
            val params = model.eventParamsMap
                .toMutableMap()
                .apply {
                    put("position", "content")
                }
            AnalyticsEvent("group_click", params).report()

            ClaymoreServiceLoader.loadService(ActionApi::class.java).collectEvent("group_click", model.groupId)
        }
    }
    // endregion

}
