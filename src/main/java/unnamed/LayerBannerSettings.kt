package unnamed

import com.bytedance.i18n.calloflayer.core.view.ILayerView
import org.json.JSONArray

/**
 * The banners a banner layer shows: the "banners" array in the data of its layer type's config.
 */
object LayerBannerSettings {
    fun getBannerJson(view: ILayerView): JSONArray? =
        DefaultConfigChecker.findLayerConfig(view.layerType)?.getData()?.optJSONArray("banners")
}
