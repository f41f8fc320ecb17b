/*
 * Sets up web view monitoring once: init runs configuration only on its first call. configuration
 * builds a config from the helper, installs a monitor that forwards status and duration reports to
 * MonitorReporter, enables it, applies a live-setting switch and the provided settings, and hands
 * it back to the helper.
 */
package unnamed;

import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitor;
import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitorHelper;

import org.json.JSONObject;

public class WebViewMonitorInitializer {

    public static boolean sInit;

    public static void init() {
        if (sInit) {
            return;
        }
        // The flag is set before configuration runs, so if configuration throws, later init calls
        // do not retry it.
        sInit = true;
        configuration();
    }

    public static ITTLiveWebViewMonitor createConfiguration() {
        return new ITTLiveWebViewMonitor() {
            @Override
            public void monitorStatusAndDuration(
                    String status, int duration, JSONObject category, JSONObject extra) {
                MonitorReporter.reportStatusAndDuration(status, duration, category, extra);
            }
        };
    }

    public static void configuration() {
        ITTLiveWebViewMonitorHelper.Config config = WebViewMonitorManager.getHelper().buildConfig();
        config.setMonitor(createConfiguration());
        config.setEnabled(true);
        config.setSlardarSwitch(LiveSettingKeys.WEBVIEW_MONITOR_SLARDAR_SWITCH_SET.getValue());
        config.setSettings(MonitorSettingsProvider.get());
        WebViewMonitorManager.getHelper().initConfig(config);
    }
}
