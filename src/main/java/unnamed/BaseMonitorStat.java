package unnamed;

import com.bytedance.bytewebview.monitor.IMonitorConfig;
import com.bytedance.bytewebview.monitor.IStat;

import org.json.JSONObject;

/**
 * A page statistic of one WebView that reports its events through BwEventReporter, with the
 * status as the event's label, while it is enabled.
 */
public abstract class BaseMonitorStat extends IStat.StatAdapter {
    public final IMonitorConfig monitorConfig;

    public BaseMonitorStat(IMonitorConfig monitorConfig) {
        this.monitorConfig = monitorConfig;
    }

    public void report(String serviceName, String status, JSONObject metric, JSONObject category, JSONObject extra) {
        if (isEnable()) {
            BwEventReporter.report(serviceName, status, metric, extra);
        }
    }

    public void reportEvent(String serviceName, String status, JSONObject category, JSONObject metric, JSONObject extra) {
        report(serviceName, status, metric, category, extra);
    }
}
