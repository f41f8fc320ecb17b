// Stand-in for the monitor SDK's event uploader: a batch of logged events goes out as one JSON
// log ({"data": [...]}, each event its tag, log type, time and value) through the log sender
// registered for the app id (LogSenderRegistry).
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class EventUploader {
    private static volatile EventUploader instance;

    public static EventUploader getInstance(Context context) {
        if (instance == null) {
            synchronized (EventUploader.class) {
                if (instance == null) {
                    instance = new EventUploader();
                }
            }
        }
        return instance;
    }

    public boolean upload(String appId, List<MonitorEvent> events) throws JSONException {
        JSONArray data = new JSONArray();
        for (MonitorEvent event : events) {
            JSONObject item = new JSONObject(event.value);
            item.put("tag", event.tag);
            item.put("log_type", event.logType);
            item.put("timestamp", event.time);
            data.put(item);
        }
        return LogSenderRegistry.sendLog(appId, new JSONObject().put("data", data).toString());
    }
}
