// Stand-in for the crash SDK's view of the params the app started it with (Npth.init's
// ICommonParams; empty before init): the app id and channel from the common params, the device,
// user and session ids, the common params, and the crash settings (none are fetched: empty).
package unnamed;

import com.bytedance.crash.ICommonParams;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashParams {
    private final ICommonParams params;

    public CrashParams(ICommonParams params) {
        this.params = params;
    }

    public Map<String, String> getCommonParamMap() {
        Map<String, String> map = params != null ? params.getCommonParams() : null;
        return map != null ? map : Collections.<String, String>emptyMap();
    }

    public Map<String, String> getParamsMap() {
        return getCommonParamMap();
    }

    public JSONObject getHeaderInfo() {
        return new JSONObject(getCommonParamMap());
    }

    public String getAppId() {
        return getCommonParamMap().get("aid");
    }

    public String getChannel() {
        return getCommonParamMap().get("channel");
    }

    public String getDeviceId() {
        return params != null ? params.getDeviceId() : null;
    }

    public String getValue() {
        return params != null ? params.getSessionId() : null;
    }

    public Map<String, Object> getUserInfo() {
        Map<String, Object> user = new HashMap<>();
        user.put("user_id", params != null ? params.getUserId() : 0L);
        return user;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        if (params != null) {
            extra.put("patch_info", params.getPatchInfo());
            extra.put("plugin_info", params.getPluginInfo());
        }
        return extra;
    }

    public JSONObject getSettingsData() {
        return new JSONObject();
    }
}
