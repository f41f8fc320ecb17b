/*
 * Wraps the platform WebView so that page loads and client assignment can be routed through a hook
 * object, and so that a parent view can step into touch, scroll and draw handling. Every
 * constructor attaches the view to the hook. When interception is on, each load call tells the
 * hook first, and new clients go to the hook instead of the platform. The static factory times
 * construction, reports it and counts instances. Each touch and scroll callback asks a
 * WebCallbackClient parent before the default handling, or tells it afterwards.
 */
package com.bytedance.bytewebview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bytewebview.monitor.BwMonitorConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BwEventReporter;
import unnamed.BwLog;
import unnamed.WebViewStatInfo;
import unnamed.WebViewClientWrapper2;
import unnamed.WebViewMonitor;

public class InnerWebView extends android.webkit.WebView {
    /**
     * Process-wide count of views built through newInstance only; the constructors never touch it,
     * so views inflated from layouts or made with new are not counted.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);

    /**
     * Built during field initialization, before any constructor body runs, so setUpHook can attach
     * this view to an existing hook.
     */
    public final WebViewClientWrapper2 hook = new WebViewClientWrapper2();

    /**
     * Last clients given to the setters, kept whether they went to the hook or to the platform;
     * the compat getters reuse them.
     */
    public android.webkit.WebViewClient viewClient;
    public android.webkit.WebChromeClient chromeClient;

    /**
     * Off by default. The setters read it when they are called, so a client set before
     * interception is enabled stays with the platform.
     */
    public boolean interceptEnabled = false;

    public BwMonitorConfig monitorConfig;

    public InnerWebView(Context context) {
        super(context);
        setUpHook();
    }

    // Reports the creation time; status 0 marks the first instance in this process.
    public static void reportInitTime(long time, boolean isFirstInstance) {
        JSONObject object = new JSONObject();

        try {
            object.put("webview_init_time", time);
            BwEventReporter.reportEvent("bw_webview_init", isFirstInstance ? 0 : 1, object, null);
        } catch (JSONException e) {
            // A failure to build the JSON payload is only logged, so the event is not sent and
            // construction goes on.
            BwLog.errorWithThrowable("ByteWebView", "", e);
        }
    }

    /**
     * Called from each constructor so the hook always knows its view before any load or client
     * call.
     */
    public final void setUpHook() {
        hook.attachWebView(this);
    }

    @Nullable
    private WebCallbackClient getParentWeb() {
        // Only the direct parent is checked, and it is looked up again on every event, so moving
        // the view to another parent takes effect at once.
        ViewParent parent = getParent();
        if (parent instanceof WebCallbackClient) {
            return (WebCallbackClient) parent;
        }
        return null;
    }

    public InnerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpHook();
    }

    public InnerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpHook();
    }

    public static int getsInstanceCount() {
        return instanceCount.get();
    }

    public static InnerWebView newInstance(@NonNull Context context) {
        // Construction time is measured in uptime milliseconds; a start of 1000 and a finish of
        // 1042 reports 42.
        long initTime = SystemClock.uptimeMillis();
        InnerWebView webView = new InnerWebView(context);
        long finishTime = SystemClock.uptimeMillis();
        // Read before the increment below, so the first factory call sees 0 and marks itself as
        // the first instance.
        boolean isFirstInstance = instanceCount.get() == 0;
        reportInitTime(finishTime - initTime, isFirstInstance);

        if (isFirstInstance) {
            WebViewStatInfo statInfo = webView.getStatInfo();
            // With no stat info available, the first-instance flag is simply not recorded.
            if (statInfo != null) {
                statInfo.setFirstInstance(true);
            }
        }

        instanceCount.getAndIncrement();
        return webView;
    }

    public boolean getEnableIntercept() {
        return this.interceptEnabled;
    }

    public void setEnableIntercept(boolean enable) {
        this.interceptEnabled = enable;
        // The same flag also turns caching on or off in the hook.
        hook.setCacheEnabled(enable);
        BwLog.info("ByteWebView", "enable intercept " + enable);
    }

    public void setEnableIesIntercept(boolean enable) {
        // Only switches hook monitoring; interceptEnabled is left as it is, so load notifications
        // and client routing do not change.
        hook.setMonitorEnabled(enable);
        BwLog.info("ByteWebView", "enable ies intercept " + enable);
    }

    public BwMonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    public void setMonitorConfig(BwMonitorConfig config) {
        this.monitorConfig = config;
        hook.setMonitorConfig(config);
    }

    @Override
    public void loadUrl(String url) {
        if (this.interceptEnabled) {
            // The hook is told before the platform starts the load, so it sees the URL first.
            hook.onUrlLoad(this, url);
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (interceptEnabled) {
            hook.onUrlLoad(this, url);
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
        if (interceptEnabled) {
            // Data loads have no URL, so a fixed label stands in for one.
            hook.onUrlLoad(this, "data");
        }
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType,
                                    @Nullable String encoding, @Nullable String historyUrl) {
        if (interceptEnabled) {
            // String concatenation turns a null base URL into the text "null" in this label.
            hook.onUrlLoad(this, "dataWithBaseURL:" + baseUrl);
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (interceptEnabled) {
            hook.onUrlLoad(this, url);
        }
        super.postUrl(url, postData);
    }

    @Override
    public void reload() {
        if (interceptEnabled) {
            // Passes the current URL, which may be null if nothing has loaded yet.
            hook.onUrlLoad(this, getUrl());
        }
        super.reload();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (interceptEnabled) {
            hook.onWindowFocusChanged(this, hasWindowFocus);
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public boolean canLoadCache(String url) {
        // Returns true for any URL.
        return true;
    }

    @Nullable
    public WebViewStatInfo getStatInfo() {
        return hook.getMonitorInfo();
    }

    @Nullable
    public WebViewMonitor getWebViewMonitor() {
        return hook.getMonitor();
    }

    @Override
    public WebViewClient getWebViewClient() {
        return super.getWebViewClient();
    }

    @Nullable
    @Override
    public android.webkit.WebChromeClient getWebChromeClient() {
        return super.getWebChromeClient();
    }

    public WebViewClient getWebViewClientCompat() {
        // Creates a default client on first use and installs it through setWebViewClient, so it
        // follows the same interception routing as a caller's client.
        if (viewClient == null) {
            viewClient = new WebViewClient();
            setWebViewClient(viewClient);
        }
        return viewClient;
    }

    public android.webkit.WebChromeClient getWebChromeClientCompat() {
        if (chromeClient == null) {
            chromeClient = new android.webkit.WebChromeClient();
            setWebChromeClient(chromeClient);
        }
        return chromeClient;
    }

    @Override
    public void setWebViewClient(@Nullable WebViewClient client) {
        // Stored before routing. When intercepting, the platform does not receive the client here;
        // only the hook does.
        viewClient = client;
        if (interceptEnabled) {
            hook.setWebViewClient(client);
        } else {
            super.setWebViewClient(client);
        }
    }

    @Override
    public void setWebChromeClient(@Nullable android.webkit.WebChromeClient client) {
        chromeClient = client;
        if (interceptEnabled) {
            hook.setWebChromeClient(client);
        } else {
            super.setWebChromeClient(client);
        }
    }

    public void superSetWebViewClient(@Nullable WebViewClient client) {
        // Goes straight to the platform, skipping interception routing and leaving viewClient
        // unchanged.
        super.setWebViewClient(client);
    }

    public void superSetWebChromeClient(@Nullable android.webkit.WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = false;
        // The parent gets the first chance; if it returns true, the WebView's own dispatch is
        // skipped for this event.
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            consume = client.webDispatchTouchEvent(ev);
        }

        if (!consume) {
            consume = super.dispatchTouchEvent(ev);
        }
        return consume;
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean consume = false;
        WebCallbackClient client = getParentWeb();
        // A parent that consumes the over-scroll stops the WebView from applying it.
        if (client != null) {
            consume = client.webOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        if (!consume) {
            consume = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        return consume;
    }

    @Override
    public void draw(Canvas canvas) {
        // The parent draws after the page content, so its drawing appears on top.
        super.draw(canvas);
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            client.webDraw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consume = false;
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            // Same order as dispatch: the parent can intercept first, and the platform check runs
            // only if it declines.
            consume = client.onWebInterceptTouchEvent(ev);
        }

        if (!consume) {
            consume = super.onInterceptTouchEvent(ev);
        }
        return consume;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The parent is notified after the platform has handled the change, so it sees the updated
        // state but cannot block it.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            client.onWebOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Same notify-after order as over-scroll; l and t are the new scroll offsets, and oldl and
        // oldt the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            client.onWebScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = false;
        WebCallbackClient client = getParentWeb();
        if (client != null) {
            // The parent may consume the touch; the default WebView handling runs only when it
            // returns false.
            consume = client.onWebTouchEvent(event);
        }

        if (!consume) {
            consume = super.onTouchEvent(event);
        }
        return consume;
    }
}
