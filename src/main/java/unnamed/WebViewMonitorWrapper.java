/*
 * Forwards webview status-and-duration monitoring calls to an optional delegate, dropping them
 * when none is set.
 */
package unnamed;

import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitor;

import org.json.JSONObject;

public class WebViewMonitorWrapper implements ITTLiveWebViewMonitor {
    public ITTLiveWebViewMonitor delegate;

    public WebViewMonitorWrapper(ITTLiveWebViewMonitor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void monitorStatusAndDuration(String serviceName, int status, JSONObject durationJson, JSONObject extraJson) {
        // Checked on each call because the public delegate field may be null or replaced at any
        // time.
        if (this.delegate != null) {
            this.delegate.monitorStatusAndDuration(serviceName, status, durationJson, extraJson);
        }

    }
}
