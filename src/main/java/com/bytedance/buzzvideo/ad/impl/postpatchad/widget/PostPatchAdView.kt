/*
 * bindAd rebuilds the view's content for one ad, then logs a show event. It adds either a video
 * view loaded from the service loader or a full-size image, and then a close button on top. It
 * keeps the ad and event tag, which openAdDetail uses later to log the click and open the web
 * page. The close button and the video's second callback both detach the view from its parent.
 */
package com.bytedance.buzzvideo.ad.impl.postpatchad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.AdEvent
import unnamed.DensityUtils
import unnamed.VideoAdModel
import unnamed.loadImage

/**
 * Shows one direct (server-delivered) post-patch ad after a video: its video when it has a
 * playable one, its first image otherwise, with a close button. A tap opens the ad's landing page.
 */
class PostPatchAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : FrameLayout(context, attrs, defAttrStyle) {

    /**
     * Null until bindAd runs, and openAdDetail returns without logging until then.
     */
    private var adFeedBean: AdFeedBean? = null
    private var eventTag: String = ""

    fun bindAd(feedBean: FeedBean, ad: AdFeedBean, eventTag: String?, closeListener: OnClickListener) {
        // Clears earlier media and close buttons so a second bindAd replaces rather than stacks
        // them.
        removeAllViews()
        this.adFeedBean = ad
        // A null tag becomes the empty string, so every event below gets a non-null tag.
        this.eventTag = eventTag.orEmpty()
        if (ad.hasPlayableVideo()) {
            val container = FrameLayout(context)
            addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The first callback opens the ad with label "video"; the second detaches this view.
            val videoView = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory::class.java)
                .addAdVideoView(container, { openAdDetail("video") }, { removeSelf() })
            videoView.model = VideoAdModel(ad).apply {
                this.eventTag = this@PostPatchAdView.eventTag
                autoPlay = true
            }
            // Starts playback from position 0.
            videoView.play(0)
        } else {
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener { openAdDetail("image") }
            }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // Uses the first image's preferredUrl; it is null when adData, the image list or its
            // first entry is missing.
            image.loadImage(ad.adData?.imageList?.firstOrNull()?.preferredUrl)
        }
        // The close button is 32dp square, pinned top-end, and added last so it draws above the
        // media.
        val size = DensityUtils.dpToPx(32f)
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ad_post_patch_close_ic)
            setOnClickListener {
                // closeListener runs before removeSelf, so the listener sees the view still
                // attached.
                closeListener.onClick(it)
                removeSelf()
            }
        }, LayoutParams(size, size, Gravity.TOP or Gravity.END))
        // Logged on each bindAd call, so binding again logs another show.
        AdEvent.logAdEvent(ad, this.eventTag, "show")
    }

    fun openAdDetail(label: String) {
        val ad = adFeedBean ?: return
        // The click is logged even when there is no URL to open.
        AdEvent.logAdEvent(ad, eventTag, "click", mapOf<String, Any>("refer" to label))
        val url = ad.adData?.webUrl
        // Only a non-empty webUrl starts the ad browser; otherwise the tap just logs.
        if (!url.isNullOrEmpty()) {
            ClaymoreServiceLoader.loadService(AdApi::class.java)
                .launchAdBrowser(context, url, ad.adData?.webTitle, ad, eventTag)
        }
    }

    /**
     * Does nothing when the parent is null or not a ViewGroup.
     */
    private fun removeSelf() {
        (parent as? android.view.ViewGroup)?.removeView(this)
    }
}
