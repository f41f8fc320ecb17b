package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.popup.impl.layer.banner.IBannerShow
import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig
import com.bytedance.i18n.calloflayer.core.view.ILayerView

/**
 * The banner of the live feed: when shown, it reads the banners from its layer config, filters them
 * through the frequency limit and posts the result to the live feed's LiveData, like
 * MainCategoryBannerLayerView does for the main feed.
 */
class LiveFeedBannerLayerView(private val bannerLiveData: MutableLiveData<List<BannerBean>>) : ILayerView, IBannerShow {
    private val bannerHandler = FrequencyLimitBannerShow()

    override var layerType: Int = 304
    override val viewName: String = "live_feed_banner"
    override var showConfig: ILayerViewConfig = DefaultLayerViewConfig()
    override var showPaths: List<String> = listOf("live_feed_banner")

    override fun ILayerView.handleBannerShow(bannerList: List<BannerBean>): List<BannerBean> =
        with(bannerHandler) { this@handleBannerShow.handleBannerShow(bannerList) }

    override fun onLayerViewShow() {
        // A list is always posted; it stays empty without banners or when they can't be parsed.
        val banners = ArrayList<BannerBean>()
        val bannerJson = LayerBannerSettings.getBannerJson(this)
        if (bannerJson != null) {
            try {
                val list: List<BannerBean>? = gson.fromJson(bannerJson.toString(), BannerTypeToken().type)
                if (list != null) {
                    banners.addAll(handleBannerShow(list))
                }
            } catch (e: Exception) {
                AppHolder.CrashReporterHolder.getInstance().safeLogException(e)
            }
        }
        bannerLiveData.postValue(banners)
    }

    override fun onLayerViewHide() {
    }
}
