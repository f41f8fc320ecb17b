package unnamed

import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
import com.bytedance.i18n.calloflayer.core.view.ILayerView

/**
 * The guide to the entertainment subcategories: when its turn comes, the caller's onShow shows the
 * guide, and the layer gives up its turn so the next layer may show.
 */
class EntertainmentSubcategoryGuideLayer(private val onShow: () -> Unit) : ILayerView {
    override var layerType: Int = 305
    override val viewName: String = "entertainment_subcategory_guide"
    override var showConfig: ILayerViewConfig = DefaultLayerViewConfig()
    override var showPaths: List<String> = listOf("main_activity")

    override fun onLayerViewShow() {
        onShow()
        ConfigRegistry.hideLayer(this)
    }

    override fun onLayerViewHide() {
    }
}
