package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.buzzvideo.web.api.contract.ImageProviderContract
import com.bytedance.buzzvideo.web.impl.provider.ImageProvider
import java.io.File

/**
 * The web pages: WebViewFragment, the legacy JS bridge, the offline packages (one directory per
 * channel under OfflinePackageConfig.offlineDir) and the image provider's delegates.
 */
class WebApiImpl : WebApi {

    override fun newWebFragment(url: String, loadOnFirstResume: Boolean, enableNestedScroll: Boolean, webViewType: String?): Fragment =
        WebViewFragment.newInstance(url, loadOnFirstResume = loadOnFirstResume, webviewType = webViewType, nestedScroll = enableNestedScroll)

    override fun newJsBridge(webView: WebView, context: Context): BaseJsBridge = WebJsBridge(webView, context)

    /**
     * Pages are not fetched ahead here: the page loads when its WebView opens it.
     */
    override fun prefetchUrl(pageUrl: String) {
    }

    override fun isGeckoResourceValid(channel: String): Boolean =
        File(OfflinePackageConfig.offlineDir, channel).list()?.isNotEmpty() == true

    /**
     * A file url into the channel's package, "" when the channel has no package.
     */
    override fun getLocalUrlWithChannel(channel: String, relativePath: String?): String {
        if (!isGeckoResourceValid(channel)) return ""
        val dir = File(OfflinePackageConfig.offlineDir, channel)
        return "file://" + (if (relativePath.isNullOrEmpty()) dir else File(dir, relativePath)).absolutePath
    }

    /**
     * The file of the live webp package, "" when it is not there.
     */
    override fun getGeckoLiveWebpResPath(fileName: String): String {
        val file = File(File(OfflinePackageConfig.offlineDir, "live_bv_webp"), fileName)
        return if (file.isFile) file.absolutePath else ""
    }

    /**
     * Asks the shown WebViewFragment to reload; the returned LiveData is true while it reloads.
     */
    override fun refreshCurrentH5(refreshType: String): MutableLiveData<Boolean> {
        WebApi.refreshLiveData.value = refreshType
        return WebRefreshState.refreshingLiveData()
    }

    override fun getIESOfflineCache(): OfflineCache? = GeckoManager.getOfflineManager()

    /**
     * ImageProvider is declared under no authority in the manifest, so there is none to give.
     */
    override fun getImageProviderAuthority(): String? = null

    override fun registerJsImageLoadDelegate(delegate: ImageProviderContract.IDelegate) {
        ImageProvider.addDelegate(delegate)
    }

    override fun unRegisterJsImageLoadDelegate(delegate: ImageProviderContract.IDelegate) {
        ImageProvider.removeDelegate(delegate)
    }
}
