package unnamed;

import com.bytedance.push.interfaze.IMonitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The monitor that reports to the configuration's push monitor.
 */
public class DefaultPushMonitor implements IMonitor {
    public final PushConfiguration configuration;

    public DefaultPushMonitor(PushConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void doRegisterPushFailed(int pushType, int errorCode, String subCode, String message) {
        try {
            JSONObject category = new JSONObject().put("push_type", pushType).put("error_code", errorCode).put("sub_code", subCode);
            configuration.pushMonitor.monitorEvent("push_register_failed", category, null, new JSONObject().put("message", message));
        } catch (JSONException ignored) {
        }
    }
}
