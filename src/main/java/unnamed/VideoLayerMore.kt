/*
 * A slide-in "more" panel for a full-screen video player that lets the user set screen brightness,
 * player volume, resolution and playback speed, and trigger favor, dislike and two generic
 * actions. attachView creates the data binding once and wires the seek bars and drag-to-dismiss.
 * bindData runs again on every show event; it rebuilds the resolution grid, reads maxVolume and
 * rebinds the model. Brightness and volume are kept as 0–100 percentages in two LiveData fields:
 * show() seeds them when its animation starts, and the seek bar listeners update them. Most user
 * changes are reported through VideoEventReporter with position "fullscreen_navigation".
 */
package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.GridLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.animation.doOnStart
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.ttvideoengine.Resolution

class VideoLayerMore: BaseVideoLayer<VideoContract.IVideoModel>() {

    private lateinit var binding: VideoLayerMoreBinding

    val layoutRes = R.layout.video_layer_more

    /**
     * getSupportEvents lists these ids plus 307 and hideLayer(), and handleVideoEvent reacts to
     * all five.
     */
    private var eventIds = listOf(
        VideoEventType.more(),
        101,
        102
    )

    /**
     * Volume as a percentage of maxVolume, exposed to the layout through the viewModel binding
     * variable; show() seeds it from the player and setVolume() updates it.
     */
    val volumeLiveData = MutableLiveData(0)

    /**
     * Brightness as a percentage 0–100; show() takes it from the window override or the system
     * setting, and setScreenBrightness() updates it.
     */
    val brightnessLiveData = MutableLiveData(0)

    /**
     * Volume percentage captured when a volume drag starts, so the report at drag end can tell
     * whether the volume went up.
     */
    private var startVolume = 0

    /**
     * Player maximum volume as an integer, read in initBinding through execStateInquirer with 1 as
     * its default argument.
     */
    private var maxVolume = 0

    override fun getLayoutId() = layoutRes

    override fun getZIndex() = LayerZIndex.moreLayer()

    override fun getEventIds() = eventIds

    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            VideoEventType.more(),
            101,
            307,
            102,
            VideoEventType.hideLayer()
        )
    }

    override fun isDismissible() = true

    /**
     * A 307 event returns true only when the panel was attached and visible and got hidden. Every
     * other case, including a 307 while already hidden, falls through to super.handleVideoEvent.
     */
    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            307 -> {
                if (isViewAttached && layerView.visibility == VISIBLE) {
                    hide()
                    if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                        val videoContext = videoView?.videoContext
                        if (videoContext != null && videoContext.k0()) {
                            videoContext.t0(NotifyEvent(VideoEventType.moreLayerHidden()))
                        }
                    }
                    // Returning here skips super, so the event is consumed only when this panel
                    // actually closed.
                    return true
                }
            }
            VideoEventType.more() -> {
                show()
            }
            VideoEventType.hideLayer(), 102 -> {
                // 沉浸式全屏评论打开时不需要隐藏更多浮层
                if (model.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN || model.isImmersiveCommentOpt.value != true) {
                    hide(true)
                }
            }
            101 -> {
                // No slide-out here, and the scroll view is not reset, because that reset only
                // happens in hide()'s animated branch.
                hide(false)
            }
        }
        return super.handleVideoEvent(event)
    }

    /**
     * Rebinds the model on both the outer binding and the inner buttons binding, then flushes
     * pending bindings so the views reflect the current model at once. The lifecycle owner falls
     * back to the activity when the view tree has none.
     */
    private fun initBinding() {
        // maxVolume drives both percent conversions, in show() and setVolume(). show() calls
        // bindData() first, so it is current before those run.
        maxVolume = execStateInquirer(1) { this.maxVolume.toInt() }
        with(binding) {
            videoModel = model
            innerButtons.videoModel = model
            viewModel = this@VideoLayerMore
            lifecycleOwner = ViewTreeLifecycleOwner.get(layerView) ?: layerView.findActivity()
            executePendingBindings()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun attachView(view: View) {
        super.attachView(view)
        binding = VideoLayerMoreBinding.bind(layerView).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
            viewModel = this@VideoLayerMore
            brightnessProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    byUser: Boolean
                ) {
                    if (byUser) {
                        setScreenBrightness(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Reporting at drag end sends one brightness event per gesture rather than one per
                // progress step.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    VideoEventReporter.instance.reportVideoLight(model.eventParamsMap, position = "fullscreen_navigation", isFullscreen = execStateInquirer(false) { isFullScreen() })
                }
            })
            volumeProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?,
                                               progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        setVolume(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // The non-null assertion relies on volumeLiveData starting at 0 and only ever
                    // being given Int values.
                    startVolume = volumeLiveData.value!!
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Direction example: a drag from 40 to 65 reports upward true, while a drag
                    // that ends back at 40 reports false.
                    VideoEventReporter.instance.reportVideoVolume(
                        model.eventParamsMap,
                        isChanged = true,
                        isUpward = (volumeLiveData.value ?: startVolume) > startVolume,
                        position = "fullscreen_navigation",
                        isFullscreen = execStateInquirer(false) { isFullScreen() }
                    )
                }
            })
            videoLayerMoreSwipeDismissLyt.setOnDragLayoutListener(LayerDragListener(videoLayerMoreSwipeDismissLyt, this, this@VideoLayerMore, view))
            innerButtons.apply {
                lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
                setData(this@VideoLayerMore)
            }
        }
    }

    override fun bindData() {
        // Order matters: super runs first, then the resolution grid is rebuilt, then initBinding
        // refreshes maxVolume and the binding variables.
        super.bindData()
        bindResolutions()
        initBinding()
    }

    private fun show() {
        // bindData runs before the attached and visible checks, so resolutions and maxVolume
        // refresh on every show event even when the method returns early.
        bindData()
        if (!isViewAttached) {
            return
        }
        if (layerView.visibility == VISIBLE) {
            return
        }
        // 沉浸式全屏显示更多入口
        if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            model.isImmersiveFullVideoOverLayerShowing.value = true
        }

        // 显示layerview
        (layerView as? VideoLayerFullScreenFrameLayout)?.layerShowing = true
        // 执行滑动显示的动画
        ObjectAnimator.ofFloat(
            layerView,
            "translationX",
            getScreenShortSide(AppHolder.getInstance().app).toFloat(),
            0f
        ).apply {
            // The panel slides from an offset equal to the screen's short side back to 0 in 200
            // ms; hide() animates back to the same offset.
            duration = 200L
            doOnStart {
                // Visibility is switched on only when the animation starts, with the view already
                // at its off-screen offset.
                layerView.visibility = VISIBLE

                //处理系统亮度信息
                val brightness = context.findActivity()?.window?.attributes?.screenBrightness
                    ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                // A window value of BRIGHTNESS_OVERRIDE_NONE means the window follows the system,
                // so the system setting (0–255, default 125) is scaled: 128 gives 12800/255 ≈
                // 50.2, which becomes 50. Otherwise the 0–1 window value is scaled, so 0.3 gives
                // 30. Any exception yields 50.
                brightnessLiveData.value = try {
                    if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                        val systemBrightness = Settings.System.getInt(context.contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS, 125) * 100 / 255F
                        systemBrightness.toInt().coerceIn(0, 100)
                    } else {
                        (brightness * 100).toInt().coerceIn(0, 100)
                    }
                } catch (e: Exception) {
                    50
                }

                //处理系统音量
                volumeLiveData.value = (execStateInquirer(1f) { volume }.div(maxVolume.coerceAtLeast(1)) * 100).toInt()
            }
        }.start()
    }

    /**
     * Returns early when unattached or already GONE, and in that case doAfterHide is not invoked;
     * otherwise the callback runs after the view is GONE on both paths.
     */
    fun hide(animation: Boolean = true, doAfterHide: (() -> Unit)? = null) {
        if (!isViewAttached) {
            return
        }
        if (layerView.visibility == GONE) {
            return
        }

        // 沉浸式全屏隐藏更多入口
        if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            model.isImmersiveFullVideoOverLayerShowing.value = false
        }

        // 隐藏layerview
        (layerView as? VideoLayerFullScreenFrameLayout)?.layerShowing = false

        if (animation) {
            layerView.animate()
                .setDuration(200L)
                .translationX(getScreenShortSide(AppHolder.getInstance().app).toFloat())
                .withEndAction {
                    layerView.visibility = GONE
                    // Resets the scroll view to the top so the next show starts at the top of the
                    // list.
                    binding.videoLayerScrollView.scrollTo(0, 0)
                    doAfterHide?.invoke()
                }.start()
        } else {
            layerView.visibility = GONE
            doAfterHide?.invoke()
        }
    }

    /**
     * Takes a 0–100 percentage. The window value is clamped to at least 0.01, so 0 gives 0.01 and
     * 55 gives 0.55. The parameters are assigned back to the window, because Android applies
     * changed window attributes only when they are set again.
     */
    fun setScreenBrightness(value: Int) {
        brightnessLiveData.value = value
        context.findActivity()?.window?.let { window ->
            window.attributes?.run {
                context.findActivity()?.window?.attributes = apply {
                    screenBrightness = (value / 100F).coerceIn(0.01F, 1.0F)
                }
            }
        }
    }

    fun setVolume(value: Int) {
        volumeLiveData.value = value
        // Integer math truncates: value 50 with maxVolume 15 gives 750/100 = 7. The absolute level
        // is sent to the player through execCommand with code 213.
        val volume = (value * maxVolume / 100).coerceIn(0, maxVolume)
        execCommand(CommandEvent(213, volume))
    }

    /**
     * Rebuilds the grid from scratch and skips null entries. An item is checked when its index
     * matches the current resolution's index, so no item is checked when the current resolution is
     * null.
     */
    private fun bindResolutions() {
        val container = binding.videoLayerMoreResolutionGyt as ViewGroup
        container.removeAllViews()
        model.videoResolutionList.filterNotNull().forEach { resolution ->
            container.addView(
                createResolutionItem(
                    resolution,
                    model.videoResolution.value.let { it != null && it.index == resolution.index }
                ),
                createResolutionLayoutParams()
            )
        }

    }

    @SuppressLint("InflateParams")
    private fun createResolutionItem(
        resolution: Resolution,
        isChecked: Boolean
    ): TextView {
        // The Resolution is stored as a view tag so the click handler reads it back from the
        // clicked view itself.
        return (View.inflate(context, R.layout.video_layer_more_resolution_item, null)
                as CheckedTextView).apply {
            setTag(R.id.videoResolutionTag, resolution)
            text = resolution.getDefinitionLabel()
            setOnClickListener {
                selectResolution(it, it.getTag(R.id.videoResolutionTag) as Resolution)
            }
            this.isChecked = isChecked
        }
    }

    private fun selectResolution(v: View, resolution: Resolution) {
        val checkedResolution = model.videoResolution.value
        // 清晰度切换埋点
        if (checkedResolution == null || checkedResolution.index != resolution.index) {
            VideoEventReporter.instance.reportVideoClaritySelect(
                model,
                resolution.toString().replace("p", "", true),
                model.videoResolution.value.toString().replace("p", "", true),
                isFullscreen = execStateInquirer(false) { isFullScreen() })
        }
        val container = binding.videoLayerMoreResolutionGyt as ViewGroup
        // Acts as a manual single-choice group: every other child is unchecked, then the clicked
        // item is checked, and only then is the model updated.
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            if (view != v) {
                (view as? CheckedTextView)?.isChecked = false
            }
        }
        (v as? CheckedTextView)?.isChecked = true
        model.videoResolution.updateIfChanged(resolution)
    }

    private fun createResolutionLayoutParams(): GridLayout.LayoutParams {
        // Each item is a 58×30 dp cell with 8 dp horizontal and 5 dp vertical margins, and every
        // child gets its own LayoutParams instance.
        return GridLayout.LayoutParams(
            ViewGroup.LayoutParams(
                58f.dp.toInt(),
                30f.dp.toInt()
            )
        ).apply {
            val margin = 8f.dp.toInt()
            val verticalMargin = 5f.dp.toInt()
            setMargins(
                margin,
                verticalMargin,
                margin, verticalMargin
            )
        }
    }

    fun setPlaybackSpeed(value: Float) {
        // The callback passed to updateIfChanged stores the speed for this groupId in
        // PlayerStateStore.speeds and reports the new value.
        model.videoSpeed.updateIfChanged(value) { newValue, _ ->
            PlayerStateStore.speeds[model.groupId] = value
            VideoEventReporter.instance.reportRtSpeedChange(
                model.eventParamsMap,
                newValue.toString(),
                "fullscreen_navigation",
                isFullscreen = execStateInquirer(false) { isFullScreen() }
            )
        }
    }

    /**
     * For example, "1.5" becomes "x1.5".
     */
    fun formatSpeed(value: String) = "x$value"

    fun hideImmediately() {
        hide()
    }

    fun onFavorClick(view: View) {
        // Requests the opposite of the current favored state for this groupId; nothing happens
        // when the view has no activity.
        view.findActivity()?.run {
            FavorParams(this, !model.isFavored.get(), ActionSource.NONE, listOf(model.groupId)).apply {
                ClaymoreServiceLoader.loadService(ActionApi::class.java).favorArticle(this,
                    FeedActionParams(
                        model.eventParamsMap
                    ).apply {
                    position = "fullscreen_navigation"
                    fullscreen = 1
                })
            }
        }
    }

    fun onDislikeClick(view: View) {
        view.findActivity()?.run {
            // Requests the opposite of the current disliked state and also passes the current
            // liked state; the category id comes from the fixed category name in the event params.
            DislikeArticleAction(this, !model.isDisliked.get(), ActionSource.DETAIL_ACTION_BAR, listOf(model.groupId), model.isLiked.get()).apply {
                ClaymoreServiceLoader.loadService(ActionApi::class.java).dislikeArticle(this,
                    FeedActionParams(
                        model.eventParamsMap
                    ).apply {
                        categoryId = ImmersiveCategoryKt.getFixedCategoryName(model.eventParamsMap)
                        position = "fullscreen_navigation"
                    })
            }
        }
    }

    fun onFirstActionClick(view: View) {
        // Posts the action event first, then slides the panel out; onSecondActionClick follows the
        // same pattern.
        notifyEvent(NotifyEvent(VideoEventType.firstActionClick()))
        hide(true)
    }
    fun onSecondActionClick(view: View) {
        notifyEvent(NotifyEvent(VideoEventType.secondActionClick()))
        hide(true)
    }
}
