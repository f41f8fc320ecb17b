package unnamed;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

/**
 * Hands an app event, with its params, to AppLog.
 */
public final class EventLogger {
    public static void logEvent(String eventId, JSONObject params) {
        AppLog.onEventV3(eventId, params);
    }
}
