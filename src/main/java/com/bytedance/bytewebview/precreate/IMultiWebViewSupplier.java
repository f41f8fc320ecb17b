/*
 * Supplies WebViews per string key. registerWebView binds a key to a factory and a maximum count
 * and returns the supplier for chaining. get and recycle run on the UI thread, fetchCachedWebView
 * reads by key and index, and resize changes a key's maximum.
 */
package com.bytedance.bytewebview.precreate;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public interface IMultiWebViewSupplier {
    /**
     * Get WebView
     */
    @UiThread
    WebView get(Context context, String key);

    /**
     * Recycle WebView
     */
    @UiThread
    void recycle(String key, @Nullable WebView webView);

    IMultiWebViewSupplier registerWebView(String key, IWebViewFactory factory, int maxNum);

    WebView fetchCachedWebView(String key, int index);

    void resize(String key, int max);

}
