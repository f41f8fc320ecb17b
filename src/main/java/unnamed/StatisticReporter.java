package unnamed;

import org.json.JSONException;

/**
 * Reports the gecko update checks to the monitor.
 */
public final class StatisticReporter {
    private StatisticReporter() {
    }

    public static void reportCheckUpdate(GeckoConfig config, CheckUpdateRecord record) {
        try {
            MonitorReporter.report("geckosdk_update_check", record.toJson().put("aid", config.getAppId()));
        } catch (JSONException e) {
            GeckoLogger.error("gecko-debug-tag", "report check update failed:", e);
        }
    }
}
