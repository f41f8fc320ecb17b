package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdElement
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Fills an SDK ad's views from the loaded ad and hands its clickable views to the SDK, which
 * opens the ad on a click; clicks and the show are logged under the ad's event tag.
 */
class AdBinder {
    fun bindData(
        holder: IPangleAdElement,
        clickViews: List<View>,
        videoView: View?,
        ttFeedAd: TTFeedAd,
        ad: AdFeedBean,
        eventTag: String,
        extraParams: Map<String, Any?>?,
        onDislike: () -> Unit,
    ) {
        holder.title?.text = ttFeedAd.title
        holder.ctaBtn?.text = ttFeedAd.buttonText
        holder.dislike?.setOnClickListener { onDislike() }
        // A video ad shows its video, so the cover is only loaded for image ads.
        if (videoView == null) {
            ttFeedAd.imageList?.firstOrNull()?.takeIf { it.isValid }?.let {
                holder.coverView?.loadImage(it.imageUrl)
            }
        }
        val container = holder.itemRootView as? ViewGroup ?: return
        ttFeedAd.registerViewForInteraction(container, clickViews, listOfNotNull(holder.ctaBtn),
            object : TTFeedAd.AdInteractionListener {
                override fun onAdClicked(view: View?, ad2: TTFeedAd?) {
                    AdEvent.logAdEvent(ad, eventTag, "click")
                }

                override fun onAdCreativeClick(view: View?, ad2: TTFeedAd?) {
                    AdEvent.logAdEvent(ad, eventTag, "click_button")
                }

                override fun onAdShow(ad2: TTFeedAd?) {
                    AdEvent.logAdEvent(ad, eventTag, "show")
                }
            })
    }
}
