/*
 * Host-side web view hooks that register themselves under IHostWebView on construction, serve
 * request headers and shared cookies, and forward request interception to an optional offline
 * cache; several hooks return fixed values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.android.livesdkapi.host.IHostWebView;
import com.bytedance.buzzvideo.web.api.WebApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.common.util.NetworkUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class WebViewHostImpl implements IHostWebView {
    public WebViewHostImpl() {
        // Registration happens on every construction.
        ServiceLocator2.register(IHostWebView.class, this);
    }

    @Override
    public Object createJsBridge2(Context appContext, Object obj) {
        return null;
    }

    @Override
    public Map<String, String> getHeaderMap(String url) {
        return HeaderUtils.parse(url);
    }

    @Override
    public List<String> getSafeJsbHostList() {
        // An immutable empty list, whatever is requested.
        return CollectionsKt.emptyList();
    }

    @Override
    public List<String> getShareCookie(String url) {
        return NetworkUtils.getShareCookie(CookieManager.getInstance(), url);
    }

    @Override
    public WebResourceResponse interceptRequest(WebView webView, String url) {
        OfflineCache offlineCache = ClaymoreServiceLoader.loadService(WebApi.class).getIESOfflineCache();
        // When the loaded WebApi service supplies no offline cache, the result is null and nothing
        // is intercepted.
        return offlineCache != null ? offlineCache.interceptRequest(webView, url) : null;
    }

    @Override
    public boolean isSafeDomain(String domain) {
        // Returns true for any domain without inspecting it.
        return true;
    }

    /**
     * The pattern list is accepted and ignored.
     */
    @Override
    public void setCachePrefix(List<Pattern> list) {
    }
}
