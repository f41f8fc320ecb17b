// Stand-in for the PipoPay SDK's event tracker base: puts a value into a JSON object, dropping it
// if the object refuses it.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEventTracker {
    public void putLong(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
