package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The share SDK's monitor events: each goes to the app monitor with its status among the
 * category values and its durations among the metrics.
 */
public class ShareMonitor {

    public static void monitorEvent(String serviceName, int status, JSONObject duration, JSONObject category,
                                    JSONObject metric, JSONObject extraLog) {
        try {
            JSONObject categoryWithStatus = category != null ? new JSONObject(category.toString()) : new JSONObject();
            categoryWithStatus.put("status", status);
            JSONObject metricWithDuration = metric != null ? new JSONObject(metric.toString()) : new JSONObject();
            if (duration != null) {
                for (Iterator<String> keys = duration.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    metricWithDuration.put(key, duration.get(key));
                }
            }
            SdkMonitor.monitorEvent(serviceName, categoryWithStatus, metricWithDuration, extraLog);
        } catch (JSONException e) {
            ShareLogger.error(e.toString());
        }
    }
}
