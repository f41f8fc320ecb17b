package unnamed;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

/**
 * Forwards every event unchanged to AppLog.
 */
public class EventReporter3 implements EventListener2 {
    @Override
    public void onEvent(String eId, JSONObject jsonObject) {
        AppLog.onEventV3(eId, jsonObject);
    }
}
