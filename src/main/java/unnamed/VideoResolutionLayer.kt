/*
 * Shows a panel that lists the model's resolutions, slides it in and out horizontally, and applies
 * whichever item the user taps. LAYER_SHOW runs onInitialize and then show. Together they rebuild
 * the panel from model.videoResolutionList, refresh data binding, and make resolutionSource mirror
 * model.videoResolution. A tap writes the chosen Resolution into model.videoResolution. The
 * mediator's source callback then recolors the items, sends SetResolutionCMD, notifies
 * RESOLUTION_SELECTED and records the choice in PlayerStateStore. bindView must run before
 * anything that touches the lateinit binding.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout
import com.bytedance.common.widget.SwipeDismissLayout
import com.ss.android.videoshop.event.IVideoLayerEvent
import com.ss.ttvideoengine.Resolution

/**
 * 分辨率选择浮层
 */
class VideoResolutionLayer : BaseVideoLayer<VideoContract.IVideoModel>() {

	private lateinit var binding: VideoLayerResolutionBinding
	/**
	 * Built once during construction by calling the overridable getSupportEvents;
	 * getSupportEventList returns this same list every time.
	 */
	private val supportEvents: List<Int> = getSupportEvents()

	/**
	 * Mirrors model.videoResolution, and its source callback is where a new selection is applied.
	 * A MediatorLiveData only observes its sources while it is active, so resolutionObserver must
	 * stay attached for that callback to run.
	 */
	private val resolutionSource: MediatorLiveData<Resolution?> = MediatorLiveData()

	/**
	 * A forever observer that does nothing except keep resolutionSource active.
	 */
	private val resolutionObserver = NoOpObserver

	override fun getSupportEvents(): ArrayList<Int> = arrayListOf(
		VideoEventType.LAYER_SHOW,
		102,
		101,
		104,
		307,
	)

	override fun getZIndex(): Int = LayerZIndex.LAYER_RESOLUTION

	override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
		// Every branch falls through to super.handleVideoEvent. The one exception is 307 while the
		// panel is visible, which is consumed by returning true.
		when (event.type) {
			VideoEventType.LAYER_SHOW -> {
				onInitialize()
				show()
			}

			102 -> {
				// The panel stays open only in immersive fullscreen with isImmersiveCommentOpt
				// true; a null value counts as not true, so the panel hides.
				if (!(model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN && model.isImmersiveCommentOpt.value == true)) {
					hide()
				}
			}

			307 -> {
				if (isViewInitialized() && getView().isVisible) {
					hide()
					return true
				}
			}

			101 -> {
				// Only detaches the source and the observer; the next LAYER_SHOW, through
				// onInitialize, is what attaches them again.
				observeResolution(resolutionSource, true)
			}
		}
		return super.handleVideoEvent(event)
	}

	fun onInitialize() {
		// Falls back to the view's activity when no lifecycle owner is attached to the view tree.
		binding.lifecycleOwner = ViewTreeLifecycleOwner.get(getView()) ?: getView().findActivity()

		buildResolutionItems()
		bindData()
		// Runs on every show; observeResolution removes the old source and observer first, so
		// repeated shows do not stack them.
		observeResolution(resolutionSource)
	}

	override fun bindData() {
		binding.model = model
		binding.layer = this
		// Applies the model and layer to the bound views now rather than on the next frame.
		binding.executePendingBindings()
	}

	/**
	 * 画质菜单选择项的点击事件
	 */
	private fun handleResolutionChange(itemData: Resolution) {
		// Reports only a real change, compared by index. Both labels lose any "p", so "720p" is
		// reported as "720".
		if (model.videoResolution.value?.index != itemData.index) {
			VideoEventReporter.instance.reportVideoClaritySelect(
				model,
				itemData.toString().replace("p", "", true),
				model.videoResolution.value.toString().replace("p", "", true),
				this.videoStateInquirer?.isFullScreen == true
			)
		}
		// The panel hides even when the already-selected item is tapped.
		model.videoResolution.updateIfChanged(itemData)
		// 选中分辨率后隐藏选择面板
		hide()
	}

	/**
	 * 创建画质菜单中的一个选项
	 */
	private fun createResolutionItem(itemData: Resolution, isSelected: Boolean) = TextView(context).apply {
		setTextColor(getColorRes(if (isSelected) R.color.Pri100 else R.color.white))
		text = itemData.getDefinitionLabel()
		gravity = Gravity.CENTER
		textSize = 16f
		maxLines = 1
		// The Resolution rides on the view tag so both the click listener and the recoloring in
		// observeResolution can read it back.
		setTag(R.id.videoResolutionTag, itemData)
		setOnClickListener { view ->
			handleResolutionChange(view.getTag(R.id.videoResolutionTag) as Resolution)
		}
		val dp12 = 12f.dp.toInt()
		setPadding(dp12, dp12, dp12, dp12)
	}

	/**
	 * 构建画质菜单的选项列表
	 */
	private fun buildResolutionItems() {
		// Two spacers, 160dp and 120dp wide with zero height and weight 1, surround the items; in
		// a vertical panel they share the leftover height equally.
		val elements = mutableListOf<View>()
		elements.add(
			View(binding.videoLayerResolutionPanelLyt.context).apply {
				layoutParams = LinearLayout.LayoutParams(
					160f.dp.toInt(), 0
				).apply {
					weight = 1f
				}
			}
		)
		// A null list adds no items and leaves only the two spacers; null entries are skipped.
		model.videoResolutionList?.filterNotNull()?.forEach { videoResolution ->
			elements.add(
				createResolutionItem(videoResolution, model.videoResolution.value == videoResolution).apply {
					layoutParams = LinearLayout.LayoutParams(
						160f.dp.toInt(), WRAP_CONTENT
					)
				}
			)
		}
		elements.add(
			View(binding.videoLayerResolutionPanelLyt.context).apply {
				layoutParams = LinearLayout.LayoutParams(
					120f.dp.toInt(), 0
				).apply {
					weight = 1f
				}
			}
		)
		// Clearing first keeps a rebuild on every show from duplicating items.
		binding.videoLayerResolutionPanelLyt.removeAllViews()
		elements.forEach {
			binding.videoLayerResolutionPanelLyt.addView(it)
		}
	}

	private object NoOpObserver : Observer<Resolution?> {
		override fun onChanged(value: Resolution?) {
			// 空观察者，仅用于让 MediatorLiveData 保持活跃
		}
	}

	/**
	 * A completed drag hides the layer without animation, then settles the swipe layout's children
	 * back to their origin.
	 */
	private class DragListener(private val swipeLayout: SwipeDismissLayout, private val self: VideoResolutionLayer, private val view: View) : SwipeDismissLayout.OnDragListener {
		override fun onDragDismiss(layout: SwipeDismissLayout, mode: Int) {
			self.hide(false) {
				swipeLayout.settleChildrenToOrigin()
			}
		}

		override fun onDragReset(layout: SwipeDismissLayout) {
		}

		override fun onDragging(layout: SwipeDismissLayout, offset: Float) {
		}

		override fun onInterceptDragEvent(ev: MotionEvent, mode: Int): Boolean {
			// Only mode 4 is intercepted as a drag.
			return mode == 4
		}

	}

	override fun bindView(view: View) {
		super.bindView(view)
		VideoLayerResolutionBinding.bind(getView()).apply {
			lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
			layer = this@VideoResolutionLayer
			swipeDismissLayout.setOnDragLayoutListener(DragListener(swipeDismissLayout, this@VideoResolutionLayer, view))
			// binding is assigned only here, which is why bindView must come before onInitialize.
			binding = this
		}
	}

	private fun observeResolution(lv: MediatorLiveData<Resolution?>, unObserve: Boolean = false) {
		// Always clears first; with unObserve true it stops there, otherwise it re-adds, so each
		// call leaves at most one source and one observer.
		lv.removeSource(model.videoResolution)
		lv.removeObserver(resolutionObserver)

		if (unObserve) {
			return
		}

		lv.addSource(model.videoResolution) { resolution ->
			lv.updateIfChanged(resolution) { r, value ->
				if (value != null) {
					notifyEvent(
						NotifyEvent(VideoEventType.RESOLUTION_SELECTED)
					)

					// Colors the item whose tag equals r with Pri100 and all others white,
					// matching how createResolutionItem colors a selected item.
					binding.videoLayerResolutionPanelLyt.forEach { childView ->
						(childView as? TextView)?.apply {
							val itemData = getTag(R.id.videoResolutionTag) as? Resolution
							if (itemData != null) {
								val isSelected = itemData == r
								setTextColor(getColorRes(if (isSelected) R.color.Pri100 else R.color.white))
								text = itemData.getDefinitionLabel()
							}
						}
					}

					// Passes the new resolution on to the player.
					this.execCommand(
						SetResolutionCMD().apply { this.resolution = r }
					)

					PlayerStateStore.apply {
						currentResolution.value = r
						// The global current resolution is always set, but the per-groupId entry
						// only when r is non-null.
						r?.let { groupResolutions[model.groupId] = it }
					}
				}
			}
		}
		// Stays attached until the next observeResolution call, including the one made for event
		// 101.
		lv.observeForever(resolutionObserver)
	}

	fun isInterceptable(): Boolean = true

	private val layoutId = R.layout.video_layer_resolution
	override fun getLayoutId(): Int = layoutId

	override fun getSupportEventList(): List<Int> = supportEvents

	override fun getView(): View = super.getView()

	fun hide(animate: Boolean = true, onEnd: (() -> Unit)? = null) {
		if (!isViewInitialized()) {
			return
		}
		// Cleared before the visibility check, so it resets even when the view is already hidden.
		setShowing(false)

		val view = getView()
		if (view.visibility != View.VISIBLE) {
			// 如果该 Layer 已隐藏
			return
		}

		// show sets this flag back to true.
		if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
			// 如果是沉浸式全屏，标记浮层已隐藏
			model.isImmersiveFullVideoOverLayerShowing.value = false
		}

		(view as? VideoLayerFullScreenFrameLayout)?.layerShowing = false
		// In both paths visibility becomes GONE before onEnd runs; the animated path first slides
		// the view out by the screen's short side over 200 ms.
		if (!animate) {
			getView().visibility = View.GONE
			onEnd?.invoke()
		} else {
			getView().animate().translationX(AppContextHolder.INSTANCE.context.getScreenShortSide().toFloat()).setDuration(200).withEndAction {
				getView().visibility = View.GONE
				onEnd?.invoke()
			}.start()
		}
	}

	fun show() {
		if (!isViewInitialized()) {
			return
		}

		if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
			// 直接指定沉浸式全屏时
			model.isImmersiveFullVideoOverLayerShowing.value = true
		}
		setShowing(true)

		// Starts from the same offset hide ends at and slides to 0. Visibility turns on at
		// animation start, so the show report fires each time the panel begins to appear.
		ObjectAnimator.ofFloat(getView(), "translationX", AppContextHolder.INSTANCE.context.getScreenShortSide().toFloat(), 0f).apply {
			duration = 200
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {
					getView().visibility = View.VISIBLE
					VideoEventReporter.instance.reportVideoClarityShow(
						model,
						"video_fullscreen_toolbar_button",
						this@VideoResolutionLayer.videoStateInquirer?.isFullScreen == true
					)
				}

				override fun onAnimationEnd(animation: Animator) = Unit
				override fun onAnimationCancel(animation: Animator) = Unit
				override fun onAnimationRepeat(animation: Animator) = Unit
			})
			start()
		}
	}

	/**
	 * An animated hide with no end callback.
	 */
	fun dismiss() = hide()
}
