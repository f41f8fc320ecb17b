/*
 * Implements the ad API by handing each request to splash-ad, Pangle pool, event-reporting,
 * dislike-dialog and click-routing helpers, or by launching the ad browser and video landing
 * activities. initAd registers an app front/back listener that forwards foreground to the splash
 * lifecycle handler and background to the splash ad native. The class keeps two pieces of state: a
 * per-key cache of post-patch ad models and one lazily created impression manager shared by every
 * caller. Both splash entry points show nothing unless the splash ad manager reports an ad is
 * available now.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.article.common.impression.v2.BDImpressionManager
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.buzzvideo.ad.impl.browser.AdWebViewActivity
import com.bytedance.buzzvideo.ad.impl.browser.VideoAdActivity
import com.bytedance.buzzvideo.ad.impl.splashad.ui.SplashAdActivity
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.ad.CommonData
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppHolder.CrashReporterHolder

class AdApiImpl : AdApi {

    /**
     * Keyed by the caller's key, so repeated requests with the same key get the same model;
     * nothing in this class removes entries, so each model lives as long as this object.
     */
    private val cashAdPostPatch = mutableMapOf<String, PostPatchAdContract.IModel>()
    /**
     * Created on the first getImpressionManager call and reused afterwards; Kotlin's default lazy
     * initialisation is synchronized.
     */
    private val impressionManagerHolder: Lazy<BDImpressionManager        > =
        kotlin.lazy { BDImpressionManager() }
    override fun initAd() {
            WebAppInfo.loadAppInfo()
            // Both callbacks resolve the application from CrashReporterHolder instead of a caller
            // context, so they work without any activity reference.
            AppFrontBackHelper.registerAppStatusListener(object : AppFrontBackHelper.OnAppStatusListener {

                override fun onFront() {
                    SplashAdHolder.getLifecycleHandler(CrashReporterHolder.getInstance().getApp()).
                    onAppForeground()
                }

                override fun onBack() {
                    SplashAdHolder.getAdManager(CrashReporterHolder.getInstance().getApp()).
                    getSplashAdNative().onAppBackground()
                }
            })
        }

    /**
     * Exiting by back press is reported to the splash lifecycle handler as an app destroy, not as
     * going to background.
     */
    override fun onBackPressToExit(context: Context) {
        SplashAdHolder.getLifecycleHandler(context).onAppDestroy()
    }

    override fun addAdInfo(adInfo: MutableMap<String, Any?>, adApiType: String) {
        PangleAdPool.putAdInfoUpload(adInfo, adApiType)
    }

    override fun getAdImpressionManager(): BDImpressionManager {
        return getImpressionManager()
    }

    override fun getPangleAdDislikeDialog(context: Context): TTDislikeDialogAbstract {
        return PangleDislikeDialog(context)
    }

    /**
     * Builds the extra ad-request JSON; for example, with personalization allowed it holds
     * enable_global_personalized_ads=1 and uoo=0, and with it denied the values flip to 0 and 1.
     * mcc_mnc is left out when the operator is null, and any exception yields null rather than
     * partial JSON.
     */
    override fun getAdExtra(): String? {
        try {
            val adExtra = JSONObject()
            adExtra.put("enable_personalized_ads", 1)
            adExtra.put("enable_location", 1)
            val mcc_mnc = MarketUtils.getNetworkOperator(CrashReporterHolder.getInstance().getApp())
            if (mcc_mnc != null) {
                adExtra.put("mcc_mnc", mcc_mnc)
            }
            adExtra.put(
                "enable_global_personalized_ads",
                if (WebAppInfo.isPersonalizeAllowed()) 1 else 0
            )
            adExtra.put("uoo", if (WebAppInfo.isPersonalizeAllowed()) 0 else 1)
            return adExtra.toString()
        } catch (e: Exception) {
            return null
        }
    }

    override fun showSplashAdIfNeed(context: Context) {
        if (SplashAdUtil.getSplashAdManager(context).hasSplashAdNow()) {
            SplashAdActivity.launch(context)
        }

    }

    /**
     * Returns true when a splash fragment is already present or was just added, and false when
     * there is no splash ad to show.
     */
    override fun addSplashAdFragment(
        context: Context,
        supportFragmentManager: FragmentManager,
        containerViewId: Int,
    ): Boolean {
        if (supportFragmentManager != null) {
            // Looking up by tag stops repeated calls from stacking a second splash fragment.
            val fragment = supportFragmentManager.findFragmentByTag("SplashAdFragment")
            if (fragment == null) {
                if (SplashAdUtil.getSplashAdManager(context).hasSplashAdNow()) {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(containerViewId, SplashAdFragment.newInstance(), "SplashAdFragment")
                    // Adding to the back stack lets a back press pop the splash, and
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // has saved its state.
                    transaction.addToBackStack("SplashAdFragment")
                    transaction.commitAllowingStateLoss()
                    return true
                }
                return false
            }
            return true
        }
        return false
    }

    override fun launchAdBrowser(
        context: Context,
        url: String,
        adId: String?,
        adFeedBean: AdFeedBean?,
        openUrl: String?,
    ) {
        AdWebViewActivity.launch(context, url, adId, adFeedBean, openUrl)
    }

    override fun launchVideoAdLandingPage(
        context: Context,
        url: String,
        label: String,
        ad: AdFeedBean,
        extra: String,
        leftTime: Long,
    ) {
        VideoAdActivity.launch(context, url, label, ad, extra, leftTime)
    }

    override fun newPostPatchAdViewDelegate(): PostPatchAdContract.IView {
        return PostPatchAdViewDelegate()
    }

    override fun newPostPatchAdModelDelegate(key: String): PostPatchAdContract.IModel {
        return cashAdPostPatch.getOrPut(key) { PostPatchAdModel() }
    }

    override fun handleAdMoreClick(
        context: Context,
        ad: AdFeedBean?,
        cities: List<String>?,
        eventTag: String,
        isDislike: Boolean,
        listener: (Boolean, Int, String) -> Unit,
    ) {
        // The dislike click is logged and reported before the dialog opens; the outcome is
        // reported separately by the interceptor below.
        if (isDislike) {
            AdEvent.logAdEvent(ad, eventTag, "ad_dislike_click")
            if (ad != null) {
                AdEventReporter.instance.reportDislikeClick(ad.getLogExtra() ?: "", ad, null)
            }
        }

        // Wraps the caller's listener: for a dislike with an ad, the result is reported as
        // "dislike" on success or "report" otherwise; then a null message is passed on as an empty
        // string.
        val interceptor = { success: Boolean, error: Int, message: String? ->
            if (isDislike) {
                if (ad != null) {
                    AdEventReporter.instance.reportDislikeResult(
                        ad.getLogExtra() ?: "",
                        ad,
                        if (success) "dislike" else "report",
                        error,
                        message,
                        null,
                    )
                }
            }
            listener(success, error, message.orEmpty())
        }
        AdDislikeHelper.showDislikeActionDialog(ad, cities, context, eventTag, isDislike, interceptor)
    }

    /**
     * All arguments go unchanged to the click router; the annotation declares JSONException for
     * Java callers.
     */
    @Throws(JSONException::class)
    override fun handleAdClick(
        context: Context,
        ad: AdFeedBean,
        eventTag: String,
        logExtra: String,
        clickLabelRes: Int,
        jsonObject: JSONObject?,
        clickTrackUrls: List<String>?,
    ) {
        AdClickRouter.INSTANCE.onAdClick(
            context,
            ad,
            eventTag,
            logExtra,
            clickLabelRes,
            jsonObject,
            clickTrackUrls,
        )
    }

    /**
     * May return null when the pool has no cached ad for this data.
     */
    override fun getPangleFeedAd(
        commonData: CommonData?,
        fragmentActivity: FragmentActivity?,
    ): PangleFeedAd? {
        return PangleAdPool.pollCachedAd(commonData, fragmentActivity)
    }

    /**
     * Same shared instance that getAdImpressionManager returns.
     */
    fun getImpressionManager(): BDImpressionManager {
        return impressionManagerHolder.value
    }
}
