// Stand-in for the monitoring SDK's WebView monitor sink (com.bytedance.android.monitor.webview):
// where the SDK hands each report.
package com.bytedance.android.monitor.webview;

import org.json.JSONObject;

public interface ITTLiveWebViewMonitor {
    void monitorStatusAndDuration(String serviceName, int status, JSONObject durationJson, JSONObject extraJson);
}
