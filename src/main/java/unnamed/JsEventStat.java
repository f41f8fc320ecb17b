/*
 * Reports one monitor event when a page exits, carrying the counts of JS events and JS bridge
 * calls from the page's stat info along with its original and current URLs. isEnabled checks the
 * bw_js_event service switch, and getServiceName returns the same name.
 */
package unnamed;

import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

/**
 * Reports at page exit how many JS events and JS bridge calls the page made.
 */
public class JsEventStat extends BaseMonitorStat {

    public static boolean isEnabled() {
        return BwEventReporter.isServiceEnabled("bw_js_event");
    }

    public JsEventStat(IMonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public String getServiceName() {
        return "bw_js_event";
    }

    @Override
    public void onPageExit(WebViewStatInfo webViewStatInfo, WebView webView) {
        // Any failure while building or reporting the event is only logged, so page exit never
        // throws from here.
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("js_event_count", webViewStatInfo.jsEventCount);
            dataJson.put("jsb_call_count", webViewStatInfo.jsBridgeCallCount);
            JSONObject extraJson = new JSONObject();
            extraJson.put("original_url", webViewStatInfo.getOriginalUrl());
            extraJson.put("page_url", webViewStatInfo.getPageUrl());
            reportEvent("bw_js_event", "0", null, dataJson, extraJson);
        } catch (Exception e) {
            BwLog.error("bw_JsEventStat", "onPageExit, e = " + e);
        }
    }
}
