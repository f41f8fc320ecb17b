/*
 * Creates one IMonitor at init and hands it out through getSettings, which returns null until init
 * has run. The nested Settings class funnels all four of its report methods into one private
 * report. That method packs status, category, metric and extra into a JSON object and passes it to
 * MonitorReporter under the service name.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bytewebview.monitor.IMonitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebView container's monitor settings, set up from the config at init: every service is
 * switched on, and each report goes to MonitorReporter under its service name.
 */
public final class BwSettingsHolder {
    /**
     * volatile, so an instance set by init on one thread is seen by getSettings on another.
     */
    private static volatile IMonitor settings;

    private BwSettingsHolder() {
    }

    public static void init(Context context, WebViewMonitorConfig config) {
        // A later call replaces the instance. Settings holds no state, so the new one acts the
        // same.
        settings = new Settings();
    }

    public static IMonitor getSettings() {
        return settings;
    }

    static final class Settings implements IMonitor {
        @Override
        public void monitorDuration(@NonNull String serviceName, @Nullable JSONObject metricInfo,
                                    @Nullable JSONObject extraInfo) {
            report(serviceName, null, null, metricInfo, extraInfo);
        }

        @Override
        public void monitorStatusAndDuration(@NonNull String serviceName, int returnCode,
                                             @Nullable JSONObject metricInfo, @Nullable JSONObject extraInfo) {
            report(serviceName, returnCode, null, metricInfo, extraInfo);
        }

        @Override
        public void monitorStatusRate(@NonNull String serviceName, int returnCode,
                                      @Nullable JSONObject extraInfo) {
            report(serviceName, returnCode, null, null, extraInfo);
        }

        @Override
        public void monitorEvent(@NonNull String serviceName, @Nullable JSONObject categoryInfo,
                                 @Nullable JSONObject metricInfo, @Nullable JSONObject extraInfo) {
            report(serviceName, null, categoryInfo, metricInfo, extraInfo);
        }

        @Override
        public boolean getServiceSwitch(@NonNull String serviceName) {
            // Returns true for every name, so a switch check never turns a service off.
            return true;
        }

        private void report(String serviceName, Integer status, JSONObject category,
                            JSONObject metric, JSONObject extra) {
            // JSONObject.put with a null value removes the key, so any null part is left out. For
            // example, monitorStatusRate yields only status and any extra.
            JSONObject log = new JSONObject();
            try {
                log.put("status", status);
                log.put("category", category);
                log.put("metric", metric);
                log.put("extra", extra);
            } catch (JSONException ignored) {
            }
            MonitorReporter.report(serviceName, log);
        }
    }
}
