/*
 * Adapts an Android WebView to the bridge's IWebView interface while holding it only through a
 * WeakReference, so the holder doesn't keep the view alive. Every method re-reads the reference
 * and becomes a no-op, or returns null, once the view has been collected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bytedance.sdk.bridge.js.webview.IWebView;

import java.lang.ref.WeakReference;

public final class WebViewHolder implements IWebView {
    /**
     * Weak so this holder doesn't keep the WebView, and through it its Context, reachable.
     */
    public final WeakReference<WebView> webView;

    public WebViewHolder(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        return this.webView.get();
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        // The referent is read once into a local so the null check and the call see the same
        // object; a second get() could return null after collection.
        WebView webView = (WebView) this.webView.get();
        if (webView != null) {
            webView.addJavascriptInterface(object, name);
        }

    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void evaluateJavascript(String js, Object callback) {
        // A callback that isn't a ValueCallback, null included, is dropped and the script runs
        // without a result callback.
        if (callback instanceof ValueCallback) {
            WebView webView = (WebView) this.webView.get();
            if (webView != null) {
                webView.evaluateJavascript(js, (ValueCallback) callback);
            }
        } else {
            WebView webView = (WebView) this.webView.get();
            if (webView != null) {
                webView.evaluateJavascript(js, (ValueCallback) null);
            }
        }

    }

    @Override
    public Activity getActivity() {
        WebView view = (WebView) this.webView.get();
        Object context;
        if (view != null) {
            Context viewContext = view.getContext();
            context = viewContext;
        } else {
            context = null;
        }

        // Only a context that is itself an Activity is returned; a wrapper around an Activity
        // yields null.
        if (!(context instanceof Activity)) {
            context = null;
        }

        return (Activity) context;
    }

    @Override
    public String getUrl() {
        WebView view = (WebView) this.webView.get();
        // Null when the view is gone, otherwise whatever WebView.getUrl returns.
        return view != null ? view.getUrl() : null;
    }

    @Override
    public void loadUrl(String url) {
        WebView webView = (WebView) this.webView.get();
        if (webView != null) {
            webView.loadUrl(url);
        }

    }
}
