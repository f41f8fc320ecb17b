package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the monitor reports.
 */
public final class MessageJsonUtils {
    private MessageJsonUtils() {
    }

    /**
     * A copy of the object, so one report's later changes don't reach another's.
     */
    public static JSONObject copy(JSONObject data) {
        try {
            return new JSONObject(data.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
