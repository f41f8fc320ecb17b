// Stands in for the bridge SDK's WebViewClient plugin (com.bytedance.sdk.bridge.js.plugin): told of
// page starts, and may take over a url load by returning true.
package com.bytedance.sdk.bridge.js.plugin;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewClientPlugin {
    void onPageStarted(WebView webView, String url, Bitmap favicon);

    boolean shouldOverrideUrlLoading(WebView webView, String url);
}
