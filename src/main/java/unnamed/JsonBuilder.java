/*
 * Gathers key-value pairs in a HashMap through chained put calls and converts them to a
 * JSONObject.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;

import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class JsonBuilder {
    public HashMap<String, Object> values = new HashMap<>();

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    // Putting an existing key replaces its value; checkResult receives the previous value and does
    // nothing with it.
    public JsonBuilder putInt(String key, Integer value) {
        checkResult(this.values.put(key, value));
        return this;
    }

    public JsonBuilder putLong(String key, Long value) {
        checkResult(this.values.put(key, value));
        return this;
    }

    public JsonBuilder putString(String key, String value) {
        checkResult(this.values.put(key, value));
        return this;
    }

    public static void checkResult(Object old) {
    }

    // Returns null if the JSONObject constructor throws, after printing the stack trace.
    public synchronized JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject(this.values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
