/*
 * Reports WebView page load errors to the bw_page_error monitor service. onPageLoadError puts the
 * error code into the data JSON and the urls, message and main-frame flag into the extra JSON,
 * then reports them with the error type as the status.
 */
package unnamed;

import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

/**
 * Reports a page load error: its kind (the status), code, message and the url that failed.
 */
public class ErrorStat extends BaseMonitorStat {

    public static boolean isEnabled() {
        return BwEventReporter.isServiceEnabled("bw_page_error");
    }

    public ErrorStat(IMonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public String getServiceName() {
        return "bw_page_error";
    }

    @Override
    public void onPageLoadError(WebViewStatInfo webViewStatInfo, WebView webView) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("error_code", webViewStatInfo.getErrorCode());
            JSONObject extraJson = new JSONObject();
            extraJson.put("original_url", webViewStatInfo.getOriginalUrl());
            extraJson.put("page_url", webViewStatInfo.getPageUrl());
            extraJson.put("error_url", webViewStatInfo.errorUrl);
            extraJson.put("error_msg", webViewStatInfo.getErrorMsg());
            extraJson.put("main_frame", webViewStatInfo.mainFrameError);
            // The numeric error type is turned into a string for the status slot.
            reportEvent("bw_page_error", String.valueOf(webViewStatInfo.errorType), null, dataJson, extraJson);
        } catch (Exception e) {
            // A failure while building the JSON or reporting is logged here instead of being
            // thrown to the WebView callback.
            BwLog.error("bw_ErrorStat", "onPageLoadError, e = " + e);
        }
    }
}
