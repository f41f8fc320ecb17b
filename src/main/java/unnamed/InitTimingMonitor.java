/*
 * Times an initialization. startInit stamps the uptime clock and reports the start event, and the
 * end methods report status, detail code and elapsed milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import org.json.JSONObject;

public class InitTimingMonitor extends BaseMonitor {
  public long initStartTime = 0L;

  public void startInit() {
    initStartTime = SystemClock.uptimeMillis();
    MonitorReporter.report("pipo_init_start", null, null, null);
  }

  public void endInit(boolean success, int code) {
    endInitWithDetail(success, code, null);
  }

  public void endInitWithDetail(boolean success, int code, InitDetail detailInfo) {
    // elapsed time since startInit, 0 if it was never called
    long time = 0;
    if (initStartTime > 0) {
      // initStartTime is never reset, so a second end call measures from the same start. For
      // example, a start at 1000 and an end at 1450 give 450.
      time = SystemClock.uptimeMillis() - initStartTime;
    }

    JSONObject jsonObject = MonitorJsonBuilder.fromDetail(detailInfo);

    BaseMonitor.putValue(jsonObject, "status", success ? 0L : 1L);
    BaseMonitor.putValue(jsonObject, "detail_code", code);

    JSONObject metric = new JSONObject();
    BaseMonitor.putValue(metric, "time_consuming", time);

    MonitorReporter.report("pipo_init_end", jsonObject, metric, null);
  }
}
