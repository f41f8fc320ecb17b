/*
 * Reports the outcome of each WebView page load as an event under bw_page_load_result. The three
 * callbacks pass a result code to reportPageLoadResult: 1 for completed, 0 for cancelled, or the
 * load status on error. That method collects the URL, timing and error fields and sends them as
 * one event.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.bytewebview.monitor.IMonitorConfig;

import org.json.JSONObject;

public class PageLoadResultReporter extends BaseMonitorStat {
  
  public PageLoadResultReporter(IMonitorConfig config) {
    super(config);
  }
  
  public static boolean isPageLoadResultEnabled() {
    return BwEventReporter.isServiceEnabled("bw_page_load_result");
  }
  
  @Override
  public void onPageLoadCompleted(WebViewStatInfo info, WebView webView) {
    reportPageLoadResult(info, webView, 1);
  }
  
  @Override
  public void onPageLoadCancelled(WebViewStatInfo info, WebView webView) {
    reportPageLoadResult(info, webView, 0);
  }
  
  @Override
  public void onPageLoadError(WebViewStatInfo info, WebView webView) {
    reportPageLoadResult(info, webView, info.getLoadStatus());
  }

  /**
   * errorType becomes the event's status string, so a cancel reports "0"; any exception while
   * building or sending is logged, not thrown.
   */
  public final void reportPageLoadResult(WebViewStatInfo info, WebView webView, int errorType) {
    try {
      // extra stays null for a load status of 1, so those events carry no timing or error code.
      JSONObject extra = null;
      JSONObject logExtra = new JSONObject();
      logExtra.put("original_url", info.getOriginalUrl());
      logExtra.put("page_url", info.getPageUrl());

      // status 1 is a successful load; anything else records timing and, when negative, the error
      if (info.getLoadStatus() != 1) {
        extra = new JSONObject();
        long plt;
        // The time is uptime now minus the start time; a start of 1000 and a current 3500 give
        // 2500.
        plt = SystemClock.uptimeMillis() - info.getStartTime();
        extra.put("page_load_time", plt);
        // Only negative statuses add error_code, and the message goes into logExtra only when it
        // is non-empty.
        if (info.getLoadStatus() < 0) {
          extra.put("error_code", info.getErrorCode());
          if (!TextUtils.isEmpty(info.getErrorMsg())) {
            logExtra.put("error_msg", info.getErrorMsg());
          }
        }
      }

      report("bw_page_load_result", String.valueOf(errorType), extra, null, logExtra);
    } catch (Exception e) {
      BwLog.error("bw_PageLoadResultStat", "reportPageLoadResult, e = " + e);
    }
  }
  
  @Override
  public String getServiceName() {
    return "bw_page_load_result";
  }
}
