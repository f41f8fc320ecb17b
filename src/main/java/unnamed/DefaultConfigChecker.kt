/*
 * Decides whether layer views may be shown, using layer configs parsed from a JSON response,
 * launch statistics and per-tag show records. initData parses the cached response, or the
 * provider's local response when the cache is empty, and then asks the provider for a remote one.
 * The first parse that is not from the cache saves the body to the cache, marks the checker
 * initialized, and posts the views queued by addView to the main thread. configConfirm applies the
 * criteria of the matching layer, and recordLayerShow updates the show records those criteria
 * read.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bytedance.i18n.calloflayer.core.config.IConfigChecker
import com.bytedance.i18n.calloflayer.core.config.IConfigDataProvider
import com.bytedance.i18n.calloflayer.core.view.ILayerView
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

object DefaultConfigChecker : IConfigChecker {

    /**
     * Used only to post ShowViewsTask onto the main looper.
     */
    private val mainHandler = object : Handler(Looper.getMainLooper()) {}
    private val pendingViews = mutableListOf<ILayerView>()
    private val initialized = AtomicBoolean(false)
    private var dataProvider: IConfigDataProvider? = null
    /**
     * parseResponse replaces the whole list whenever a response has an items array. Lookups take
     * the first entry whose layer type matches.
     */
    private var layerConfigs = mutableListOf<LayerInfo>()
    
    /**
     * Once initialized, views are no longer queued, so this call does nothing.
     */
    fun addView(view: ILayerView) {
        if (!initialized.get()) {
            pendingViews.add(view)
        }
    }

    /**
     * When no layer matches, or the match has no show config, the view keeps its current show
     * config.
     */
    override fun replaceConfig(view: ILayerView) {
        val matchingLayer = layerConfigs.firstOrNull { it.getLayerType() == view.layerType }
        matchingLayer?.getShowConfig()?.let {
            view.showConfig = it
        }
    }

    /**
     * Returns true when there is no config or no criteria. Otherwise the checks run in order, and
     * the first one that fails returns false.
     */
    override fun configConfirm(view: ILayerView): Boolean {
        val layerConfig = findLayerConfig(view.layerType) ?: return true


        // Null when the show config is not a LayerConfig2, has no tag, or has no stored record. A
        // missing record counts as zero shows.
        val rateLimiter = (view.showConfig as? LayerConfig2)?.getTag()
            ?.let { ShowRecordStore.getRecord(it) }

        layerConfig.getCriteria()?.let { criteria ->
            val launchCount = LaunchStats.INSTANCE.getLaunchCount()

            criteria.getLaunchDelay()?.let {
                // Milliseconds since launch. For example, with a delay of 5000 and 3000 ms
                // elapsed, the layer is refused.
                if (System.currentTimeMillis() - LaunchStats.INSTANCE.getLaunchTime() < it.toLong()) return false
            }
            criteria.getMinLaunchCount()?.let { if (launchCount < it.toInt()) return false }
            criteria.getMaxShowCount()?.let {
                // A max of 0 means there is no limit on the number of shows.
                if (it.toInt() != 0 && (rateLimiter?.getCount() ?: 0) >= it.toInt()) return false
            }
            // A non-zero launch interval decides on its own: show only on every n-th launch
            criteria.getLaunchInterval()?.let {
                // Example: interval 3, launch count 7 and record index 1 gives 6 % 3 == 0, so the
                // layer shows. At count 8 the result is 1, so it is refused. The show interval
                // check below is never reached in this case.
                if (it.toInt() != 0) return (launchCount - (rateLimiter?.getIndex() ?: 0)) % it.toInt() == 0
            }
            criteria.getShowInterval()?.let {
                // With no record, the elapsed time is measured from 0, so the check passes. A
                // record whose timestamp is 0 skips the check altogether.
                if (rateLimiter == null || rateLimiter.getTimestamp() != 0L) {
                    if (System.currentTimeMillis() - (rateLimiter?.getTimestamp() ?: 0L) < it.toLong()) return false
                }
            }
        }

        return true
    }

    override fun markAppLaunch() {
        LaunchStats.INSTANCE.recordLaunch()
    }

    override fun recordLayerShow(view: ILayerView) {
        val layerTag = (view.showConfig as? LayerConfig2)?.getTag().orEmpty()
        // Shows are counted only for views whose show config is a LayerConfig2 with a non-empty
        // tag.
        if (layerTag.isNotEmpty()) {
            ShowRecordStore.recordShow(layerTag)
        }
    }

    // Hands the views queued before the first remote config over for showing
    private object ShowViewsTask : Runnable {
        override fun run() {
            for (view in pendingViews) {
                ConfigRegistry.showLayer(view)
            }
        }
    }

    override fun clear() {
        pendingViews.clear()
    }

    override fun initData(configProvider: IConfigDataProvider) {
        dataProvider = configProvider

        val responseString = ConfigCache.getCachedResponse()
        // A cached body takes priority over the local one. Parsing it does not mark the checker
        // initialized and does not save the body again.
        if (responseString.isEmpty()) {
            parseResponse(configProvider.provideLocalResponse().orEmpty(), false)
        } else {
            parseResponse(responseString, true)
        }

        // Runs even when a cached body existed, so the remote data can replace it.
        performRemoteConfigRequest()
    }

    override fun performRemoteConfigRequest() {
        dataProvider?.provideRemoteResponse(::parseRemoteResponse)
    }

    fun findLayerConfig(layerType: Int): LayerConfig? {
        return layerConfigs.firstOrNull { it.getLayerType() == layerType }?.getLayerConfig()
    }

    fun findLayerInfo(layerType: Int): LayerInfo? {
        return layerConfigs.firstOrNull { it.getLayerType() == layerType }
    }

    /**
     * Errors are logged and swallowed. The layer list is swapped in only after every item has
     * parsed, so a bad item keeps the old list.
     */
    fun parseResponse(body: String, isFromCache: Boolean) {
        if (body.isEmpty()) return
        try {
            val responseObject = JSONObject(body)
            val dataObject = responseObject.optJSONObject("data")
            if (dataObject != null) {
                val itemsArray = dataObject.optJSONArray("items")
                if (itemsArray != null) {
                    val parsedLayers = mutableListOf<LayerInfo>()
                    for (i in 0 until itemsArray.length()) {
                        val itemObject = itemsArray.getJSONObject(i)
                        parsedLayers.add(parseLayerInfo(itemObject))
                    }
                    layerConfigs = parsedLayers
                }

                val globalConfig = dataObject.optJSONObject("global")
                if (globalConfig != null) {
                    ConfigRegistry.setGlobalConfig(parseGlobalConfig(globalConfig))
                }
            }

            if (!isFromCache) {
                ConfigCache.saveResponse(body)
                // compareAndSet makes sure the pending views are posted only once, even when
                // several responses arrive.
                if (initialized.compareAndSet(false, true)) {
                    mainHandler.post(ShowViewsTask)
                }
            }
        } catch (e: Exception) {
            Log.d("DefaultConfigChecker", e.toString())
        }
    }

    private fun parseRemoteResponse(body: String) {
        parseResponse(body, false)
    }

    /**
     * Missing integer fields default to 0. The tag joins id, version and show version: layer_id
     * 12, layer_version 3 and show_version 1 give "12-3-1". Because show records are looked up by
     * this tag, a new version reads a different record.
     */
    @Throws(JSONException::class)
    fun parseLayerInfo(item: JSONObject): LayerInfo {
        val layerInfo = LayerInfo(
            item.optInt("layer_id"),
            item.optInt("layer_version"),
            item.optInt("layer_type"),
            item.optInt("show_version"),
            item.optJSONObject("config")?.let { ConfigParser.parseConfig(it) },
            item.optJSONObject("business")?.let { ConfigParser.parseBusiness(it) }
        )
        layerInfo.getShowConfig()?.let { config ->
            config.setTag("${layerInfo.getLayerId()}-${layerInfo.getLayerVersion()}-${layerInfo.getShowVersion()}")
        }
        return layerInfo
    }

    /**
     * A missing max_show_number defaults to 3, and a missing delay_show_interval defaults to 1000.
     */
    fun parseGlobalConfig(config: JSONObject): GlobalConfig {
        return GlobalConfig(
            config.optInt("max_show_number", 3),
            config.optLong("delay_show_interval", 1000L)
        )
    }
}
