/*
 * Measures how long a WebView page keeps focus and reports each long enough stretch as a
 * bw_page_stay_time event. Focus gain stores the uptime start. Focus loss reports the elapsed time
 * and zeroes the start, so a second loss without a new gain reports nothing. The first stretch
 * counts from construction.
 */
package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

public class PageStayTimeStat extends BaseMonitorStat {
    public long mFocusStartTime = SystemClock.uptimeMillis();

    public static boolean isEnabled() {
        return BwEventReporter.isServiceEnabled("bw_page_stay_time");
    }

    public PageStayTimeStat(IMonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public String getServiceName() {
        return "bw_page_stay_time";
    }

    @Override
    public void onPageFocusChanged(WebViewStatInfo webViewStatInfo, WebView webView,
                                   boolean isFocused) {
        if (isFocused) {
            this.mFocusStartTime = SystemClock.uptimeMillis();
        } else {
            // Example: gained at 10,000 ms and lost at 12,300 ms gives 2,300 ms, which is
            // reported; lost at 10,400 ms gives 400 ms, which monitorPageStayTime drops as under
            // 500.
            if (this.mFocusStartTime > 0) {
                monitorPageStayTime(webViewStatInfo, SystemClock.uptimeMillis() -
                        this.mFocusStartTime);
            }
            this.mFocusStartTime = 0;
        }
    }

    public final void monitorPageStayTime(WebViewStatInfo webViewStatInfo, long stayTime) {
        if (stayTime < 500) {
            BwLog.warn("bw_PageStayTimeStat", "monitorPageStayTime, too short! time = " +
                    stayTime);
            return;
        }
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("stay_time", stayTime);
            JSONObject extraJson = new JSONObject();
            extraJson.put("original_url", webViewStatInfo.getOriginalUrl());
            extraJson.put("page_url", webViewStatInfo.getPageUrl());
            reportEvent("bw_page_stay_time", "0", null, dataJson, extraJson);
        } catch (Exception e) {
            BwLog.error("bw_PageStayTimeStat", "monitorPageStayTime, e = " + e);
        }
    }
}
