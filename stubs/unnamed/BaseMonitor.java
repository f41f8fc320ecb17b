// Stands in for the payment SDK's monitor base (not rebuilt): puts a value into a monitor event's JSON
// (a key it cannot put is left out).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseMonitor {
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
