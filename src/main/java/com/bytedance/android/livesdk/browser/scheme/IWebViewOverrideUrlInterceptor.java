package com.bytedance.android.livesdk.browser.scheme;

import android.webkit.WebView;

/**
 * A hook of the live browser that may take over a url the page loads; true when it handled it.
 */
public interface IWebViewOverrideUrlInterceptor {
    boolean intercept(WebView view, String url);
}
