/*
 * Decides when to fetch, preview and show a post-patch ad for the video bound through
 * initPostPatchAd, and tracks progress in flags on the shared IModel. Playback progress drives the
 * flow: onProgressChange starts a single background request once playback passes a configured
 * share of the video, then shows a fading preview label near the end. showPostPatchAdIfNeed then
 * replaces the container's children with either an in-house ad view or a cached SDK ad view. It
 * registers a PostPatchVideoListener that reports completion or a user close and resets the
 * model's flags when the ad video is released or a different video starts.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract.IModel
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract.IView
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchAdView
import com.bytedance.buzzvideo.ad.impl.postpatchad.widget.PostPatchSdkAdView
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IGifModel
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IVideoModel
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.api.IVideoPlayListener
import com.ss.android.videoshop.api.VideoStateInquirer
import com.ss.android.videoshop.context.VideoContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * One delegate holds one bound model at a time, and initPostPatchAd replaces it; the two lazily
 * read settings are computed once per delegate instance.
 */
class PostPatchAdViewDelegate : IView {
    // 广告提前预览 view
    private var predictionView: View? = null

    /**
     * Shared with the request coroutine and the video listeners, which write its flags and its
     * postPatchAd.
     */
    private var model: IModel? = null

    /**
     * Compared with "feed_ad" to pick the ad type code sent with every report.
     */
    private var sourceType: String? = null
    /**
     * Compared with "feed" to pick the ad info tag in request headers, and sent as the ad_from
     * parameter.
     */
    private var adFrom: String? = null

    private var feedBean: FeedBean? = null

    /**
     * Given to the SDK ad view in place of ClickCloseListener, so a click there never sets
     * isClickCloseByUser.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }

    override fun initPostPatchAd(
        feedBean: FeedBean?,
        postPatchAdModel: IModel,
        adFrom: String,
        adSourceType: String?
    ) {
        // Resets the flags of the previously bound model before it is replaced, so stale shown or
        // requested state does not carry over.
        releasePostPatchAd()

        this.model = postPatchAdModel
        this.sourceType = adSourceType
        this.adFrom = adFrom
        this.feedBean = feedBean
    }

    /**
     * Detaches the preview label but keeps the instance so showPredictionView can reuse it.
     */
    fun removePredictionView() {
        predictionView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    /**
     * Runs on every progress tick; the request and preview steps guard themselves with model
     * flags, so repeated ticks do not repeat work.
     */
    override fun onProgressChange(
        view: ViewGroup?,
        currentPlayPosition: Int,
        totalDuration: Int
    ) {

        // A position of zero means playback (re)started, so any preview left from a previous pass
        // is taken down.
        if (currentPlayPosition == 0) {
            removePredictionView()
        }

        // 视频时长少于配置的最短时长则不展示贴片广告
        if (totalDuration < minVideoLength) {
            // Positions and durations are compared in the same unit as minVideoLength, which is
            // milliseconds.
            return
        }

        // 提前请求广告
        if (currentPlayPosition > (totalDuration.toFloat() * requestPercent / 100).toInt()) {
            // Intent-derived report params exist only when the view's context resolves to an
            // activity intent; otherwise null is passed.
            val params = view?.context?.getActivityIntent()?.let {
                AdEventReporter.instance.buildIntentParams(it)
            }
            requestPostPatchAd(params)
        }

        // 提前预览
        showPredictionView(view, currentPlayPosition, totalDuration)
    }

    /**
     * Starts at most one fetch per model until its flags are reset.
     */
    fun requestPostPatchAd(params: Map<String, Any>?) {
        // Also returns when model is null, because null != false is true; a held ad or an earlier
        // request both stop a new one.
        if (model?.postPatchAd != null || model?.hasRequestPostPatchAd != false) {
            return
        }

        // Set before the network call, so a failed or empty response leaves the model marked as
        // requested and it is not retried until resetFlag.
        model?.hasRequestPostPatchAd = true

        val adType = if (sourceType == "feed_ad") "083" else "084"
        AdEventReporter.instance.reportRequest(adType)
        // Captured so the coroutine stores its result on the model that made the request even if
        // initPostPatchAd rebinds this delegate meanwhile.
        val requestModel = model
        val requestSourceType = sourceType

        // Launches on the main dispatcher and moves only the network call to IO inside
        // requestPostPatchAdAsync.
        GlobalScope.launch(ExecutorHolder2.fastMain) {
            val response = requestPostPatchAdAsync()

            response?.apply {
                // Only the first returned item is kept; a null or empty list leaves postPatchAd
                // null.
                requestModel?.postPatchAd = getAdItem()?.firstOrNull()

                // Receive events are reported only when an ad was actually stored.
                requestModel?.postPatchAd?.let {
                    AdEventReporter.instance.reportSlotReceive(it, requestSourceType, params)
                    AdEventReporter.instance.reportReceive(adType, it)
                }
            }
        }
    }

    /**
     * Returns null when parsing fails; the exception is logged instead of thrown to the caller.
     */
    suspend fun requestPostPatchAdAsync(): PostPatchAdBean? = withContext(
        ExecutorHolder2.ioDispatcher) {

        // Missing values are sent as empty strings rather than omitted.
        val paramsMap = mapOf(
            "ad_from" to (adFrom ?: ""),
            "gaid" to (WebAppInfo.getAppChannel() ?: ""),
            "version_code" to AppHolder.crashReporter.versionCode.toString(),
            "item_id" to (feedBean?.itemId?.toString() ?: ""),
            "group_id" to (feedBean?.groupId?.toString() ?: ""),
            "ad_extra" to ClaymoreServiceLoader.loadService(AdApi::class.java).getAdExtra().orEmpty()
        )

        val response = NetworkConfig.httpClient.postJsonWithParams("https://ad.example/api/ad/post_patch/v1/", paramsMap, LinkedHashMap<String, Any>().apply {
            WebAppInfo.putUserAgents(this)
            // Header map gets user agents plus an ad info tag, "feed_post_patch" when adFrom is
            // "feed" and "detail_post_patch" otherwise.
            WebAppInfo.addAdInfo2(this, if (adFrom == "feed") "feed_post_patch" else "detail_post_patch")
        }, -1, null)

        // Any parse failure, including a malformed body, falls into the catch below.
        return@withContext try {
            GsonUtils.getGson().fromJson<ItemResponse<PostPatchAdBean>>(response, object : TypeToken<ItemResponse<PostPatchAdBean>>() {
            }.type).data
        } catch (exception: Exception) {
            AppHolder.crashReporter.safeLogException(exception)
            null
        }
    }

    /**
     * Setting is in seconds and converted to milliseconds, e.g. 15 gives 15000; a missing service
     * or value throws on !! and falls back to 10000.
     */
    val minVideoLength: Int by lazy {
        try {
            val adSetting = ClaymoreServiceLoader.loadService(SettingApi::class.java)?.adSetting
            adSetting?.postPatchMinVideoLength!! * 1000
        } catch (exception: Exception) {
            10 * 1000
        }
    }

    /**
     * Percentage of the duration after which the ad is requested; e.g. 80 with a 30000 ms video
     * requests once the position passes 24000. Missing values fall back to 80.
     */
    val requestPercent: Int by lazy {
        try {
            val setting = ClaymoreServiceLoader.loadService(SettingApi::class.java)
            setting?.adSetting?.requestPostPatchAdPercent!!
        } catch (e: Exception) {
            80
        }
    }

    @SuppressLint("RtlHardcoded")
    fun showPredictionView(
        containerView: ViewGroup?,
        currentPosition: Int,
        totalDuration: Int
    ) {
        // Nothing to preview without a bound model and a fetched ad.
        val usePostPatchAd = model ?: return
        val postPatchAd = usePostPatchAd.postPatchAd ?: return
        // A preview only makes sense if the ad can really be shown: it must be in-house or have a
        // cached SDK ad for the container's activity.
        if (!(postPatchAd.isInhouseAd() || PangleAdPool.hasCachedAd(postPatchAd.commonData, containerView?.findActivity()))) {
            return
        }
        if (usePostPatchAd.hasShownAd) {
            return
        }
        if (usePostPatchAd.hasShownAdPredictionView) {
            return
        }
        // A non-positive preview duration turns the preview off for this ad.
        val duration = postPatchAd.predictionDurationMs
        if (duration <= 0) {
            return
        }
        // Shown when the remaining time fits in the preview window; e.g. total 30000, position
        // 27000 and duration 3000 leave 3000, which qualifies.
        if (totalDuration - currentPosition <= duration) {
            containerView ?: return

            // Set before the view is built, so the preview appears at most once per model until
            // resetFlag.
            usePostPatchAd.hasShownAdPredictionView = true

            // The label is created once per delegate and reused across videos.
            if (predictionView == null) {
                predictionView = TextView(containerView.context).apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setBackgroundColor(Color.parseColor("#7F000000"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setText(R.string.ad_prediction)
                    val paddingTop = DensityUtils.dpToPx(8f)
                    val paddingLeft = DensityUtils.dpToPx(12f)
                    setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop)
                }
            }
            // Only a FrameLayout container gets the label, placed bottom-right with a bottom
            // margin.
            if (containerView is FrameLayout) {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.RIGHT or Gravity.BOTTOM
                    bottomMargin = DensityUtils.dpToPx(24f)
                }
                // A view that still has a parent cannot be added to another one, so it is detached
                // first.
                predictionView?.removeFromParent()
                containerView.addView(predictionView, layoutParams)
            }
            // Restarting from alpha 0 makes each showing fade in over 500 ms.
            predictionView?.apply {
                this.alpha = 0f
                animate().alpha(1f).setDuration(500).start()
            }
        }
    }

    /**
     * The in-house ad wins unless the "sdkAdShowFirst" preference is on; in that case, or for a
     * non-in-house ad, a cached SDK ad for the activity is used if one exists, otherwise nothing
     * is shown.
     */
    override fun showPostPatchAdIfNeed(view: ViewGroup?, adProgressListener: Any?) {

        // 先移除提前预览的预览图
        removePredictionView()

        // Here the name refers to the ad container view, not an activity; all ad views are added
        // to it.
        val adActivity = view ?: return
        val adModel = model ?: return
        val adFeedBean = feedBean ?: return
        val prePatchAd = adModel.postPatchAd ?: return
        val adType = if (sourceType == "feed_ad") "083" else "084"

        // 已展示过则不再展示
        if (adModel.hasShownAd) {
            return
        }

        // 判断展示逻辑
        if (prePatchAd.isInhouseAd() && !PrefsUtils.getBoolean("sdkAdShowFirst", false)) {

            AdEventReporter.instance.reportFill(adType, prePatchAd, null, null)
            AdEventReporter.instance.reportShow(adType, prePatchAd, null)

            // Marked before the views are built so a repeated call cannot show the ad twice.
            adModel.hasShownAd = true
            // 明网广告
            adActivity.removeAllViews()

            val context = adActivity.context
            val adView = PostPatchAdView(context)
            adActivity.addView(adView)
            // The close listener sets isClickCloseByUser, which the video listener reads when the
            // ad video is released.
            adView.bindAd(adFeedBean, prePatchAd, sourceType, ClickCloseListener(adModel))

            val videoContext = VideoContext.getVideoContext(context)
            val focus = adProgressListener as? IVideoSnapperFocus
            // References are weak so the registered listener does not keep the context or focus
            // object alive.
            videoContext.registerVideoPlayListener(PostPatchVideoListener(adFeedBean, adModel, WeakReference(context), WeakReference(focus)))
        } else if (PangleAdPool.hasCachedAd(prePatchAd.commonData, adActivity.findActivity())) {

            // Marked before the cached ad is polled, so the model counts as shown even if polling
            // returns null.
            adModel.hasShownAd = true
            // SDK 广告
            adActivity.removeAllViews()

            val context = adActivity.context
            // Polling takes the ad out of the pool, so it cannot be shown again elsewhere.
            val ttFeedAd = PangleAdPool.pollCachedAd(prePatchAd.commonData, context as? FragmentActivity)
            if (ttFeedAd != null) {
                val pangleAd = ttFeedAd.ttFeedAd
                AdEventReporter.instance.reportFill(adType, prePatchAd, ttFeedAd.providerId, ttFeedAd.placementId)
                AdEventReporter.instance.reportShow(adType, prePatchAd, mapOf(
                    "provider_id" to ttFeedAd.providerId,
                    "placement_id" to ttFeedAd.placementId
                ))
                val adView = PostPatchSdkAdView(context)
                adActivity.addView(adView)
                // The last lambda reports completion to the focus object, which the SDK view calls
                // on its own.
                adView.bindAd(adFeedBean, prePatchAd, pangleAd, sourceType, mapOf(
                    "provider_id" to ttFeedAd.providerId,
                    "placement_id" to ttFeedAd.placementId
                ), NoOpClickListener, r@ {
                    (adProgressListener as? IVideoSnapperFocus)?.onAdVideoPlayComplete(adModel)
                })

                val videoContext = VideoContext.getVideoContext(context)
                val focus = adProgressListener as? IVideoSnapperFocus
                videoContext.registerVideoPlayListener(PostPatchVideoListener(adFeedBean, adModel, WeakReference(context), WeakReference(focus)))
            }
        }
    }

    /**
     * Only the bound fields are cleared; the model reference stays and just has its flags reset.
     */
    override fun releasePostPatchAd() {
        sourceType = null
        adFrom = null
        feedBean = null
        model?.resetFlag()
    }

    /**
     * Records that the user closed the ad, so release is reported as a close unless the video had
     * completed.
     */
    class ClickCloseListener(private val model: IModel?) : View.OnClickListener {

        override fun onClick(v: View?) {
            model?.isClickCloseByUser = true
        }
    }

    /**
     * Registered once per shown ad and unregisters itself either when another video starts or when
     * the ad video is released.
     */
    class PostPatchVideoListener(
        private val feedBean: FeedBean?,
        private val model: IModel?,
        private val contextRef: WeakReference<Context>,
        private val focusRef: WeakReference<IVideoSnapperFocus?>
    ) : IVideoPlayListener.Adapter() {

        override fun onVideoPlay(inquirer: VideoStateInquirer?, videoPlayParams: VideoPlayParams?) {
            val groupId =
                (videoPlayParams?.let { VideoGroupIdResolver.resolveGroupId(it) })?.toLong()
            // A null group id, from a tag that is neither IVideoModel nor IGifModel, leaves the
            // state unchanged.
            if (groupId != null && groupId != feedBean?.groupId)
            // 视频切换了，重置flag
            {
                // A different video has started, so this ad's state is dropped and the listener
                // stops listening.
                model?.resetFlag()
                val context = contextRef.get()
                if (context != null) {
                    VideoContext.getVideoContext(context).unregisterVideoPlayListener(this)
                }
            }
        }

        override fun onVideoCompleted(
            inquirer: VideoStateInquirer?,
            videoPlayParams: VideoPlayParams?
        ) {
            super.onVideoCompleted(inquirer, videoPlayParams)

            if (model == null) {
                return
            }
            // 判断当前视频是不是贴片广告, 是的话标记贴片广告播放完成
            videoPlayParams?.tag?.let {
                if (it is IAdVideoModel) {
                    val adVideoModel = it as IAdVideoModel
                    // Matching uses equality of the ad bean, so only the video of this model's ad
                    // sets the completion flag.
                    if (adVideoModel.videoAdBean != null && adVideoModel.videoAdBean == model.postPatchAd) {
                        model.isPostAdVideoCompleted = true
                    }
                }
            }
        }

        override fun onVideoReleased(
            inquirer: VideoStateInquirer?,
            videoPlayParams: VideoPlayParams?
        ) {
            super.onVideoReleased(inquirer, videoPlayParams)
            if (model == null) {
                return
            }
            // 判断被释放的视频是不是贴片广告, 是的话回调结果并重置flag
            videoPlayParams?.tag?.let {
                if (it is IAdVideoModel) {
                    val adVideoModel = it as IAdVideoModel
                    if (adVideoModel.videoAdBean != null && adVideoModel.videoAdBean == model.postPatchAd) {
                        // Completion takes priority over a user close; if neither flag is set, no
                        // callback is made.
                        if (model.isPostAdVideoCompleted) {
                            focusRef.get()?.onAdVideoPlayComplete(model)
                        } else if (model.isClickCloseByUser) {
                            focusRef.get()?.onPostAdVideoPlayClosed(model)
                        }
                        // Reset only after the callback, so the callback still sees the model's
                        // flags.
                        model.resetFlag()
                        val context = contextRef.get()
                        if (context != null) {
                            VideoContext.getVideoContext(context)
                                .unregisterVideoPlayListener(this)
                        }
                    }
                }
            }
        }
    }

    object VideoGroupIdResolver {
        /**
         * Returns null for any tag that is neither an IVideoModel nor an IGifModel.
         */
        fun resolveGroupId(videoPlayParams: VideoPlayParams): Long? {
            val videoModel = videoPlayParams.tag
            var groupId: Long? = null
            if (videoModel is IVideoModel) {
                groupId = (videoModel as IVideoModel).groupId
            } else if (videoModel is IGifModel) {
                groupId = (videoModel as IGifModel).groupId
            }
            return groupId
        }
    }
}
