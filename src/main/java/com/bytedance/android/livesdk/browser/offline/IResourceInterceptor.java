package com.bytedance.android.livesdk.browser.offline;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Serves a live browser page's request from the device, or answers null to let it go to the
 * network.
 */
public interface IResourceInterceptor {
    WebResourceResponse intercept(Uri uri, WebView webView);
}
