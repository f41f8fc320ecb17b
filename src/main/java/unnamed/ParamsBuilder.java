/*
 * Collects key/value pairs through chained put calls and serializes them into a JSON object
 * string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsBuilder {

    public final Map<String, Object> params = new ConcurrentHashMap<>();

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder put(String key, Object value) {
        // Skips an empty or null key and a null value, which also keeps nulls out of
        // ConcurrentHashMap, since it rejects them. A repeated key replaces the earlier value.
        if (!TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            Set<Map.Entry<String, Object>> set = params.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                // Keys follow the map's iteration order, not insertion order. A JSONException,
                // such as one for a non-finite number, turns the whole result into an empty
                // string.
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            return jsonObject.toString();
        } catch (JSONException ignored) {
        }
        return "";
    }
}
