// Stands in for the payment SDK's device info (not rebuilt): the device's system, version, model and
// brand as the JSON its requests carry.
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoHelper {
    public static String getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("os", "android").put("os_version", Build.VERSION.RELEASE)
                    .put("device_model", Build.MODEL).put("device_brand", Build.BRAND);
        } catch (JSONException ignored) {
        }
        return info.toString();
    }
}
