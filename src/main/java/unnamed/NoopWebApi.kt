/*
 * Implements WebApi with results that do nothing. The factories return an empty fragment or a
 * bridge, the lookups return false, empty strings or null, and the prefetch and register calls
 * return at once. No method keeps state, so callers may use them in any order and as often as they
 * like.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.buzzvideo.web.api.contract.ImageProviderContract

/**
 * Stands behind WebApiImpl in the service table: an empty page, a bridge that handles no uri, no
 * offline resources and no refresh.
 */
class NoopWebApi : WebApi {
    /**
     * All arguments are ignored, and a plain Fragment with no view of its own comes back.
     */
    override fun newWebFragment(url: String, loadOnFirstResume: Boolean, enableNestedScroll: Boolean, webViewType: String?): Fragment = Fragment()

    override fun newJsBridge(webView: WebView, context: Context): BaseJsBridge = object : BaseJsBridge() {
        // The bridge still reports the web view it was made for, so callers that read webView get
        // it back.
        override val webView: WebView? = webView

        // Returning false tells the caller the uri was not handled.
        override fun handleUri(uri: Uri): Boolean = false
    }

    override fun prefetchUrl(pageUrl: String) {
    }

    override fun isGeckoResourceValid(channel: String): Boolean = false

    /**
     * An empty string, never null, so callers must test for emptiness rather than null.
     */
    override fun getLocalUrlWithChannel(channel: String, relativePath: String?): String = ""

    override fun getGeckoLiveWebpResPath(fileName: String): String = ""

    /**
     * Each call makes a new LiveData that holds false and is never changed afterwards.
     */
    override fun refreshCurrentH5(refreshType: String): MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getIESOfflineCache(): OfflineCache? = null

    override fun getImageProviderAuthority(): String? = null

    override fun registerJsImageLoadDelegate(delegate: ImageProviderContract.IDelegate) {
    }

    override fun unRegisterJsImageLoadDelegate(delegate: ImageProviderContract.IDelegate) {
    }
}
