package unnamed;

import android.webkit.WebView;

import com.bytedance.bytewebview.precreate.IWebViewFactory;

import java.util.List;

/**
 * One pool of WebViewPoolSupplier: the factory that makes its WebViews, the WebViews made ahead,
 * and how many it keeps at most.
 */
public final class WebViewCacheEntry {
    public final IWebViewFactory factory;
    public final List<WebView> webViews;
    public final int maxSize;

    public WebViewCacheEntry(IWebViewFactory factory, List<WebView> webViews, int maxSize) {
        this.factory = factory;
        this.webViews = webViews;
        this.maxSize = maxSize;
    }
}
