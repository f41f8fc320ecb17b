package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.android.livesdk.browser.offline.IResourceInterceptor;

/**
 * The last of the live browser's interceptors: the offline packages it would serve from (gecko's)
 * are not in the tree, so it lets every request go to the network (null).
 */
public final class FallbackResourceInterceptor implements IResourceInterceptor {
    @Override
    public WebResourceResponse intercept(Uri uri, WebView webView) {
        return null;
    }
}
