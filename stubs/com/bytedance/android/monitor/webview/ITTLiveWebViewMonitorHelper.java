// Stand-in for the monitoring SDK's WebView monitor helper (com.bytedance.android.monitor.webview):
// takes the monitor config and receives the page events of the WebViews it watches.
package com.bytedance.android.monitor.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface ITTLiveWebViewMonitorHelper {

    Config buildConfig();

    void initConfig(a config);

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onProgressChanged(WebView webView, int newProgress);

    void onLoadUrl(WebView webView, String url);

    /**
     * The monitor config: where reports go and whether monitoring is on.
     */
    class a {
        public ITTLiveWebViewMonitor monitor;
        public boolean enabled;
        public Object slardarSwitch;
        public Object settings;
    }

    class Config extends a {
        public Config setMonitor(ITTLiveWebViewMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Config setSlardarSwitch(Object slardarSwitch) {
            this.slardarSwitch = slardarSwitch;
            return this;
        }

        public Config setSettings(Object settings) {
            this.settings = settings;
            return this;
        }
    }
}
