/*
 * Forwards duration and status reports to MonitorEvent, creating a new event for each report.
 */
package unnamed;

import com.bytedance.android.live.broadcast.stream.monitor.IMonitorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorReporterImpl implements IMonitorReporter {

  @Override
  public void reportMonitorDuration(String eventName, long duration, JSONObject categoryJson) {
    // The duration is written into the caller's JSON object, which is changed in place and then
    // sent as metrics. If put fails, the report is dropped without notice.
    if (categoryJson == null) {
      categoryJson = new JSONObject();
    }

    try {
      categoryJson.put("duration", duration);
    } catch (JSONException e) {
      return;
    }

    MonitorEvent event = new MonitorEvent();
    event.setMetrics(categoryJson);
    event.reportDuration(eventName);

  }

  @Override
  public void reportMonitorStatus(String metricName, int value, JSONObject categoryJson) {
    MonitorEvent event = new MonitorEvent();
    // Unlike the duration path, this JSON is set as the category and passed on even when null.
    event.setCategory(categoryJson);
    event.reportStatus(metricName, value);

  }
}
