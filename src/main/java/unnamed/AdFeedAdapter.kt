/*
 * Adds ad impression tracking to a feed list adapter. On each bind, `onBindViewHolder` registers a
 * visibility listener on the item view that logs a "show" event and fires show trackers once per
 * visible period. It also tracks the ad-choice layout, reports a slot show, and manages full-size
 * overlay views used for DSP viewability thresholds. The `isReported`, `isClicked` and `isVisible`
 * flags on the item carry state between binds and listener callbacks, so their resets on bind
 * decide which events can fire again.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.article.common.impression.ImpressionFrameLayout
import com.bytedance.article.common.impression.ImpressionItem
import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.article.common.impression.OnVisibilityChangedListener
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.video.api.contract.VideoContract.IAdVideoModel
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject

abstract class AdFeedAdapter<T : AdItem, VH : BindableViewHolder<T>>(nonCacheRatio: Int) :
        BaseFeedAdapter2<T, VH>(nonCacheRatio) {

    companion object {
        // Pairs of (visible percentage, visible duration in seconds)
        val impressionPositions = arrayOf(
                intArrayOf(50, 1),
                intArrayOf(100, 1)
        )

        /**
         * `position` here is the percentage from `impressionPositions`, so it arrives as 50 or 100
         * and is logged as the "viewable" value.
         */
        fun <T : AdItem> AdFeedAdapter<T, *>.forwardViewableImpression(item: T, position: Int) {
            logShowOver(item, position)
        }

        fun AdFeedAdapter<*, *>.forwardDetailAdShow(enterFrom: String, adItem: AdFeedBean?, eventExtras: Map<String, Any?>?) {
            logDetailAdShow(enterFrom, adItem, eventExtras)
        }
    }

    /**
     * Fallback for the ad-choice layout when the item is not a VAST ad.
     */
    val visibilityListener: OnVisibilityChangedListener = NoOpVisibilityListener

    fun logDetailAdShow(enterFrom: String, adItem: AdFeedBean?, eventExtras: Map<String, Any?>?) {
        // Only reports when the event tag is exactly "detail_ad"; any other tag, including the
        // empty default, logs nothing.
        if ("detail_ad" == enterFrom) {
            AnalyticsEvent("detail_ad_show", LinkedHashMap<String, Any?>().apply {
                eventExtras?.let { extras -> putAll(extras) }
                // Put after the extras, so this value replaces any "log_extra" key the extras
                // carried; a missing bean or log extra gives an empty string.
                put("log_extra", adItem?.adData?.logExtra ?: "")
            }).report()
        }
    }

    override fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        // For enabled items both flags are cleared on every bind, so the slot show and the visible
        // "show" can fire again; for disabled items the flags persist and each fires at most once
        // per item.
        if (item.isEnabled) {
            item.isReported = false
            item.isClicked = false
        }

        ClaymoreServiceLoader.loadService(AdApi::class.java).getAdImpressionManager().run {
            trackVisibility(item, holder.itemView as ImpressionView, object : OnVisibilityChangedListener {
                override fun onVisibilityChanged(visible: Boolean) {
                    item.isVisible = visible
                    if (visible) {
                        // `isClicked` is used here as a once-per-visible-period guard; it is
                        // cleared when the view hides, but only for enabled items.
                        if (!item.isClicked) {
                            item.isClicked = true
                            AdEvent.logAdEvent(item.bean, (item as? IAdVideoModel)?.eventTag ?: "",
                                    "show")

                            AdTrackerUtil.sendShowTrackers(item.bean,
                                    (item as? IAdVideoModel)?.vastInfo?.impressionTrackUrl,
                                    (item as? IAdVideoModel)?.eventTag ?: "")

                            forwardDetailAdShow((item as? IAdVideoModel)?.eventTag
                                    ?: "", item.bean, item.extras)
                        }
                    } else {
                        if (item.isEnabled) {
                            item.isClicked = false
                        }
                    }
                }
            })
        }

        (holder.itemView.findViewById<View>(R.id.feedAdChoiceLyt) as? ImpressionView)?.let { adChoiceLyt ->
            registerImpression(adChoiceLyt, item)
        }

        // Runs right after the reset above, so enabled items report a slot show on every bind.
        if (!item.isReported) {
            item.isReported = true
            AdEventReporter.instance.reportSlotShow(
                item.bean,
                (item as? IAdVideoModel)?.eventTag ?: "",
                (item as? IAdVideoModel)?.eventParams
            )
        }

        updateImpressionViews(holder, item)

        // Records the time of the latest ad bind under the "AdGlobalSetting" preferences.
        PrefsUtils.putLong("AdGlobalSetting", "last_ad_show_interval", System.currentTimeMillis())
    }

    fun registerImpression(adChoiceLyt: ImpressionView, item: T) {
        val impressionItem = createEmptyImpressionItem()

        // VAST models get a listener that fires their ad-choice impression URLs; everything else
        // gets the no-op listener.
        val listener = item.let { i ->
            (i as? IAdVideoModel)?.takeIf { it.isVastAd }?.let { adListener ->
                AdChoiceImpressionListener(adListener)
            } ?: visibilityListener
        }

        ClaymoreServiceLoader.loadService(AdApi::class.java).getAdImpressionManager().run {
            trackVisibility(impressionItem, adChoiceLyt, listener)
        }
    }

    fun logShowOver(item: T, position: Int) {
        AdEvent.Companion().logAdEvent(item.bean,
                (item as? IAdVideoModel)?.eventTag ?: "", "show_over", null, "image",
                JSONObject().apply {
                    put("viewable", position.toString())
                })
    }

    fun updateImpressionViews(holder: VH, item: T) {
        // Overlays are only wanted for DSP ads without VAST info; in the other branch any overlay
        // already carrying one of the tags is removed from the item view.
        if ((item.bean as AdFeedBean).adData?.isDsp == true && (item.bean as AdFeedBean).adData?.vastInfo == null) {
            impressionPositions.forEach {
                val impressionItem = createImpressionItem(it[0], it[1])
                val impressionView = findOrCreateImpressionView(holder.itemView, it[0], it[1])
                impressionView?.let { view ->
                    ClaymoreServiceLoader.loadService(AdApi::class.java).getAdImpressionManager().run {
                        // The listener gets the percentage (`it[0]`), not the adapter position,
                        // which later selects the matching viewable URLs.
                        trackVisibility(impressionItem, view, ViewableImpressionListener(it[0], this@AdFeedAdapter, holder, item))
                    }
                }
            }
        } else {
            impressionPositions.forEach {
                val tag = buildImpressionTag(it[0], it[1])
                (holder.itemView as? ViewGroup)?.findViewWithTag<View>(tag)?.let {
                    (holder.itemView as ViewGroup).removeView(it)
                }
            }
        }
    }

    fun findOrCreateImpressionView(rootView: View, percentage: Int, durationInSecond: Int): ImpressionView? {
        // Overlays are only supported when the item view is a `ConstraintLayout`; any other root
        // yields null and that threshold is skipped.
        return when (rootView) {
            is ConstraintLayout -> {
                val tag = buildImpressionTag(percentage, durationInSecond)
                // Reuses an existing overlay found by tag, so rebinding the same view does not
                // stack duplicate overlays.
                rootView.findViewWithTag(tag) as? ImpressionView ?: run {
                    val impl = ImpressionFrameLayout(rootView.context)
                    impl.tag = tag
                    // Inserted at index 0, so it sits below the existing children and covers the
                    // whole item.
                    rootView.addView(impl, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    impl
                }
            }
            else -> null
        }
    }

    /**
     * For example, (50, 1) gives "dspAdImpressionView_50_1".
     */
    fun buildImpressionTag(percentage: Int, durationInSecond: Int) = "dspAdImpressionView_${percentage}_${durationInSecond}"

    fun createImpressionItem(percentage: Int, durationInSecond: Int): ImpressionItem {
        return DspImpressionItem(durationInSecond, percentage)
    }

    fun createEmptyImpressionItem(): ImpressionItem = EmptyImpressionItem()

    private class EmptyImpressionItem : ImpressionItem {
        override val impressionType: Int
            get() = 0

        override val impressionId: String
            get() = ""

        override val impressionExtras: JSONObject
            get() = JSONObject()

        // Requires almost full visibility with no minimum duration.
        override val minViewabilityPercentage: Float
            get() = 0.99f

        override val minViewablityDuration: Long
            get() = 0L

        override val minValidDuration: Long
            get() = 0L
    }

    private class DspImpressionItem(
            private val durationInSecond: Int,
            private val percentage: Int) : ImpressionItem {
        override val impressionType: Int
            get() = 0
        override val impressionId: String
            get() = ""
        override val impressionExtras: JSONObject
            get() = JSONObject()
        /**
         * The 0.001 offset keeps the threshold just under the configured value, e.g. 50 gives
         * 0.499 and 100 gives 0.999.
         */
        override val minViewabilityPercentage: Float
            get() = percentage * 0.01f - 0.001f
        /**
         * Converts seconds to milliseconds, e.g. 1 gives 1000.
         */
        override val minViewablityDuration: Long
            get() = durationInSecond * 1000L
        override val minValidDuration: Long
            get() = 0L

    }

    private class ViewableImpressionListener<T : AdItem>(
            private val position: Int,
            private val adapter: AdFeedAdapter<T, *>,
            holder: BindableViewHolder<*>,
            private val item: T) : OnVisibilityChangedListener {

        /**
         * Limits sending to once per visible period; hiding clears it, so each return to
         * visibility sends again.
         */
        private var impressionSent = false

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                if (!impressionSent) {
                    impressionSent = true
                    adapter.forwardViewableImpression(item, position)

                    sendViewableUrls()
                }
            } else {
                impressionSent = false
            }
        }

        private fun sendViewableUrls() {
            ((item.bean as AdFeedBean).adData?.viewableImpressions)?.filter {
                // Keeps entries whose type is 2 and whose `pixelPercent` equals this listener's
                // percentage, so the 50 and 100 overlays each send only their own URLs.
                it.type == 2 && position == it.pixelPercent
            }?.forEach {
                it.urlList?.forEach {
                    // Each URL is requested separately inside its own try, so one failing request
                    // is logged and the rest are still sent.
                    try {
                        val url = it.url
                        if (url != null) {
                            NetworkConfig.httpClient.getResponse(url, null,
                                    0, null, false)
                        }
                    } catch (e: Exception) {
                        AppHolder.getCrashReporter().safeLogException(e)
                    }
                }
            }
        }
    }

    private class AdChoiceImpressionListener(private val model: IAdVideoModel) : OnVisibilityChangedListener {
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // Fires on every visible callback, with no once-only guard, and skips silently
                // when there is no VAST info or URL list.
                model.vastInfo?.adChoiceImpressionTrackUrl?.forEach {
                    AdTrackerUtil.sendRequest(null, it, null)
                }
            }
        }
    }

    private object NoOpVisibilityListener : OnVisibilityChangedListener {
        override fun onVisibilityChanged(visible: Boolean) {
        }
    }

}
