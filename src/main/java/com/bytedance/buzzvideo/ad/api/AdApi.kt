/*
 * Declares the ad entry points: handling ad clicks and the more button, opening ad browser and
 * video landing pages, splash ad setup, ad info and impression tracking, Pangle feed ads and
 * post-patch ad delegates. Every method is abstract except getPangleAdDislikeDialog, which returns
 * null unless overridden.
 */
package com.bytedance.buzzvideo.ad.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.article.common.impression.v2.BDImpressionManager
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.ad.CommonData
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import org.json.JSONException
import org.json.JSONObject
import unnamed.PangleFeedAd

interface AdApi {
    companion object AdApiHolder

    /**
     * May throw JSONException, so callers must handle it; clickIndex defaults to -1, adExtra and
     * vastAdTrackUrlList to null.
     */
    @Throws(JSONException::class)
    fun handleAdClick(
            context: Context,
            adFeedBean: AdFeedBean,
            eventTag: String,
            refer: String,
            clickIndex: Int = -1, adExtra: JSONObject? = null, vastAdTrackUrlList: List<String>? = null
    )

    fun launchAdBrowser(
            context: Context,
            url: String,
            title: String?,
            adData: AdFeedBean?,
            eventTag: String?
    )

    fun initAd()

    fun addSplashAdFragment(
            context: Context,
            fragmentManager: FragmentManager,
            containerId: Int
    ): Boolean

    fun onBackPressToExit(context: Context)

    /**
     * playPosition defaults to 0L when omitted.
     */
    fun launchVideoAdLandingPage(
            context: Context,
            url: String,
            title: String,
            adData: AdFeedBean,
            eventTag: String,
            playPosition: Long = 0L
    )

    fun showSplashAdIfNeed(context: Context)

    fun addAdInfo(map: MutableMap<String, Any?>, adApiType: String)

    fun getAdImpressionManager(): BDImpressionManager

    fun getAdExtra(): String?

    fun getPangleFeedAd(commonData: CommonData?, activity: FragmentActivity?): PangleFeedAd?

    fun newPostPatchAdViewDelegate(): PostPatchAdContract.IView

    fun newPostPatchAdModelDelegate(key: String): PostPatchAdContract.IModel

    /**
     * The listener receives whether the dislike was submitted, a position and a reason; sendEvent
     * defaults to true. Because the defaulted track URL list comes before the required eventTag,
     * Kotlin callers must name eventTag or pass that list too.
     */
    fun handleAdMoreClick(
            context: Context,
            adFeedBean: AdFeedBean?,
            vastAdCloseTrackUrlList: List<String>? = null,
            eventTag: String,
            sendEvent: Boolean = true,
            adDislikeSubmitListener: (isSubmit: Boolean, dislikePosition: Int, reason: String) -> Unit
    )

    /**
     * Returns null by default, so implementers without a dislike dialog need not override it.
     */
    fun getPangleAdDislikeDialog(context: Context): TTDislikeDialogAbstract? {
        return null
    }
}
