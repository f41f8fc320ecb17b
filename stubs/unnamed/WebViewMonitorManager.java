// Stand-in for the monitoring SDK's WebView monitor manager: keeps the config it is given and
// reports the page events of monitored WebViews to the config's monitor while it is enabled.
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitor;
import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitorHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewMonitorManager implements ITTLiveWebViewMonitorHelper {
    private static final WebViewMonitorManager INSTANCE = new WebViewMonitorManager();

    private volatile a config;

    public static WebViewMonitorManager getInstance() {
        return INSTANCE;
    }

    public static ITTLiveWebViewMonitorHelper getHelper() {
        return INSTANCE;
    }

    @Override
    public Config buildConfig() {
        return new Config();
    }

    @Override
    public void initConfig(a config) {
        this.config = config;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        report("page_start", url, null);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        report("page_progress", webView.getUrl(), newProgress);
    }

    @Override
    public void onLoadUrl(WebView webView, String url) {
        report("load_url", url, null);
    }

    private void report(String event, String url, Integer progress) {
        a current = config;
        ITTLiveWebViewMonitor monitor = current != null && current.enabled ? current.monitor : null;
        if (monitor == null) {
            return;
        }
        JSONObject category = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            category.put("event", event);
            category.put("url", url);
            if (progress != null) {
                metric.put("progress", progress);
            }
        } catch (JSONException ignored) {
        }
        monitor.monitorStatusAndDuration("webview_monitor", 0, metric, category);
    }
}
