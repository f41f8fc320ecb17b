/*
 * Shows a full-screen overlay that lists feedback actions for the current video, built from a
 * settings service, and slides it in and out horizontally when player events arrive. setView binds
 * the layout and attaches a swipe-drag listener, and onBind then refreshes the binding and
 * rebuilds one row per configured action, plus an optional block row. handleVideoEvent sends one
 * event type to showLayer and three others to hideLayer, with extra conditions for the immersive
 * full-screen list type. showLayer and hideLayer keep the model's overlay flag and the view's
 * layerShowing flag in step, and they notify a visibility change once the view becomes visible or
 * gone.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.api.action.nointeresteing.FeedActionBean
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout
import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.event.IVideoLayerEvent

/**
 * desc   : 视频播放 -- 不感兴趣图层
 */
class NotInterestedLayer : BaseVideoLayer<VideoContract.IVideoModel>() {
    override fun getLayoutId(): Int = R.layout.video_layer_not_interested

    /**
     * Built once at construction from getSupportEvents and then returned on every query, so the
     * list is not rebuilt each time.
     */
    private val supportEventList: List<Int> = getSupportEvents()

    override fun getSupportEventList(): List<Int> = supportEventList

    private lateinit var binding: VideoLayerNotInterestedBinding

    fun isFullScreenLayer(): Boolean = true

    /**
     * Each entry here has a matching branch in handleVideoEvent.
     */
    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            VideoEventType.showNotInterestedLayer(),
            102,
            101,
            307
        )

    }

    override fun getZIndex(): Int {
        return LayerZIndex.notInterested()
    }

    override fun onBind() {
        super.onBind()
        binding.layer = this
        // Falls back to view.findActivity() when the view tree provides no lifecycle owner.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
        // Applies the layer reference right away, before rebuildNotInterestList adds rows to the
        // container.
        binding.executePendingBindings()

        // Rows are rebuilt on every bind, so subtitles and click handlers use the newly bound
        // model's feedBean.
        rebuildNotInterestList()
    }

    override fun setView(value: View) {
            super.setView(value)
            // binding is assigned here, before onBind uses it; reading the lateinit property
            // earlier would throw.
            binding = VideoLayerNotInterestedBinding.bind(view)
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
            binding.layer = this
            binding.swipeLayout.apply {
                setOnDragLayoutListener(SwipeDragListener(this, this@NotInterestedLayer, value))
            }
    }

    private fun dismissLayer() {
        hideLayer()
    }

    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            VideoEventType.showNotInterestedLayer() -> {
                showLayer()
            }
            // Event 101 hides the layer at once, with no slide-out animation.
            101 -> hideLayer(false)
            102 -> {
                // Event 102 hides with animation, except in the immersive full-screen list type
                // while isImmersiveCommentOpt is true, where the layer stays open.
                if (!(model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN && model.isImmersiveCommentOpt.value == true)) {
                    hideLayer()
                }
            }
            307 -> {
                // Event 307 is consumed only while the layer is visible; otherwise it falls
                // through to the superclass.
                if (isViewInitialized() && view.isVisible) {
                    hideLayer()
                    if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                        videoView?.videoContext?.run {
                            // In immersive full-screen the closed notification is posted through
                            // the video context only when k0() returns true.
                            if (k0()) {
                                t0(NotifyEvent(VideoEventType.notInterestedLayerClosed()))
                            }
                        }
                    }
                    return true
                }
            }
        }
        return super.handleVideoEvent(event)
    }

    /**
     * 显示图层
     */
    private fun showLayer() {
        // Repeated show events do nothing before the view exists or while it is already visible.
        if (!isViewInitialized() || view.isVisible) {
            return
        }

        if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            model.isImmersiveFullVideoOverLayerShowing.value = true
        }

        (view as? VideoLayerFullScreenFrameLayout)?.apply {
            layerShowing = true
        }

        // Slides translationX from the screen's short side to 0 over 200 ms; with a short side of
        // 1080 px the layer starts 1080 px to the right and enters from the right edge.
        ObjectAnimator.ofFloat(
            view,
            "translationX",
            getScreenShortSide(AppHolder.getInstance().app).toFloat(),
            0f
        ).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                // Visibility is set when the animation starts, so the view appears already offset
                // instead of flashing at position 0.
                override fun onAnimationStart(animator: Animator) {
                    view.visibility = View.VISIBLE
                    notifyEvent(NotifyEvent(VideoEventType.layerVisibilityChanged(), true))
                }
            })
            start()
        }
    }

    /**
     * show picks the animated hide (the default) or an immediate one; in both cases end runs after
     * the view is GONE.
     */
    fun hideLayer(show: Boolean = true, end: (() -> Unit)? = null) {
        // end is not invoked when this guard returns early.
        if (!isViewInitialized() || !view.isVisible) {
            return
        }

        if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            model.isImmersiveFullVideoOverLayerShowing.value = false
        }

        (view as? VideoLayerFullScreenFrameLayout)?.apply {
            layerShowing = false
        }

        if (!show) {
            view.visibility = View.GONE
            notifyEvent(NotifyEvent(VideoEventType.layerVisibilityChanged(), false))
            end?.invoke()
        } else {
            // Slides back out to the short-side offset; the end action hides the view, notifies,
            // and scrolls the list back to the top for the next show.
            view.animate().translationX(
                getScreenShortSide(AppHolder.getInstance().app).toFloat()
            ).setDuration(200)
                .withEndAction(Runnable {
                    view.visibility = View.GONE
                    notifyEvent(NotifyEvent(VideoEventType.layerVisibilityChanged(), false))
                    view.findViewById<ScrollView>(R.id.videoLayerScrollView)?.apply {
                        scrollTo(0, 0)
                    }
                    end?.invoke()
                })
                .start()
        }
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("LongMethod")
    private fun rebuildNotInterestList() {
        // Clearing first keeps rows from piling up when onBind runs more than once.
        binding.itemContainer.removeAllViews()

        val list = ClaymoreServiceLoader.loadService(SettingApi::class.java)
            .noInterestSetting.noInterestList
        // With no list from settings the container stays empty.
        if (list == null) {
            return
        }
        val items = list.actions.map {
            // Type 1 actions show the author's name and the author icon; every other type keeps
            // its own subtitle and the content icon.
            val isAuthor = it.type == 1
            BottomSheetItemBean(
                title = it.title,
                subTitle = if (isAuthor) {
                    model.feedBean?.author?.name
                } else {
                    it.subTitle
                },
                iconResId = if (isAuthor) {
                    R.drawable.video_not_interested_author_ic
                } else {
                    R.drawable.video_not_interested_content_ic
                },
                iconIsColored = false,
                extra = it
            )
        }.toMutableList()

        list.blockAction?.let {
            // An empty block subtitle is replaced by FeedUtils.blockSubTitle for the feed, or by
            // null when there is no feedBean.
            val subTitle = it.subTitle.ifEmpty {
                model.feedBean?.let { feedBean -> FeedUtils.blockSubTitle(feedBean) }
            }
            items.add(
                BottomSheetItemBean(
                    title = it.title,
                    subTitle = subTitle,
                    iconResId = R.drawable.buzz_block_light_ic,
                    iconIsColored = false,
                    extra = it
                )
            )
        }

        items.forEach { itemBean ->
            binding.itemContainer.addView(
                LayoutInflater.from(context).inflate(
                    R.layout.video_layer_not_interested_item, null, false
                ).apply itemView@{
                    // Every item built above sets iconResId, so each row gets bound.
                    itemBean.iconResId?.let { iconResId ->
                        VideoLayerNotInterestedItemBinding.bind(this).apply {
                            videoCommonItemIv.setImageResource(iconResId)
                            videoCommonItemTitle.text = itemBean.title
                            videoCommonItemSubTitle.text = itemBean.subTitle
                            // The subtitle line is hidden when the subtitle is null or blank.
                            videoCommonItemSubTitle.visibility =
                                if (itemBean.subTitle.isNullOrBlank()) View.GONE else View.VISIBLE

                            val feedBean = model.feedBean
                            // Without a feedBean the rows still appear, but they get no click
                            // listener and the enter icon keeps its layout default.
                            if (feedBean != null) {
                                // extra holds the source bean that was stored when the item was
                                // built.
                                val actionBean = itemBean.extra as FeedActionBean
                                // The enter arrow is shown only for action type 4.
                                videoCommonItemEnterIv.visibility =
                                    if (actionBean.type == 4) View.VISIBLE else View.GONE
                                setOnClickListener(
                                    NotInterestedClickListener(
                                        actionBean,
                                        feedBean,
                                        iconResId,
                                        this@itemView,
                                        itemBean,
                                        this@NotInterestedLayer
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
