// Stands in for the bridge SDK's event helper (com.bytedance.sdk.bridge.js.spec): sends a named
// event with its params to the page, as a DOM CustomEvent whose detail is the params.
package com.bytedance.sdk.bridge.js.spec;

import android.webkit.WebView;

import org.json.JSONObject;

public final class JsbridgeEventHelper {
    private JsbridgeEventHelper() {
    }

    public static void sendEvent(String event, JSONObject params, WebView webView) {
        if (event == null || webView == null) {
            return;
        }
        final String script = "javascript:(function(){document.dispatchEvent(new CustomEvent('" + event
                + "', {'detail': " + (params != null ? params.toString() : "{}") + "}));})();";
        final WebView target = webView;
        target.post(new Runnable() {
            @Override
            public void run() {
                target.evaluateJavascript(script, null);
            }
        });
    }
}
