/*
 * Tracks one WebView page load at a time and hands the collected timings, counters and errors to a
 * list of IStat collectors. Client callbacks for load, start, commit, progress, errors, focus and
 * exit write into a shared WebViewStatInfo, and every callback except markPageStarted does nothing
 * until setEnabled(true). onLoadUrl builds the collectors on first use, or resets the page state
 * when the view is reused, and then starts a polling Runnable on the handler. That Runnable ends
 * the page at progress 100, or probes the DOM with JavaScript when progress stalls. Commit, a
 * main-frame error, the probe and exit all lead into reportPageLoad, which reports each page once
 * as an error, a cancel or a completion.
 */
package unnamed;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.bytedance.bytewebview.monitor.BwMonitorConfig;
import com.bytedance.bytewebview.monitor.IMonitorConfig;
import com.bytedance.bytewebview.monitor.IStat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewMonitor implements IMonitorConfig {
    /**
     * The script builds a global result object whose dom_ready is domComplete minus
     * domInteractive; injectJsToTestPageFinish evaluates it first and then reads result back in a
     * second evaluation.
     */
    public static final String DOM_READY_SCRIPT = "javascript:var result = {};" +
            "var timing = window.performance && window.performance.timing;" +
            "result.dom_ready = timing.domComplete - timing.domInteractive;";
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the monitor,
     * and progressChecker runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Filled by initStats on the first real load and kept across reloads; every notification loop
     * skips collectors whose isEnable() is false.
     */
    public final ArrayList<IStat> stats = new ArrayList<>();
    /**
     * Held weakly so the monitor does not keep the view alive; progressChecker stops silently once
     * the view is collected.
     */
    public WeakReference<WebView> viewRef;
    /**
     * Guards reportPageLoad so only the first outcome per page is reported; onLoadUrl clears it
     * when the view loads again.
     */
    public boolean pageReported;
    public BwMonitorConfig monitorConfig;
    public boolean enabled = false;
    /**
     * Progress seen by the previous progressChecker run, compared with pageInfo.progress to detect
     * a stall.
     */
    public int lastProgress;
    /**
     * Counts consecutive checks without a progress increase; the third one triggers the DOM probe.
     */
    public int sameProgressCount;

    public WebViewMonitor(WebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    /**
     * Returns true for about:blank or any URL whose first ten characters are javascript in any
     * case, e.g. javascript:void(0); null or empty gives false, so such URLs still count as real
     * loads.
     */
    public static boolean isBlankOrScriptUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return "about:blank".equals(url)
                || (url != null && url.length() > 9 && url.substring(0, 10).equalsIgnoreCase("javascript"));
    }

    @Override
    public void setMonitorConfig(BwMonitorConfig config) {
    }

    @Override
    public BwMonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    public WebViewStatInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Replaced by a fresh object on each repeated onLoadUrl, so any reference taken before a
     * reload points at the previous page's data.
     */
    public WebViewStatInfo pageInfo = new WebViewStatInfo();

    /**
     * Only stores the value; progressChecker reads it on its next run.
     */
    public final void setProgress(int progress) {
        if (!enabled) {
            return;
        }
        pageInfo.progress = progress;
    }

    public final void onLoadUrl(WebView view, String url) {
        if (!enabled) {
            return;
        }
        if (isBlankOrScriptUrl(url)) {
            return;
        }
        // An empty list means this is the first tracked load; later loads keep the same collectors
        // and start over with fresh page data.
        if (stats.isEmpty()) {
            initStats();
        } else {
            BwLog.info("bw_WebViewMonitor", "onLoadUrl more than one time!");
            // WebView 复用时重置上报状态和页面数据
            pageReported = false;
            pageInfo = new WebViewStatInfo();
            lastProgress = 0;
            sameProgressCount = 0;
        }
        pageInfo.loadUrl = url;
        pageInfo.currentUrl = url;
        // All timestamps in this class use the same uptime clock, so differences between them are
        // consistent.
        pageInfo.loadUrlTime = SystemClock.uptimeMillis();
        for (IStat stat : stats) {
            if (stat.isEnable()) {
                stat.onLoad(pageInfo, view);
            }
        }
        // Removing first keeps a single pending checker when loads repeat. The first check runs 3
        // s after the load and later ones every 1 s; if progress sits at 40 from the start, checks
        // at 3, 4, 5 and 6 s give counts 0, 1, 2 and 3, and the probe fires at about 6 s.
        handler.removeCallbacks(progressChecker);
        handler.postDelayed(progressChecker, 3000L);
    }

    // 定时检查加载进度：到 100 即结束页面，进度连续 3 次未变化则注入 JS 检测
    public final Runnable progressChecker = new Runnable() {
        @Override
        public void run() {
            WebView webView = null;
            if (viewRef != null) {
                webView = viewRef.get();
            }
            if (webView == null) {
                return;
            }

            // Ends polling and goes through finishPage, which still picks the error outcome if
            // mainFrameError was set earlier.
            if (pageInfo.progress == 100) {
                if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                    BwLog.debug("bw_WebViewMonitor", "mPageFinishedTimeOutChecker, progress is 100");
                }
                finishPage(webView, true);
            } else {
                // A drop in progress falls into the else branch and counts as no change.
                if (pageInfo.progress > lastProgress) {
                    if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                        BwLog.debug("bw_WebViewMonitor", "mPageFinishedTimeOutChecker, progress is running, progress =" + pageInfo.progress);
                    }
                    lastProgress = pageInfo.progress;
                    sameProgressCount = 0;
                    handler.postDelayed(this, 1000L);
                } else {
                    sameProgressCount++;
                    if (sameProgressCount < 3) {
                        if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                            BwLog.debug("bw_WebViewMonitor", "mPageFinishedTimeOutChecker, progress not going , progress =" + pageInfo.progress + ", mCheckedSameProgressCount = " + sameProgressCount);
                        }
                        handler.postDelayed(this, 1000L);
                    } else {
                        if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                            BwLog.debug("bw_WebViewMonitor", "mPageFinishedTimeOutChecker, injectJsToTestPageFinish, progress = " + pageInfo.progress);
                        }
                        // No further check is posted after the probe, so the outcome now depends
                        // on the probe callback, a commit, an error or exit.
                        injectJsToTestPageFinish(webView);
                    }
                }
            }

        }
    };


    public final void injectJsToTestPageFinish(final WebView webView) {
        if (!enabled) {
            return;
        }

        // evaluateJavascript exists only from KITKAT; on older releases nothing is probed and the
        // page is reported later by commit, error or exit.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && webView != null) {
            try {
                webView.evaluateJavascript(DOM_READY_SCRIPT, null);
                // Runs after the first evaluation on the same page, so result is already defined
                // when its JSON text comes back here.
                webView.evaluateJavascript("javascript:result", new ValueCallback<String>() {
                    @Override
                    public final void onReceiveValue(String value) {
                        try {
                            JSONObject object = new JSONObject(value);
                            long domReady = object.getLong("dom_ready");
                            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                                BwLog.debug("bw_WebViewMonitor", "injectJsToTestPageFinish, domReady = " + domReady);
                            }
                            // A non-positive difference, as when domComplete is still zero, marks
                            // the main frame failed with errorType -4, so finishPage reports an
                            // error instead of a completion.
                            if (domReady <= 0) {
                                pageInfo.errorType = -4;
                                pageInfo.mainFrameError = true;
                            }
                            finishPage(webView, true);
                        } catch (JSONException e) {
                            BwLog.error("bw_WebViewMonitor", "injectJsToTestPageFinish, e = " + e);
                        }
                    }
                });
            } catch (Exception e) {
                BwLog.warn("bw_WebViewMonitor", "injectJsToTestPageFinish, e = " + e);
            }
        }
    }

    public final void onPageStarted(WebView view, String url) {
        if (!enabled) {
            return;
        }
        pageInfo.currentUrl = url;
        // Only the first start per page is kept, so later starts within the same page do not move
        // the time; the fresh pageInfo from onLoadUrl resets it.
        if (pageInfo.pageStartedTime == 0) {
            pageInfo.pageStartedTime = SystemClock.uptimeMillis();
        }
    }

    public final void onPageCommitted(WebView view, String url) {
        if (!enabled) {
            return;
        }
        // Only the first commit of a real URL per page records commitTime and reports the page;
        // the checker is cancelled on every commit.
        if (pageInfo.commitTime == 0 && !isBlankOrScriptUrl(url)) {
            pageInfo.currentUrl = url;
            pageInfo.commitTime = SystemClock.uptimeMillis();
            finishPage(view, true);
        }
        handler.removeCallbacks(progressChecker);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void onPageFocusChanged(WebView view, boolean hasFocused) {
        if (!enabled) {
            return;
        }
        for (IStat stat : stats) {
            if (stat.isEnable()) {
                stat.onPageFocusChanged(pageInfo, view, hasFocused);
            }
        }
    }

    public final void onPageExit(WebView view) {
        if (!enabled) {
            return;
        }
        // exitTime is set before reporting so collectors see it both in the cancel report and in
        // onPageExit.
        pageInfo.exitTime = SystemClock.uptimeMillis();
        handler.removeCallbacks(progressChecker);
        // A page not yet reported when it exits is reported as cancelled, or as an error if
        // mainFrameError is set.
        if (!pageReported) {
            reportPageLoad(view, false, true);
        }
        for (IStat stat : stats) {
            if (stat.isEnable()) {
                stat.onPageExit(pageInfo, view);
            }
        }
    }

    public final void markPageStarted(WebView view) {
        // Unlike the other hooks, this one writes even when monitoring is disabled.
        pageInfo.markTime = SystemClock.uptimeMillis();
    }

    public final void onResLoadStart(String url) {
        if (!enabled) {
            return;
        }
        pageInfo.resourceRequestCount++;
    }

    public final void onResLoadFail(String url) {
        if (!enabled) {
            return;
        }
        pageInfo.resourceFailCount++;
    }

    public final void onJsEvent(String eventName) {
        if (!enabled) {
            return;
        }
        pageInfo.jsEventCount++;
    }

    public final void onJsBridgeCall(String bridgeName) {
        if (!enabled) {
            return;
        }
        pageInfo.jsBridgeCallCount++;
    }

    public final void recordLoadStart() {
        if (!enabled) {
            return;
        }
        // Keeps only the first start time per page.
        if (pageInfo.loadStartTime == 0) {
            pageInfo.loadStartTime = SystemClock.uptimeMillis();
        }
    }

    public final void onResourceError(WebView view) {
        if (!enabled) {
            return;
        }
        // errorType 0 means no error has been recorded for this page, so there is nothing to
        // classify.
        if (pageInfo.errorType == 0) {
            return;
        }
        // An error on the URL currently shown counts as a main-frame failure and ends the page as
        // an error; any other URL counts as a resource error and is passed to each collector
        // without ending the page.
        if (TextUtils.equals(pageInfo.errorUrl, pageInfo.currentUrl)) {
            pageInfo.mainFrameError = true;
            finishPage(view, true);
        } else {
            pageInfo.resourceErrorCount++;
            for (IStat stat : stats) {
                if (stat.isEnable()) {
                    stat.onResLoadError(pageInfo, view, pageInfo.errorUrl);
                }
            }
        }
    }

    public void onWebViewError(WebView view, int errorCode, String description) {
        if (!enabled) {
            return;
        }
        // An empty description is ignored; otherwise errorType -1 and the code are recorded, and
        // onResourceError decides between main frame and resource.
        if (TextUtils.isEmpty(description)) {
            return;
        }
        pageInfo.errorType = -1;
        pageInfo.errorCode = errorCode;
        pageInfo.errorUrl = description;
        onResourceError(view);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request,
                         WebResourceError error) {
        if (!enabled) {
            return;
        }
        Uri uri = null;
        if (request != null)
            uri = request.getUrl();
        // Requests without a URL are ignored; mainFrameError comes from the request itself, while
        // onResourceError still compares the URL with currentUrl.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return;
        }
        pageInfo.errorType = -1;
        pageInfo.mainFrameError = request.isForMainFrame();
        pageInfo.errorUrl = uri.toString();
        // The code is 0 when no WebResourceError is given.
        pageInfo.errorCode = error != null ? error.getErrorCode() : 0;
        onResourceError(view);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public void onHttpError(WebView view, WebResourceRequest request,
                     WebResourceResponse errorResponse) {
        if (!enabled) {
            return;
        }
        if (request == null || request.getUrl() == null) {
            return;
        }
        // errorType -2 marks HTTP errors; errorCode is the response status, e.g. 404, or 0 without
        // a response.
        pageInfo.errorType = -2;
        pageInfo.mainFrameError = request.isForMainFrame();
        pageInfo.errorUrl = request.getUrl().toString();
        pageInfo.errorCode = errorResponse != null ? errorResponse.getStatusCode() : 0;
        onResourceError(view);
    }

    public void onSslError(WebView view, SslError error) {
        if (!enabled) {
            return;
        }
        if (error == null) {
            return;
        }
        // errorType -3 marks SSL errors; errorCode is the primary error and errorMessage the
        // toString text of the SslError.
        pageInfo.errorType = -3;
        pageInfo.errorCode = error.getPrimaryError();
        pageInfo.errorUrl = error.getUrl();
        pageInfo.errorMessage = error.toString();
        onResourceError(view);
    }

    /**
     * The order of adds fixes the order in which collectors are notified. Each is added only if
     * its static switch is on, so the list can stay empty, and an empty list makes the next
     * onLoadUrl call this again.
     */
    public final void initStats() {
        if (PageProgressStat.isEnabled()) {
            stats.add(new PageProgressStat(this));
        }
        if (PageLoadResultReporter.isPageLoadResultEnabled()) {
            stats.add(new PageLoadResultReporter(this));
        }
        if (JsEventStat.isEnabled()) {
            stats.add(new JsEventStat(this));
        }
        if (ResourceStat.isEnabled()) {
            stats.add(new ResourceStat(this));
        }
        if (ErrorStat.isEnabled()) {
            stats.add(new ErrorStat(this));
        }
        if (PageStayTimeStat.isEnabled()) {
            stats.add(new PageStayTimeStat(this));
        }
        if (WebViewUsageStat.isEnabled()) {
            // This collector is built without a reference to the monitor.
            stats.add(new WebViewUsageStat());
        }
    }

    /**
     * Every caller passes true for ignoreExit, so this path never yields the cancelled outcome.
     */
    public final void finishPage(WebView view, boolean ignoreExit) {
        if (!enabled) {
            return;
        }
        reportPageLoad(view, ignoreExit, false);
    }

    /**
     * mainFrameError gives onPageLoadError; otherwise ignoreExit false with calledFromExit true,
     * as from onPageExit, gives onPageLoadCancelled; anything else sets pageLoadCompleted and
     * gives onPageLoadCompleted.
     */
    public final void reportPageLoad(WebView view, boolean ignoreExit, boolean calledFromExit) {
        if (!enabled) {
            return;
        }
        if (pageReported) {
            return;
        }
        // Set before notifying, so a collector that triggers another report during its callback
        // cannot cause a second report.
        pageReported = true;
        if (pageInfo.mainFrameError) {
            for (IStat stat : stats) {
                if (stat.isEnable()) {
                    stat.onPageLoadError(pageInfo, view);
                }
            }
        } else if (!ignoreExit && calledFromExit) {
            for (IStat stat : stats) {
                if (stat.isEnable()) {
                    stat.onPageLoadCancelled(pageInfo, view);
                }
            }
        } else {
            pageInfo.pageLoadCompleted = true;
            for (IStat stat : stats) {
                if (stat.isEnable()) {
                    stat.onPageLoadCompleted(pageInfo, view);
                }
            }
        }
    }
}
