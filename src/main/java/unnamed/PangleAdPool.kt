/*
 * Keeps one preloaded Pangle feed ad per placement type and refills that slot after an ad is
 * taken. initAdPool turns the native ad settings into loadConfigMap, then initLocalAdMap loads one
 * ad per type and sets ready; hasCachedAd and pollCachedAd return nothing until ready is set.
 * Callers pass CommonData whose placementType entries carry a two-character suffix, which is
 * stripped to get the pool key; putAdInfoUpload appends "01" to pool keys. Each background load
 * registers its type in loadingPlacements, so a type that is already loading is skipped, and a
 * finished load writes straight into localAdMap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.fragment.app.FragmentActivity
import com.bytedance.common.bean.ad.CommonData
import com.bytedance.common.bean.ad.FillStrategy
import com.bytedance.sdk.openadsdk.TTFeedAd
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object PangleAdPool {
    private const val TAG = "PangleAdPool"

    /**
     * Set only at the end of initLocalAdMap and never cleared, so lookups stay disabled until the
     * first initial load finishes.
     */
    private var ready = false

    /**
     * Counts preLoadNextAd calls that got past the in-flight check, whether or not they load an
     * ad; it is used only as a tag in the log lines.
     */
    var loadCount = 0L
        private set

    /**
     * Maps an adApiType to the three-character codes that findCachedPlacements compares against
     * characters 1 to 3 of each pool key.
     */
    private val adTypeGroups = mapOf(
        "feed" to listOf("001"),
        "detail" to listOf("003", "091", "009"),
        "feed_post_patch" to listOf("083"),
        "detail_post_patch" to listOf("084")
    )

    /**
     * Provider ids that initLocalAdMap and the preloadSort path of preLoadNextAd may load from;
     * the fallback path in preLoadNextAd does not check this list.
     */
    private val preloadTypeIds = arrayOf("13000", "13100", "13200")

    /**
     * Synchronized because the main-thread init coroutine and the IO refill coroutines add and
     * remove entries concurrently.
     */
    private val loadingPlacements: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    // key - placementType, value - List<PlacementAdItem>
    // each PlacementAdItem holds a providerId and its placement
    private val loadConfigMap = ConcurrentHashMap<String, List<PlacementAdItem>>()

    // 广告池
    // key - placementType, value - PangleFeedAd
    private val localAdMap = ConcurrentHashMap<String, PangleFeedAd>()

    fun putAdInfoUpload(map: MutableMap<String, Any?>?, adApiType: String) {
        map?.let { m ->
            try {
                // Each cached key K is reported as K + "01", which reverses the suffix stripping
                // done in hasCachedAd and pollCachedAd.
                m["ad_info_upload"] = findCachedPlacements(adApiType).map {
                    mapOf("placement_type" to "$it" + "01")
                }
            } catch (e: Exception) {
                AppHolder.host.get().safeLogException(e)
            }
        }
    }

    fun hasCachedAd(data: CommonData?, activity: FragmentActivity?): Boolean {
        var willReturn = false
        if (data == null || !ready) return false
        // any stops at the first entry with a cached ad, so only the entries checked before that
        // hit get a refill started.
        data.placementType?.any {
            // Entries of two characters or fewer would leave an empty key and are skipped.
            if (it.length <= 2) return@any false
            // placementType is the value without its last two characters
            val placementType = it.substring(0, it.length - 2)
            if (localAdMap[placementType] != null) {
                willReturn = true
                true
            } else {
                activity?.let { activity ->
                    preLoadNextAd(placementType, data.fillStrategy, activity)
                }
                false
            }
        }
        return willReturn
    }

    /**
     * Removes the returned ad from the pool and starts a refill for its type. Both data and
     * activity must be non-null and the pool must be ready.
     */
    fun pollCachedAd(data: CommonData?, activity: FragmentActivity?): PangleFeedAd? {
        if (data == null || activity == null || !ready) {
            return null
        }
        var pangleFeedAd: PangleFeedAd? = null
        run loop@{
            data.placementType?.any {
                if (it.length <= 2) return@any false
                val placementType = it.substring(0, it.length - 2)
                pangleFeedAd = localAdMap[placementType]
                localAdMap.remove(placementType)
                preLoadNextAd(placementType, data.fillStrategy, activity)
                // Returns from the outer run, so only the first entry longer than two characters
                // is consulted; if that type has no cached ad, null is returned even when later
                // entries have one.
                return@loop
            }
        }
        return pangleFeedAd
    }

    fun findCachedPlacements(adApiType: String): List<String> {
        val pangleAdTypes = adTypeGroups[adApiType] ?: return emptyList()
        val availableKeys = mutableListOf<String>()
        val keys = localAdMap.keys().toList()
        // Iterates a snapshot list of the keys, so concurrent inserts or removals do not disturb
        // the loop.
        keys.forEach { key ->
            // characters 1..3 of the placementType hold the ad type code
            val adType = if (key.length > 4) {
                // Example: a five-character key whose characters at indexes 1 to 3 are "003" is in
                // the "detail" group and is returned for adApiType "detail". Keys of four
                // characters or fewer are skipped.
                key.substring(1, 4)
            } else {
                return@forEach
            }

            if (adType in pangleAdTypes) {
                availableKeys.add(key)
            }
        }
        return availableKeys
    }

    fun initAdPool(adSettingBean: AdConfigResponse, activity: FragmentActivity) {
        Logger4.logDebug(TAG) {
            "initAdPoolWithAdSettingBean, adSettingBean: $adSettingBean"
        }
        adSettingBean.nativeAdConfigs?.let { nativeConfigs ->
            val adConfigItems = nativeConfigs.flatMap { nativeAdConfig ->
                val providerId = nativeAdConfig.providerId ?: return@flatMap emptyList()
                val placements = nativeAdConfig.placements ?: return@flatMap emptyList()
                placements.map { placement ->
                    PlacementAdItem(providerId, placement)
                }
            }

            // Items are keyed by their media type, which becomes the placement type used by the
            // pool.
            val groupedByMediaType = adConfigItems.groupBy { it.media.type }

            // Cleared before refilling so types missing from the new settings drop out; entries
            // with a null type are skipped in the loop below.
            loadConfigMap.clear()
            for (entry in groupedByMediaType) {
                entry.key?.let { loadConfigMap[it] = entry.value }
            }
        } ?: run {
            // With no native configs the config map ends empty, so initLocalAdMap loads nothing
            // but still empties the pool and sets ready.
            loadConfigMap.clear()
        }
        Logger4.logDebug(TAG) {
            try {
                "initAdPoolWithAdSettingBean, loadConfigMap: ${gson.toJson(loadConfigMap)}"
            } catch (e: Exception) {
                AppHolder.host.get().safeLogException(e)
                "initAdPoolWithAdSettingBean"
            }
        }
        initLocalAdMap(loadConfigMap, activity)
    }

    fun initLocalAdMap(map: ConcurrentHashMap<String, List<PlacementAdItem>>, activity: FragmentActivity) {
        // Runs on the fast main dispatcher; the loads inside are suspending calls, and the pool is
        // swapped only after every type has been tried.
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            val tempMap = ConcurrentHashMap<String, PangleFeedAd>()
            Logger4.logDebug(TAG) {
                "initLocalAdMap loop start"
            }
            for (entry in map.entries) {
                // Marks the type as loading so preLoadNextAd skips it while the initial load runs.
                loadingPlacements.add(entry.key)
                val deferred = async {
                    val placementType = entry.key
                    // A type rejected by PlacementFilter gets no load, and the loop moves on to
                    // the next type.
                    if (!PlacementFilter.instance.isAllowed(placementType)) {
                        Logger4.logDebug(TAG) {
                            "initLocalAdMap placementType: $placementType, intercept, return null"
                        }
                        return@async null
                    }
                    val mediaList = entry.value
                    // Tries providers in config order and keeps the first non-null ad; providers
                    // outside preloadTypeIds and entries without a media id are skipped.
                    for (media in mediaList) {
                        if (media.providerId in preloadTypeIds) {
                            val placementId = media.media.id ?: continue
                            Logger4.logDebug(TAG) {
                                "initLocalAdMap placementType: $placementType, placementId: $placementId, requestStart"
                            }
                            val ttFeedAd = PangleAdLoader.instance.loadFeedAd(placementId, activity, PangleAdLoader.instance.isCoverPlacement(placementType), PangleAdLoader.instance.getAdCount(placementType))
                            Logger4.logDebug(TAG) {
                                "initLocalAdMap placementType: $placementType, placementId: $placementId, requestEnd ad $ttFeedAd"
                            }
                            if (ttFeedAd != null) {
                                return@async PangleFeedAd(media.providerId, placementType, placementId, ttFeedAd)
                            }
                        }
                    }
                    return@async null
                }
                // Awaited right after async, so the types load one after another, not in parallel.
                val result = deferred.await()
                result?.let {
                    tempMap[entry.key] = it
                }
                loadingPlacements.remove(entry.key)
            }
            // The whole pool is replaced by the new results, so types that loaded nothing end with
            // no cached ad.
            localAdMap.clear()
            localAdMap.putAll(tempMap)
            ready = true

            Logger4.logDebug(TAG) {
                "initLocalAdMap loop end, localAdMap.keys ${localAdMap.keys}"
            }
        }
    }

    fun preLoadNextAd(placementType: String, fillStrategy: FillStrategy?, activity: FragmentActivity) {
        // A type already loading, whether from init or an earlier refill, is ignored.
        if (placementType in loadingPlacements) return
        loadingPlacements.add(placementType)
        loadCount++
        Logger4.logDebug(TAG) {
            "preLoadNextAd$loadCount, placementType: $placementType start"
        }
        // The nested provider order is flattened into one priority list; an element matches a
        // provider by its toString value.
        val preloadSort = fillStrategy?.preloadSort?.flatten()
        if (preloadSort.isNullOrEmpty()) {
            Logger4.logDebug(TAG) {
                "preLoadNextAd$loadCount preloadSort isNullOrEmpty"
            }
            var providerId: String? = null
            var placementId: String? = null
            // Without a preload order, the first config item for the type that has a media id is
            // used, whatever its provider.
            loadConfigMap[placementType]?.find {
                it.media.id != null
            }?.also {
                providerId = it.providerId
                placementId = it.media.id
            }
            if (providerId != null && placementId != null) {
                CoroutineScope(ExecutorHolder2.ioDispatcher)
                    .launch {
                        Logger4.logDebug(TAG) {
                            "preLoadNextAd$loadCount getPangleAd start providerId: $providerId, placementType: $placementType, placementId: $placementId"
                        }
                        // providerId and placementId were checked non-null before the launch and
                        // are not reassigned afterwards.
                        val ttFeedAd = PangleAdLoader.instance.loadFeedAd(placementId!!, activity, PangleAdLoader.instance.isCoverPlacement(placementType), PangleAdLoader.instance.getAdCount(placementType))
                        Logger4.logDebug(TAG) {
                            "preLoadNextAd$loadCount getPangelAd end providerId: $providerId, placementType: $placementType, placementId: $placementId, ttFeedAd: $ttFeedAd"
                        }
                        if (ttFeedAd != null) {
                            localAdMap[placementType] = PangleFeedAd(providerId!!, placementType, placementId!!, ttFeedAd)
                        }
                        loadingPlacements.remove(placementType)
                    }
            } else {
                // Clears the loading mark when the type has no usable config, so a later call can
                // retry.
                loadingPlacements.remove(placementType)
            }
        } else {
            Logger4.logDebug(TAG) {
                "preLoadNextAd$loadCount preloadSort $preloadSort"
            }
            CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
                var providerId: String? = null
                var placementId: String? = null
                var ttFeedAd: TTFeedAd? = null
                // Walks providers in priority order and stops at the first one that returns an ad;
                // each skip or failure falls through to the next.
                for (p in preloadSort) {
                    if ((p.toString() in preloadTypeIds).not()) continue
                    val placementInfo =
                        loadConfigMap[placementType]?.find { it.providerId == p.toString() }
                            ?.also {
                                providerId = it.providerId
                                placementId = it.media.id
                            }
                    if (placementInfo == null) continue
                    if (placementId == null) continue
                    Logger4.logDebug(TAG) {
                        "preLoadNextAd$loadCount getPangleAd start providerId: $providerId, placementType: $placementType, placementId: $placementId"
                    }
                    ttFeedAd = PangleAdLoader.instance.loadFeedAd(placementId!!, activity, PangleAdLoader.instance.isCoverPlacement(placementType), PangleAdLoader.instance.getAdCount(placementType))
                    Logger4.logDebug(TAG) {
                        "preLoadNextAd$loadCount getPangleAd end providerId: $providerId, placementType: $placementType, placementId: $placementId, ttFeedAd: $ttFeedAd"
                    }
                    if (ttFeedAd != null) {
                        break
                    }
                }
                if (ttFeedAd != null) {
                    // providerId and placementId still hold the values from the iteration that
                    // produced the ad, because the loop breaks right after it.
                    localAdMap[placementType] = PangleFeedAd(providerId!!, placementType, placementId!!, ttFeedAd)
                }
                // Runs whether or not an ad was loaded, so the next hasCachedAd or pollCachedAd
                // call for this type can start another attempt.
                loadingPlacements.remove(placementType)
            }
        }
    }
}
