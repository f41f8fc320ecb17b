package unnamed;

import com.bytedance.android.livesdkapi.host.IHostLog;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

import java.util.Map;

/**
 * The host's event log for the live part: events go to the app's own log.
 */
public class HostLogImpl implements IHostLog {
    @Override
    public void logV3(String eventName, Map<String, String> params) {
        JSONObject json = params == null ? new JSONObject() : new JSONObject(params);
        AppLog.onEventV3(eventName, json);
    }
}
