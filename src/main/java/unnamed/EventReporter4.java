/*
 * Builds AppLog params from the platform, the action, the response's success or failure details
 * and the request url, then sends them under the given event name.
 */
package unnamed;

import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the outcome of an account API call as an AppLog event.
 */
public final class EventReporter4 {

    /**
     * response must not be null; a null platform, action or config just leaves its key out.
     */
    public static void report(String event, String platform, String action, ApiResponse response, RequestConfig config) {
        JSONObject params = new JSONObject();
        try {
            if (platform != null) {
                params.put("platform", platform);
            }
            if (action != null) {
                params.put("action", action);
            }
            // status is 1 or 0, and error_code with fail_info are added only when the call failed.
            params.put("status", response.success ? 1 : 0);
            if (!response.success) {
                params.put("error_code", response.code);
                params.put("fail_info", response.message);
            }
            if (config != null) {
                params.put("url", config.url);
            }
        } catch (JSONException ignored) {
        }
        // Sent even if a put threw, carrying whatever params were added before that.
        AppLog.onEventV3(event, params);
    }
}
