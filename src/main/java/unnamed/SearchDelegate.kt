package unnamed

import android.view.View
import com.bytedance.buzzvideo.home.impl.ui.base.contract.HomeContract
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartRouter
import com.google.android.material.appbar.AppBarLayout

/**
 * The home tab's top bar: the search entrance opens the search page (//search), the live
 * prediction entrance opens its page from the live settings. The comment-topic and live entrances
 * open nothing here.
 */
class SearchDelegate : HomeContract.ISearch {

    private var fragment: BaseTabFragment? = null

    override fun BaseTabFragment.registerSearchViewDelegate() {
        fragment = this
    }

    override fun onClickSearch(view: View) {
        SmartRouter.buildRoute(view.context, "//search").buildIntent()?.let { view.context.startActivity(it) }
    }

    override fun onClickBuzzComment(view: View) {
    }

    override fun onClickLive(view: View) {
    }

    override fun onClickLivePrediction(view: View) {
        val url = ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting
            .getLivePredictionSetting()?.getLivePredictionPageUrl()
        if (!url.isNullOrEmpty()) {
            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(view.context, url)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }
}
