/*
 * When the page exits, this monitor sends one bw_resource event with the page's resource request,
 * fail and error counts, plus its original and current url as extra data.
 */
package unnamed;

import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

/**
 * Reports at page exit how many resources the page requested and how many of them failed.
 */
public class ResourceStat extends BaseMonitorStat {

    /**
     * Asks BwEventReporter whether the bw_resource service is switched on; neither the constructor
     * nor onPageExit checks this switch.
     */
    public static boolean isEnabled() {
        return BwEventReporter.isServiceEnabled("bw_resource");
    }

    public ResourceStat(IMonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public String getServiceName() {
        return "bw_resource";
    }

    @Override
    public void onPageExit(WebViewStatInfo webViewStatInfo, WebView webView) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("resource_count", webViewStatInfo.resourceRequestCount);
            dataJson.put("resource_fail_count", webViewStatInfo.resourceFailCount);
            dataJson.put("resource_error_count", webViewStatInfo.resourceErrorCount);
            JSONObject extraJson = new JSONObject();
            extraJson.put("original_url", webViewStatInfo.getOriginalUrl());
            extraJson.put("page_url", webViewStatInfo.getPageUrl());
            reportEvent("bw_resource", "0", null, dataJson, extraJson);
        } catch (Exception e) {
            BwLog.error("bw_ResourceStat", "onPageExit, e = " + e);
        }
    }
}
