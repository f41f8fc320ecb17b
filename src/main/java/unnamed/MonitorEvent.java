package unnamed;

import com.bytedance.ug.sdk.share.api.depend.IShareEventConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One monitor event of the share SDK (the charge panel reports its package-query failures as one
 * too): its category, metric and extra log. Reporting hands it to the event config the share SDK
 * was set up with, under the event's name. The monitor SDK's collector makes one from a logged
 * value instead: its app id, tag, log type, value (JSON text) and time, which its uploader sends.
 */
public class MonitorEvent {
    public JSONObject category;
    public JSONObject metric;
    public JSONObject extraLog;
    public String appId;
    public String tag;
    public String logType;
    public String value;
    public long time;

    public MonitorEvent() {
    }

    public MonitorEvent(String appId, String tag, String logType, String value, long time) {
        this.appId = appId;
        this.tag = tag;
        this.logType = logType;
        this.value = value;
        this.time = time;
    }

    public void setCategory(JSONObject category) {
        this.category = category;
    }

    public void setMetrics(JSONObject metric) {
        this.metric = metric;
    }

    /** Reports the event, its duration carried in the metric. */
    public void reportDuration(String eventName) {
        report(eventName);
    }

    /** Reports the event with the given status added to its category. */
    public void reportStatus(String eventName, int status) {
        if (category == null) {
            category = new JSONObject();
        }
        try {
            category.put("status", status);
        } catch (JSONException e) {
            return;
        }
        report(eventName);
    }

    /** Adds a value to the event's category. */
    public void put(String key, Object value) {
        if (category == null) {
            category = new JSONObject();
        }
        try {
            category.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void report(String eventName, int status) {
        reportStatus(eventName, status);
    }

    private void report(String eventName) {
        ShareLoader loader = Share.INSTANCE.getLoader();
        IShareEventConfig eventConfig = loader != null ? loader.eventConfig : null;
        if (eventConfig != null) {
            eventConfig.onSDKMonitorEvent(eventName, this);
        }
    }
}
