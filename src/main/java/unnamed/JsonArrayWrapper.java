/*
 * Wraps an org.json array in an object under one fixed key and reads it back, so that an array can
 * be stored or passed as a JSONObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayWrapper {
    private static final String KEY_WRAPPER = "wrapper_array_data";

    /**
     * JsonArray to JsonObject
     *
     * @param jsonArray jsonArray
     * @return jsonObject
     */
    public static JSONObject wrapJsonArray(JSONArray jsonArray) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(KEY_WRAPPER, jsonArray);
        return obj;
    }

    /**
     * JsonObject to JsonArray
     *
     * @param jsonObject jsonObject
     * @return jsonArray
     */
    public static JSONArray unwrapJsonArray(JSONObject jsonObject) {
        // Returns null for a null object, a missing key, or a value under the key that is not an
        // array, since optJSONArray does not convert other types.
        if (jsonObject == null) {
            return null;
        }
        JSONArray array = jsonObject.optJSONArray(KEY_WRAPPER);
        if (array == null) {
            return null;
        }
        return array;
    }
}
