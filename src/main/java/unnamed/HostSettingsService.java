/*
 * Passes host app settings to a Flutter container. The constructor subscribes to settings updates
 * and forwards each one to the event center as a Gson object, with the app channel added under
 * "app_channel_for_flutter". Reads either return the whole stored settings JSON string, with the
 * same channel key added, or look up one key in the local app settings.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.VesselManager;
import com.bytedance.flutter.vessel.bridge.event.VesselEventCenter;
import com.bytedance.flutter.vessel.host.api.IHostSettingsService;
import com.bytedance.flutter.vessel.utils.GsonUtils;
import com.bytedance.news.common.settings.SettingsUpdateListener;

import org.json.JSONException;
import org.json.JSONObject;

public class HostSettingsService implements IHostSettingsService {

    public HostSettingsService() {
        // Below API 16 no listener is registered, so updates never reach Flutter, but both getters
        // still work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        SettingsManager.registerListener(new SettingsUpdateListener() {
            @Override
            public void onSettingsUpdate(SettingsData settingsData) {
                if (settingsData != null) {
                    // A missing app settings object becomes an empty one, so the update is still
                    // sent, carrying only the channel.
                    JSONObject jsonObject = settingsData.getAppSettings() == null
                            ? new JSONObject()
                            : settingsData.getAppSettings();

                    try {
                        // The channel is added only for the Flutter side and removed again afterwards
                        jsonObject.put("app_channel_for_flutter", VesselEnvironment.getCommonAppValue("channel"));
                        VesselEventCenter.onSettingsUpdated((JsonObject) GsonUtils.toJsonElement(jsonObject));
                        jsonObject.remove("app_channel_for_flutter");
                    } catch (Throwable e) {
                        // Failures are only printed, so the listener never throws back into the
                        // settings manager.
                        e.printStackTrace();
                    }
                }

            }
        }, false);
    }

    @Override
    public String getAllSettings() {
        SharedPreferences sharedPreferences = VesselManager.getInstance().getContext()
                .getSharedPreferences("__local_settings_data.sp", Context.MODE_PRIVATE);
        // The "" default makes the JSONObject constructor throw, so an empty store returns ""
        // without the channel key.
        String result = sharedPreferences.getString("key_local_app_settings_data", "");
        try {
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.put("app_channel_for_flutter", VesselEnvironment.getCommonAppValue("channel"));
            result = jsonObject.toString();
        } catch (JSONException ignored) {
        }
        return result;
    }

    @Override
    public Object getSettings(String key, boolean reload) {
        JSONObject jsonObject = SettingsManager.getLocalSettings(VesselManager.getInstance().getContext())
                .getAppSettings();
        if (jsonObject == null || key == null) {
            return null;
        }

        Object data = jsonObject.opt(key);
        if (data != null) {

            // A nested object comes back as JSON text, for example {"a":1} as the string
            // "{\"a\":1}". Other values, such as numbers, strings or arrays, are returned as the
            // raw objects.
            if (data instanceof JSONObject) {
                return ((JSONObject) data).toString();
            }
            return jsonObject.opt(key);
        }

        // An absent key returns null.
        return null;
    }
}
