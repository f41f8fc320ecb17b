// Stands in for the bridge SDK's call context: the page's activity and WebView, and the way the
// answer goes back to the page.
package com.bytedance.sdk.bridge.model;

import android.app.Activity;
import android.webkit.WebView;

public interface IBridgeContext {
    Activity getActivity();

    WebView getWebView();

    void callback(BridgeResult result);
}
