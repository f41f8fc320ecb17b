// Stand-in for the monitoring SDK's WebView info handler interface (com.bytedance.android.monitor.webview):
// the callbacks through which the SDK passes a WebView's monitoring data to the app.
package com.bytedance.android.monitor.webview;

import android.webkit.WebView;

import java.util.Set;

public interface ITTLiveWebViewMonitorInfoHandler {
    void handleCreateInfo(WebView webView, long startTime);

    void handleInitTimeInfo(WebView webView, String host);

    void handleOffLineInfo(WebView webView, String vidPrefix, boolean isNon);

    void handleClientOfflineInfo(WebView webView, String localVersion, boolean isNon);

    void handleOfflineInfoExtra(WebView webView, String eventName, String metrics, String status, String extra, String code);

    void handleNavigationChange(WebView webView, String eventName, String message);

    void handleLoadUrlInfo(WebView webView);

    void handleCustomParseKeys(WebView webView, Set<String> keys);

    void handleCustomParams(WebView webView, String callback);

    void diff(WebView webView, String type, String key);

    void cover(WebView webView, String type, String key);

    void accumulate(WebView webView, String type, String key);

    void average(WebView webView, String type, String key);

    void reportDirectly(WebView webView, String serviceName, String info);

    void report(WebView webView);

    void handleCustomCoverReport(WebView webView, String key, String log, String value, String sampleRate);

    void handleCustomDirectlyReport(WebView webView, String metric, String uri, String url, String category);
}
