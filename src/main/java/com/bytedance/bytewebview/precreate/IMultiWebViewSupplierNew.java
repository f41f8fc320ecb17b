/*
 * Supplies WebViews per string key, with a ViewTypeKey and a preload flag attached at
 * registration. registerWebView also takes a factory and a maximum count, and returns the supplier
 * for chaining. get takes a usePool flag, cached views are read by key and index, and snapshots
 * come back as a Forwarder. onLowMemory receives an int reason.
 */
package com.bytedance.bytewebview.precreate;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bytedance.bytewebview.template.IPreloadCallback;

import unnamed.Forwarder;
import unnamed.ViewTypeKey;

public interface IMultiWebViewSupplierNew {
    /**
     * Get WebView
     */
    @UiThread
    WebView get(Context context, String key, boolean usePool);

    /**
     * Recycle WebView
     */
    @UiThread
    void recycle(String key, @Nullable WebView webView);

    IMultiWebViewSupplierNew registerWebView(String key, ViewTypeKey typeKey, IWebViewFactory factory, int maxNum, boolean enablePreload);
    /**
     * Overload that additionally passes an IPreloadCallback and a Bundle along with the
     * registration.
     */
    IMultiWebViewSupplierNew registerWebView(String key, ViewTypeKey typeKey, IWebViewFactory factory,
                                             int maxNum, boolean enablePreload,
                                             IPreloadCallback immediatelyCallback, Bundle bundle);

    WebView fetchCachedWebView(String key, int index);

    void resize(String key, int max);

    Forwarder getSnapshot(Context context, String key);

    void onLowMemory(int reason);
}
