// Stands in for the bridge SDK's JS side (com.bytedance.sdk.bridge.js): a page container handed to
// it gets the JS interface "JS2NativeBridge"; the page's _invokeMethod(message) call
// ({"func", "params", "__callback_id"}) reaches the module method through BridgeManager on the main
// thread (the modules given with the page first, then the app's), and the answer goes back to the page's Native2JSBridge._handleMessageFromApp.
// A call's activity is the page container's, else the one the WebView is shown in.
package com.bytedance.sdk.bridge.js;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.js.webview.IWebView;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.IBridgeContext;

import org.json.JSONObject;

import unnamed.ContextUtils;

public final class JsBridgeManager {
    public static final JsBridgeManager INSTANCE = new JsBridgeManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private JsBridgeManager() {
    }

    public void delegateWebView(final IWebView webView, final Object... pageModules) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void _invokeMethod(final String message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke(webView, pageModules, message);
                    }
                });
            }
        }, "JS2NativeBridge");
    }

    private void invoke(final IWebView webView, Object[] pageModules, String message) {
        try {
            JSONObject call = new JSONObject(message);
            final String callbackId = call.optString("__callback_id");
            IBridgeContext context = new IBridgeContext() {
                @Override
                public Activity getActivity() {
                    // A WebView made on the application context (the WebView pool's) has its
                    // activity in the views it is shown in.
                    Activity activity = webView.getActivity();
                    for (View view = webView.getWebView(); activity == null && view != null;
                            view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                        Context context = ContextUtils.unwrapContext(view.getContext());
                        activity = context instanceof Activity ? (Activity) context : null;
                    }
                    return activity;
                }

                @Override
                public WebView getWebView() {
                    return webView.getWebView();
                }

                @Override
                public void callback(BridgeResult result) {
                    answer(webView, callbackId, result);
                }
            };
            String func = call.optString("func");
            if (!BridgeManager.INSTANCE.call(func, call.optJSONObject("params"), context, pageModules)) {
                answer(webView, callbackId, BridgeResult.createErrorResult("method not found: " + func, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void answer(IWebView webView, String callbackId, BridgeResult result) {
        try {
            JSONObject message = new JSONObject();
            message.put("__msg_type", "callback");
            message.put("__callback_id", callbackId);
            message.put("__params", result.toJSON());
            webView.evaluateJavascript("javascript:window.Native2JSBridge && window.Native2JSBridge._handleMessageFromApp("
                    + message + ");", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
