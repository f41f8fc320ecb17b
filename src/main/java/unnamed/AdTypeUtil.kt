/*
 * Decides how an ad feed bean becomes a list item or a standalone view, choosing between a Pangle
 * SDK ad and the bean's own native ad data. createFeedBinder and createAdView follow the same
 * flow: report receipt, pick the Pangle path or the native path, then map the bean to a numeric
 * item type through getAdItemType, which looks at getAdDataType first and at the ad style fields
 * second. createFeedBinder returns an item for a list adapter, while createAdView inflates and
 * binds a single view holder itself. bindAdDelegates registers in an adapter the binders those
 * items need, and every binder built here shares one MutableLiveData of Unique values supplied by
 * the caller.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.AdVideoImageCarouselBinder
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.AdVideoImageCarouselBinder.AdCarouselItem
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import unnamed.AdItemModel.AdItemData
import unnamed.AdVideoLargeBinder.AdVideoLargeModel
import unnamed.ArticleSmallAdBinder.AdFeedItem
import unnamed.FeedAdVideoSmallBinder.FeedAdVideoSmallItem
import unnamed.LargeImageAdBinder.LargeImageAdItem
import unnamed.PangleAdVideoBinder.PangleAdItem
import unnamed.PangleImageAdBinder.PangleImageAdItem

/**
 * Holds no state of its own; the methods work only on their arguments and on shared singletons
 * such as AdEventReporter.instance and PrefsUtils.
 */
public object AdTypeUtil {
    /**
     * Reports at most one missing field per call, and checks the title before the call-to-action
     * text. For a native ad with title "Buy" and an empty buttonText it reports native_cta_missing
     * with the ad id. With an empty title it reports native_title_missing whatever the button text
     * is, and with both present it reports nothing. A missing id is sent as 0.
     */
    public fun reportMissingAdFields(bean: AdFeedBean, source: String): Unit {
        // Nothing is reported unless isNative is exactly true; a null flag counts as not
        // native.
        bean.adData?.takeIf { it.isNative == true }?.let {
            if (!it.title.isNullOrEmpty()) {
                (if (it.buttonText.isNullOrEmpty()) bean.adData?.id ?: 0L else return).also {
                    NativeClickReporter.reportFieldMissing(it, source, bean.adData?.logExtra, "native_cta_missing")
                }
            } else (bean.adData?.id ?: 0L).also {
                NativeClickReporter.reportFieldMissing(it, source, bean.adData?.logExtra, "native_title_missing")
            }
        }
    }

    /**
     * Picks the Pangle item class from the SDK's imageMode: 3 or 33 gives an image item, 5 or 50 a
     * video item, and any other mode returns null.
     */
    public fun createPangleBinder(
        bean: AdFeedBean,
        ttFeedAd: TTFeedAd,
        eventTag: String,
        reportExtras: Map<String, Any>
    ): UniqueBeanWrapper<out AdFeedBean>? {
        return when (ttFeedAd.imageMode) {
            3, 33 -> {
                PangleImageAdBinder.PangleImageAdItem(
                    bean,
                    ttFeedAd,
                    eventTag,
                    reportExtras
                )
            }
            5, 50 -> {
                PangleAdItem(
                    bean,
                    ttFeedAd,
                    eventTag,
                    reportExtras
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Builds the list item for one ad bean, or returns null. Receipt is reported before any
     * decision, so every non-null bean is counted even when no item results.
     */
    public fun createFeedBinder(
        bean: AdFeedBean?,
        feedParams: FeedParams,
        eventTag: String? = "feed_ad"
    ): UniqueBeanWrapper<out AdFeedBean>? {
        bean ?: return null
        // A null eventTag passed explicitly still falls back to the same default as the parameter.
        val tag = eventTag ?: "feed_ad"
        AdEventReporter.instance.let {
            it.reportSlotReceive(
                bean,
                tag,
                mapOf(
                    "view_tab" to feedParams.viewTab,
                    "category_name" to feedParams.categoryName,
                    "source_category_name" to feedParams.sourceCategoryName.orEmpty()
                )
            )
            // The receive event uses the same "001" slot as the fill report and the rit value on
            // the Pangle path.
            it.reportReceive("001", bean)
        }
        // Falls back to a Pangle SDK ad unless the native ad may be shown first
        if (!bean.isInhouseAd() || PrefsUtils.getBoolean("sdkAdShowFirst", false)) {
            val pangleFeedAd = ClaymoreServiceLoader.loadService(AdApi::class.java).getPangleFeedAd(
                bean.commonData,
                AppFrontBackHelper.activity as? FragmentActivity
            )
            // When no Pangle ad is available, this path reaches the final return null; it does not
            // fall back to the native item types below.
            if (pangleFeedAd != null) {
                AdEventReporter.instance.let {
                    // Fill is reported before the binder is chosen, so an ad whose imageMode
                    // matches no case is still counted as filled.
                    it.reportFill("001", bean, pangleFeedAd.providerId, pangleFeedAd.placementType)
                    return createPangleBinder(
                        bean,
                        pangleFeedAd.ttFeedAd,
                        tag,
                        mapOf(
                            "rit" to "001",
                            "placement_id" to pangleFeedAd.placementId,
                            "placement_type" to pangleFeedAd.placementType
                        )
                    )
                }
            }
        } else {
            // Show is reported and the fields are checked before the type is known, so a bean
            // whose type has no case below is still reported as shown.
            AdEventReporter.instance.reportShow("001", bean, null)
            reportMissingAdFields(bean, tag)
            val map = feedParams.eventParams
            // Codes 4003 and 5003, which getAdItemType can return, have no case here, so such
            // beans yield null.
            when (getAdItemType(bean)) {
                4001, 4007 -> {
                    val adItem = LargeImageAdItem(bean, map)
                    // Large image and large video items parse their VAST info at once; the other
                    // item types are returned without that step.
                    adItem.parseVastInfo()
                    return adItem
                }
                4002, 4006 -> return AdFeedItem(bean, map)
                4004 -> return FeedAdVideoSmallItem(bean, map)
                4005 -> {
                    val adItem = AdVideoLargeModel(
                        bean,
                        map
                    )
                    adItem.parseVastInfo()
                    return adItem
                }
                // The carousel item needs a non-null map, so a null eventParams becomes an empty
                // map.
                100003 -> return AdVideoImageCarouselBinder.AdCarouselItem(
                    bean,
                    map.orEmpty()
                )
                100004 -> return AdItemData(bean, map)
                else -> return null
            }
        }
        return null
    }

    /**
     * Creates and binds a single ad view under parent without an adapter, and returns the holder's
     * itemView or null. It makes the same choice as createFeedBinder, but the slot comes from
     * secondary (empty when null), and each native item gets the display options through
     * applyItemParams. Nothing here adds the returned view to parent.
     */
    @SuppressLint("SetTextI18n")
    public fun createAdView(
        parent: ViewGroup,
        bean: AdFeedBean?,
        eventTag: String,
        secondary: String?,
        showTopDivider: Boolean,
        showBottomDivider: Boolean,
        autoPlay: Boolean,
        showMuteIcon: Boolean,
        isEnabled: Boolean,
        extras: Map<String, Any>?,
        reportedSubmitLiveData: MutableLiveData<Unique>
    ): View? {
        bean ?: return null
        AdEventReporter.instance.reportReceive(secondary ?: "", bean)
        // Falls back to a Pangle SDK ad unless the native ad may be shown first
        if (!bean.isInhouseAd() || PrefsUtils.getBoolean("sdkAdShowFirst", false)) {
            val pangleFeedAd = ClaymoreServiceLoader.loadService(AdApi::class.java).getPangleFeedAd(
                bean.commonData,
                AppFrontBackHelper.activity as? FragmentActivity
            )
            // Without a Pangle ad the extras are an empty map, but the when below then sees a null
            // imageMode and returns null anyway.
            val reportExtras: Map<String, Any> = if (pangleFeedAd != null) {
                AdEventReporter.instance.reportFill(
                    secondary ?: "",
                    bean,
                    pangleFeedAd.providerId,
                    pangleFeedAd.placementId
                )
                mapOf(
                    "rit" to (secondary ?: ""),
                    "provider_id" to pangleFeedAd.providerId,
                    "placement_id" to pangleFeedAd.placementId
                )
            } else LinkedHashMap()
            // The 3/33 and 5/50 branches can only be reached when pangleFeedAd and its ttFeedAd
            // are non-null, and the !! relies on that.
            return when (pangleFeedAd?.ttFeedAd?.imageMode) {
                3, 33 -> {
                    val imageModel = PangleImageAdBinder(reportedSubmitLiveData)
                    // Each call makes a fresh binder and view holder and binds it once with an
                    // empty payload list.
                    val imageVH = imageModel.inflateViewHolder(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                    imageModel.onBindViewHolder(
                        imageVH,
                        PangleImageAdBinder.PangleImageAdItem(
                            bean,
                            pangleFeedAd!!.ttFeedAd,
                            eventTag,
                            reportExtras
                        ),
                        emptyList()
                    )
                    imageVH.itemView
                }
                5, 50 -> {
                    val videoModel = PangleAdVideoBinder(null, reportedSubmitLiveData)
                    val videoVH = videoModel.inflateViewHolder(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                    videoModel.onBindViewHolder(
                        videoVH,
                        PangleAdItem(
                            bean,
                            pangleFeedAd!!.ttFeedAd,
                            eventTag,
                            reportExtras
                        ),
                        emptyList()
                    )
                    videoVH.itemView
                }
                else -> {
                    null
                }
            }
        }
        // As in createFeedBinder, show is reported with the secondary slot before the type check,
        // even if the type ends up with no view.
        AdEventReporter.instance.reportShow(secondary ?: "", bean, null)
        reportMissingAdFields(bean, eventTag)
        // The item gets a new mutable copy of extras, while applyItemParams stores the caller's
        // original map in item.extras.
        val map = extras?.toMutableMap() ?: LinkedHashMap()
        return when (getAdItemType(bean)) {
            4001, 4007 -> {
                val feedItemModel = LargeImageAdBinder(reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    LargeImageAdItem(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            4002, 4006 -> {
                val feedItemModel = ArticleSmallAdBinder(reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    AdFeedItem(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            4004 -> {
                val feedItemModel = FeedAdVideoSmallBinder(reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    FeedAdVideoSmallItem(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            4005 -> {
                val feedItemModel = AdVideoLargeBinder(null, null, reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    AdVideoLargeModel(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            100003 -> {
                val feedItemModel = AdVideoImageCarouselBinder(reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    AdVideoImageCarouselBinder.AdCarouselItem(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            100004 -> {
                val feedItemModel = AdItemModel(reportedSubmitLiveData)
                val feedItemVH = feedItemModel.inflateViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                )
                feedItemModel.onBindViewHolder(
                    feedItemVH,
                    AdItemData(bean, map).also {
                        applyItemParams(it, eventTag, showTopDivider, showBottomDivider, autoPlay, showMuteIcon, isEnabled, extras)
                    },
                    emptyList()
                )
                feedItemVH.itemView
            }
            else -> null
        }
    }

    /**
     * Maps a bean to an item type code, and returns 0 for a null bean. For example, displayType
     * 100001 returns 4005 without looking at the style. Style 9 with sub-style 6 gives 4005. Style
     * 7 without a playable video drops through to the sub-style check and, with sub-style 0, gives
     * 4002.
     */
    public fun getAdItemType(adItem: AdFeedBean?): Int {
        if (adItem == null) {
            return 0
        }
        val adDataType = getAdDataType(adItem)
        // Only positive codes from getAdDataType override the style rules; 0 means no usable
        // displayType.
        if (adDataType > 0) {
            return adDataType
        }
        val adStyle = adItem.adData?.adStyle
        if (adStyle == 6) {
            return 4003
        }
        if (adStyle == 7 && adItem.hasPlayableVideo()) {
            return 5003
        }
        if (adStyle == 2 || adStyle == 9) {
            val subStyle = adItem.adData?.adSubStyle
            var lgImageMode = 4001
            when (subStyle) {
                2, 6, 11, 1002, 1003 -> if (adItem.adData != null) {
                    lgImageMode = 4005
                }
                301 -> lgImageMode = 4007
            }
            return lgImageMode
        }
        // Reached when the style is null or is not 2, 6, 7 or 9, and when style 7 has no playable
        // video. A null adData also lands here and yields 4002.
        return when (adItem.adData?.adSubStyle) {
            200 -> {
                4004
            }
            202 -> {
                4006
            }
            else -> {
                4002
            }
        }
    }

    /**
     * Returns 0 when adData or displayType is null, or when displayType is not one of the four
     * listed codes, so getAdItemType falls back to its style rules. Two display types map to other
     * codes (100001 to 4005, 100002 to 4001), while 100003 and 100004 keep their own value.
     */
    public fun getAdDataType(adItem: AdFeedBean): Int {
        return when (adItem.adData?.displayType ?: return 0) {
            100001 -> {
                4005
            }
            100002 -> {
                4001
            }
            100003 -> {
                100003
            }
            100004 -> {
                100004
            }
            else -> {
                0
            }
        }
    }

    /**
     * Registers one binder per ad item class on adapter so that items from createFeedBinder can be
     * rendered. All binders post to the same liveData, and a single UniqueObserver for the
     * fragment watches it for as long as the fragment's view lifecycle lasts. The fragment's view
     * must therefore exist at call time, and once that view is destroyed LiveData drops the
     * observer.
     */
    public fun <T : Unique> bindAdDelegates(
        fragment: BaseRecyclerFragment<T>,
        adapter: ListAdapter
    ): Unit {
        val liveData = MutableLiveData<Unique>()
        adapter.register(AdCarouselItem::class.java, AdVideoImageCarouselBinder(liveData))
        liveData.observe(fragment.getViewLifecycleOwner(), UniqueObserver(fragment))
        adapter.register(AdItemData::class.java, AdItemModel(liveData))
        adapter.register(LargeImageAdItem::class.java, LargeImageAdBinder(liveData))
        // The video binders get the fragment as IVideoSnapperFocus only when it implements that
        // interface; otherwise they get null.
        adapter.register(
            AdVideoLargeModel::class.java,
            AdVideoLargeBinder(
                null,
                fragment as? IVideoSnapperFocus,
                liveData
            )
        )
        adapter.register(AdFeedItem::class.java, ArticleSmallAdBinder(liveData))
        adapter.register(FeedAdVideoSmallItem::class.java, FeedAdVideoSmallBinder(liveData))
        adapter.register(
            PangleAdItem::class.java,
            PangleAdVideoBinder(
                fragment as? IVideoSnapperFocus,
                liveData
            )
        )
        adapter.register(PangleImageAdItem::class.java, PangleImageAdBinder(liveData))
    }

    // Copies the display options onto a native ad item
    public fun applyItemParams(
        item: AdVideoLargeModel?,
        eventTag: String,
        showTopDivider: Boolean,
        showBottomDivider: Boolean,
        autoPlay: Boolean,
        showMuteIcon: Boolean,
        isEnabled: Boolean,
        extras: Map<String, Any>?
    ): Unit {
        // A null item is ignored. Otherwise every field is overwritten each time, so of two calls
        // only the second set of options remains.
        if (item != null) {
            item.eventTag = eventTag
            item.isEnabled = isEnabled
            item.extras = extras
            item.showTopDivider = showTopDivider
            item.showBottomDivider = showBottomDivider
            item.autoPlay = autoPlay
            item.videoShowMuteIcon = showMuteIcon
        }
    }
}
