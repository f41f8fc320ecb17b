package unnamed;

import org.json.JSONObject;

/**
 * One monitor event of the share SDK: its category, metric and extra log.
 */
public class MonitorEvent {
    public JSONObject category;
    public JSONObject metric;
    public JSONObject extraLog;
}
