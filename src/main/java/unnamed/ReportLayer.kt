/*
 * Shows a slide-in panel of report reasons over a video and sends the report the user picks. Video
 * events routed through handleVideoEvent open the panel with showLayer or close it with hideLayer.
 * Both of these check that the view is attached and check its visibility, so a repeated call does
 * nothing. setLayerView must run before onViewCreated, because it creates the binding that
 * renderReportItems fills with one row per option. A row click then logs in first and opens the
 * configured report URL, opens a reason-input dialog, or posts a direct report, and it logs
 * analytics whose parameters come from buildReportParams.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.bean.IActionFrom
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.api.report.ReportSetting
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IVideoModel
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.widget.VideoLayerFullScreenFrameLayout
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.event.IVideoLayerEvent
import org.greenrobot.eventbus.EventBus

class ReportLayer : BaseVideoLayer<IVideoModel>() {

    private val layoutId = R.layout.video_layer_report
    /**
     * Assigned in setLayerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoLayerReportBinding
    private val reportSetting: ReportSetting by lazy {
        ClaymoreServiceLoader.loadService(SettingApi::class.java).reportSetting
    }
    /**
     * Computed once on first access, so options that change in the settings later are not picked
     * up; a null list becomes empty, which leaves the container with no rows.
     */
    private val reportOptions by lazy {
        reportSetting.getReportOptions().orEmpty().filter { it.isReportable() }
    }
    /**
     * May be null, and then login-required options fall through to the direct report path in
     * renderReportItems.
     */
    private val reportUrl by lazy {
        reportSetting.getReportUrls()?.copyRight
    }
    /**
     * Filled during construction from getSupportEvents, so the list is built once per layer
     * instance.
     */
    private val supportEvents: List<Int> = getSupportEvents()

    override fun getZIndex(): Int {
        return LayerZIndex.report()
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun getSupportEventList(): List<Int> {
        return supportEvents
    }

    override fun getSupportEvents(): ArrayList<Int> {
        return arrayListOf(
            VideoEventType.showLayer(),
            102,
            101,
            307
        )
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Events handled here still reach the base class through super, except 307 when it actually
     * hides a visible panel.
     */
    override fun handleVideoEvent(event: IVideoLayerEvent): Boolean {
        when (event.type) {
            307 -> {
                // Only a visible, attached panel consumes 307; otherwise the event falls through
                // to super unchanged.
                if (isViewAttached && layerView.visibility == View.VISIBLE) {
                    hideLayer()
                    if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                        videoView?.videoContext?.run {
                            // The dismissal notice is sent only in the immersive fullscreen list
                            // type and only when the video context's k0() returns true.
                            if (k0()) {
                                notifyEvent(NotifyEvent(VideoEventType.layerDismissed()))
                            }
                        }
                    }
                    return true
                }
            }

            VideoEventType.showLayer() -> showLayer()

            102 -> {
                // In the immersive fullscreen list type the panel stays open while
                // isImmersiveCommentOpt is true; any other list type always hides.
                if (model.listType != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN || (model as IVideoModel).isImmersiveCommentOpt.value != true) {
                    hideLayer()
                }
            }

            // Hides at once with no slide animation.
            101 -> hideLayer(animate = false)
        }
        return super.handleVideoEvent(event)
    }

    override fun setLayerView(value: View) {
        super.setLayerView(value)
        binding = VideoLayerReportBinding.bind(layerView).apply {
            // Falls back to the hosting activity when the view tree carries no lifecycle owner.
            lifecycleOwner = ViewTreeLifecycleOwner.get(value) ?: value.findActivity()
            viewModel = this@ReportLayer

            dismissLayout.setOnDragLayoutListener(object : SwipeDismissLayout.OnDragListener {
                override fun onInterceptDragEvent(
                    event: MotionEvent,
                    which: Int
                ): Boolean {
                    // only drags in direction 4 are intercepted
                    return which == 4
                }

                override fun onDragging(dismissLayout: SwipeDismissLayout, proportion: Float) {}

                // Hides without the slide animation, then resets the dragged children once the
                // layer is gone so the next show starts from their origin.
                override fun onDragDismiss(layout: SwipeDismissLayout, which: Int) {
                    hideLayer(false) {
                        dismissLayout.settleChildrenToOrigin()
                    }
                }

                override fun onDragReset(dismissLayout: SwipeDismissLayout) {}
            })
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Sets the view model and lifecycle owner again and flushes pending bindings so the layout
        // is current before the rows are added.
        binding.viewModel = this
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(layerView) ?: layerView.findActivity()
        binding.executePendingBindings()
        renderReportItems()
    }

    /**
     * Rebuilds the option rows from reportOptions; each row's click handler picks among the login,
     * dialog and direct report paths.
     */
    @SuppressLint("InflateParams")
    private fun renderReportItems() {
        // Any result string other than "success" or "fail" is ignored with no toast.
        fun handleReportResult(result: String) {
            when (result) {
                "success" -> {
                    AppHolder.getInstance().app.postToastRes(R.string.toast_report_ok)
                    EventBus.getDefault().post(ReportSuccessEvent(createDialogParams(), true, false))
                }

                "fail" -> AppHolder.getInstance().app.postToastRes(R.string.toast_report_fail)
            }
        }

        val container = binding.optionContainer
        // Clearing first keeps a repeated call from adding duplicate rows.
        container.removeAllViews()
        for (item in reportOptions) {
            // Inflating with a null root ignores the item root's layout_* attributes, so the
            // container's default layout params apply when the view is added.
            LayoutInflater.from(container.context).inflate(
                R.layout.video_layer_report_item,
                null,
                false
            ).let { view ->
                val itemBinding = VideoLayerReportItemBinding.bind(view)
                itemBinding.videoReportItemTitle.text = item.label()

                view.setOnClickListener {
                    // Both conditions are needed: a login-required option with no report URL takes
                    // the else branch and is reported directly without login.
                    if (item.requiresLogin() && !reportUrl.isNullOrEmpty()) {
                        ClaymoreServiceLoader.loadService(AccountApi::class.java)
                            .loginForResult(
                                view.findActivity(),
                                "report",
                                mapOf(
                                    "article_report_reasons" to item.reasonId().toString()
                                ),
                                view.findViewTreeLifecycleOwner(),
                                null
                            ) { success ->
                                if (success) {
                                    // On successful login the panel hides, the built report URL is
                                    // opened through the router, and an rt_report event is logged
                                    // with this reason.
                                    hideLayer()
                                    ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(
                                        view.context,
                                        item.buildUrl(
                                            reportUrl!!,
                                            ClaymoreServiceLoader.loadService(
                                                AccountApi::class.java
                                            ).getAccountInfo()?.userId,
                                            (model as IVideoModel).feedBean,
                                            buildReportParams(item.reasonId().toString())
                                        )
                                    )
                                    sendReport(item.reasonId().toString())
                                } else {
                                    view.context.postToastRes(R.string.login_and_retry_report)
                                }
                            }
                    } else {
                        // The panel hides before either branch, so the dialog appears with the
                        // panel already closing.
                        hideLayer()
                        // option 14 goes through the report dialog instead of a direct report
                        if (item.reasonId() == 14) {
                            ClaymoreServiceLoader.loadService(ActionApi::class.java).run {
                                // Without a fragment manager on this context no dialog is shown
                                // and nothing is reported.
                                view.context.getFragmentManagerOrNull()?.let {
                                    showActionReportReasonInputDialog(
                                        it,
                                        createDialogParams(),
                                        null,
                                        true,
                                        { handleReportResult(it) },
                                        {
                                            // This callback reopens the panel by sending the show
                                            // event back through the video context.
                                            notifyEvent(NotifyEvent(VideoEventType.showLayer()))
                                        },
                                        {
                                            // Logs rt_report with the value the dialog passes back
                                            // rather than this row's reason id.
                                            sendReport(it)
                                        }
                                    )
                                }
                            }
                        } else if (item.isReportable()) {
                            // Analytics is logged before the report request, so it is sent
                            // whatever the request's result.
                            sendReport(item.reasonId().toString())
                            ClaymoreServiceLoader.loadService(ActionApi::class.java).reportAction(
                                createDialogParams(),
                                listOf(item.reasonId())
                            ) { handleReportResult(it) }
                        }
                    }
                }

                container.addView(view)
            }
        }
    }

    /**
     * Public entry used by events and clicks; it always uses the animated path.
     */
    fun hideLayer() {
        hideLayer(
            onHidden = null
        )
    }

    /**
     * The reason is written under article_report_reasons by buildReportParams.
     */
    private fun sendReport(reportOption: String) {
        AnalyticsEvent("rt_report", buildReportParams(reportOption)).report()
    }

    /**
     * Logged on each successful showLayer, with no reason key in the map.
     */
    fun sendReportClick() {
        AnalyticsEvent("rt_report_click", buildReportParams(null)).report()
    }

    /**
     * With animate false the layer goes GONE immediately and translationX is left untouched;
     * showLayer sets its own start value, so either state reopens correctly.
     */
    private fun hideLayer(animate: Boolean = true, onHidden: (() -> Unit)? = null) {
        // The overlay flag and layerShowing are cleared before the view is hidden, for both paths.
        if (isViewAttached && layerView.visibility == View.VISIBLE) {
            (model as IVideoModel).let {
                if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                    it.isImmersiveFullVideoOverLayerShowing.value = false
                }
            }
            (layerView as? VideoLayerFullScreenFrameLayout)?.layerShowing = false
            if (!animate) {
                layerView.visibility = View.GONE
                onHidden?.invoke()
            } else {
                // Slides the panel right by the screen's short side over 200 ms; visibility,
                // scroll reset and onHidden wait for the end action.
                layerView.animate()
                    .translationX(AppHolder.getInstance().app.getScreenShortSide().toFloat())
                    .setDuration(200)
                    .withEndAction {
                        layerView.visibility = View.GONE
                        // Resetting scroll to the top means the next show starts at the first
                        // option.
                        layerView.findViewById<ScrollView>(R.id.videoLayerScrollView)?.scrollTo(
                            0, 0
                        )
                        onHidden?.invoke()
                    }
                    .start()
            }
        }
    }

    /**
     * A new action object is built on each call from the fragment activity, the group id and the
     * feed bean.
     */
    private fun createDialogParams() = ReportArticleAction(
        context.findFragmentActivity(),
        false,
        ActionType2.NONE,
        model.groupId,
        (model as IVideoModel).feedBean
    )

    /**
     * Maps ActionReportParams, fixed to position "fullscreen_navigation" and fullscreen 1, into a
     * mutable map. Missing IActionFrom fields become empty strings.
     */
    private fun buildReportParams(clickId: String?): MutableMap<String, Any> {
        val context = layerView.context
        return ActionReportParams(
            getActivityIntent(context),
            feedBean = (model as IVideoModel).feedBean,
        ).apply {
            viewTab = (model as? IActionFrom)?.viewTab ?: ""
            categoryId = (model as? IActionFrom)?.categoryName ?: ""
            enterFrom = (model as? IActionFrom)?.enterFrom ?: ""
            position = "fullscreen_navigation"
            fullscreen = 1
        }.toMap().apply {
            // For example clickId "3" sets article_report_reasons to "3", while null or "" removes
            // the key.
            if (clickId.isNullOrEmpty()) {
                remove("article_report_reasons")
            } else {
                set("article_report_reasons", clickId)
            }
            // Non-empty source_category_name and inserted_group_id are copied from the model's
            // event params only so fixCategoryName can see them.
            val eventParams = model.eventParamsMap
            eventParams["source_category_name"]?.toString()?.takeIf { it.isNotEmpty() }
                ?.let {
                    set("source_category_name", it)
                }
            eventParams["inserted_group_id"]?.toString()?.takeIf { it.isNotEmpty() }?.let {
                set("inserted_group_id", it)
            }
            ImmersiveCategoryKt.fixCategoryName(this)
            // Both helper keys are removed after fixCategoryName, so neither appears in the
            // returned map.
            remove("source_category_name")
            remove("inserted_group_id")
            put("report_type", "article")
        }
    }

    /**
     * Does nothing when detached or already visible, so the click analytics is not logged twice
     * for one opening.
     */
    fun showLayer() {
        if (isViewAttached && layerView.visibility != View.VISIBLE) {
            (model as IVideoModel).let {
                if (model.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
                    it.isImmersiveFullVideoOverLayerShowing.value = true
                }
            }
            (layerView as? VideoLayerFullScreenFrameLayout)?.layerShowing = true
            // Starts from the off-screen offset explicitly, so it slides in correctly after either
            // hide path.
            ObjectAnimator.ofFloat(
                layerView,
                "translationX",
                AppHolder.getInstance().app.getScreenShortSide().toFloat(),
                0.toFloat()
            ).apply {
                duration = 200
            }.also { anim ->
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Visibility and the layerShown notice are tied to the animation start
                        // rather than to this call.
                        layerView.visibility = View.VISIBLE
                        notifyEvent(
                            NotifyEvent(VideoEventType.layerShown(), true)
                        )
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                anim.start()
            }
            // Runs right after start, without waiting for the slide to finish.
            sendReportClick()
        }
    }
}
