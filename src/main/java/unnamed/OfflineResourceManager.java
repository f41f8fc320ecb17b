/*
 * Provides one lazily created, process-wide instance that holds an ordered list of three WebView
 * resource interceptors and builds URLs in the liveresource scheme. intercept parses a URL once
 * and passes it to each interceptor in turn, stopping at the first response.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.android.livesdk.browser.offline.IResourceInterceptor;

import java.util.LinkedList;
import java.util.List;

public class OfflineResourceManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile OfflineResourceManager instance;

    public List<IResourceInterceptor> interceptors;

    public OfflineResourceManager() {
        interceptors = new LinkedList<>();
        // The list order sets the priority in intercept: earlier interceptors answer first.
        interceptors.add(new PrimaryResourceInterceptor());
        interceptors.add(new NativeImageInterceptor());
        interceptors.add(new FallbackResourceInterceptor());
    }

    public static OfflineResourceManager getInstance() {
        if (instance == null) {
            synchronized (OfflineResourceManager.class) {
                // The second check stops two threads that both passed the first check from
                // building two instances.
                if (instance == null) {
                    instance = new OfflineResourceManager();
                }
            }
        }
        return instance;
    }

    public String buildResourceUrl(String path) {
        Uri dummy = Uri.parse("liveresource://file");
        Uri.Builder builder = dummy.buildUpon();
        builder.scheme("liveresource").appendQueryParameter("path", path);
        Uri resourceUrl = builder.build();
        return resourceUrl.toString();
    }

    // Returns the first non-null response from the interceptors, in order.
    public WebResourceResponse intercept(String url, WebView webView) {
        Uri uri = Uri.parse(url);
        for (IResourceInterceptor interceptor : interceptors) {
            WebResourceResponse response = interceptor.intercept(uri, webView);
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
