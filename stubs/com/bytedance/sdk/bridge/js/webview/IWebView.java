// Stands in for the bridge SDK's view of a page container (com.bytedance.sdk.bridge.js.webview):
// what the SDK needs of a WebView to talk to its page.
package com.bytedance.sdk.bridge.js.webview;

import android.app.Activity;
import android.webkit.WebView;

public interface IWebView {
    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String js, Object callback);

    Activity getActivity();

    String getUrl();

    void loadUrl(String url);

    WebView getWebView();
}
