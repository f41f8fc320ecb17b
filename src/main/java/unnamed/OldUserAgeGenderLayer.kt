package unnamed

import android.content.Context
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
import com.bytedance.i18n.calloflayer.core.view.ILayerView
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva

/**
 * The age and gender page for old users (view type 88). Showing it records the show time that
 * PopupApi's interval check reads, and the layer ends when the page returns its result.
 */
class OldUserAgeGenderLayer(private val context: Context) : ILayerView {
    override var layerType: Int = 88
    override val viewName: String = "old_user_age_gender"
    override var showConfig: ILayerViewConfig = DefaultLayerViewConfig()
    override var showPaths: List<String> = listOf("main_activity")

    override fun onLayerViewShow() {
        Keva.getRepo("dialog_repo").storeLong("oldUserAgeGenderShowTime", System.currentTimeMillis())
        ClaymoreServiceLoader.loadService(FlutterApi::class.java).showOldUserAgeGenderPage(
            context,
            object : FlutterPageCallBack.PageCallBack {
                override fun onResult(params: Map<String, Any>) {
                    ConfigRegistry.hideLayer(this@OldUserAgeGenderLayer)
                }
            }
        )
    }

    override fun onLayerViewHide() {
    }
}
