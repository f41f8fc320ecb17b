/*
 * A web view monitor stat reported under the service name bw_page_progress. On page exit it puts
 * progress and stay time into a data object and both urls into an extra object, then sends them
 * through reportEvent.
 */
package unnamed;

import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

/**
 * Reports at page exit how far the page had loaded (progress 0 to 100) and whether it completed.
 */
public class PageProgressStat extends BaseMonitorStat {

    public static boolean isEnabled() {
        return BwEventReporter.isServiceEnabled("bw_page_progress");
    }

    public PageProgressStat(IMonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public String getServiceName() {
        return "bw_page_progress";
    }

    @Override
    public void onPageExit(WebViewStatInfo webViewStatInfo, WebView webView) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("progress", webViewStatInfo.progress);
            // Exit time minus start time. For example, a start of 1000 and an exit of 4500 gives
            // 3500, in whatever unit the two times are stored.
            dataJson.put("stay_time", webViewStatInfo.exitTime - webViewStatInfo.getStartTime());
            JSONObject extraJson = new JSONObject();
            extraJson.put("original_url", webViewStatInfo.getOriginalUrl());
            extraJson.put("page_url", webViewStatInfo.getPageUrl());
            // The load status goes as a string in the second argument, and the third argument is
            // null.
            reportEvent("bw_page_progress", String.valueOf(webViewStatInfo.getLoadStatus()), null, dataJson, extraJson);
        } catch (Exception e) {
            // A failure while building or sending the event, such as a JSONException, is only
            // logged, and no event goes out for that page.
            BwLog.error("bw_PageProgressStat", "onPageExit, e = " + e);
        }
    }
}
