package unnamed;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.google.gson.JsonObject;

/**
 * The WebView monitor's settings: the live setting "webview_monitor_settings" as the server last
 * sent it (empty while it sent none).
 */
public final class MonitorSettingsProvider {
    private MonitorSettingsProvider() {
    }

    public static JsonObject get() {
        return TTLiveSettingUtil.getValue("webview_monitor_settings", JsonObject.class, new JsonObject());
    }
}
