/*
 * Relays resource loads and URL navigation decisions to a single settable listener; with no
 * listener set, loads go unreported and navigation is never overridden.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 将回调转发给监听者的WebViewClient.
 */
public class CallbackWebViewClient extends WebViewClient {

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * webview请求资源时的回调，可以监听到所有的请求。
     * @param view webview
     * @param url 请求的url
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (this.listener != null) {
            this.listener.onResourceLoad(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself, so the listener's answer alone
        // decides whether loading is taken over.
        if (this.listener != null) {
            return this.listener.shouldOverrideUrl(url);
        }
        return false;
    }

    /**
     * Null until setListener is called; being public, it can also be replaced directly.
     */
    public WebViewListener listener;
}
