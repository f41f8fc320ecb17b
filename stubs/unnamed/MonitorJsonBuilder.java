// Stands in for the payment SDK's monitor JSON builder (not rebuilt): an event's category JSON from an
// init detail (empty without one).
package unnamed;

import org.json.JSONObject;

public final class MonitorJsonBuilder {
    public static JSONObject fromDetail(InitDetail detail) {
        JSONObject json = new JSONObject();
        if (detail != null) {
            BaseMonitor.putValue(json, "stage", detail.stage);
            BaseMonitor.putValue(json, "message", detail.message);
        }
        return json;
    }
}
