/*
 * Puts one value into a JSONObject, catching any JSONException and logging it under the
 * BaseMonitor tag, so callers building monitor payloads need no try/catch and a rejected value is
 * just left out.
 */
package unnamed;

import com.bytedance.common.utility.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorJsonUtils {
    public static void putDouble(JSONObject jsonObject, String name, double value) {
        try {
            // JSONObject rejects NaN and infinite doubles with a JSONException, which ends up in
            // the log.
            jsonObject.put(name, value);
        } catch (JSONException e) {
            Logger.e("BaseMonitor", "", e);
        }
    }

    public static void putFloat(JSONObject jsonObject, String name, float value) {
        try {
            // The float is widened to double, so 0.1f is stored as 0.10000000149011612.
            jsonObject.put(name, (double)value);
        } catch (JSONException e) {
            Logger.e("BaseMonitor", "", e);
        }
    }

    public static void putLong(JSONObject jsonObject, String name, long value) {
        try {
            jsonObject.put(name, value);
        } catch (JSONException e) {
            Logger.e("BaseMonitor", "", e);
        }
    }

    public static void putString(JSONObject jsonObject, String name, String value) {
        try {
            jsonObject.put(name, value);
        } catch (JSONException e) {
            Logger.e("BaseMonitor", "", e);
        }
    }

    public static void putJson(JSONObject parent, String key, JSONObject child) {
        try {
            parent.put(key, child);
        } catch (JSONException e) {
            Logger.e("BaseMonitor", "", e);
        }
    }
}
