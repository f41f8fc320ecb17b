// Stand-in for the log SDK's device-id helper: hands out the ids the log service gave this
// install (held by TeaAgent) and the signed-in user's id, and fills them into parameter maps.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdFiller {
    private DeviceIdFiller() {
    }

    /** Fills a new map with the ids. */
    public static Map<String, String> fill() {
        Map<String, String> ids = new HashMap<>();
        fill(ids);
        return ids;
    }

    /** Puts device_id and install_id; an id the log service has not given is left out. */
    public static void fill(Map<String, String> params) {
        String deviceId = getDeviceId();
        if (deviceId != null && !deviceId.isEmpty()) {
            params.put("device_id", deviceId);
        }
        String installId = TeaAgent.getInstallId();
        if (!installId.isEmpty()) {
            params.put("install_id", installId);
        }
    }

    public static String getDeviceId() {
        return TeaAgent.deviceId();
    }

    public static String getUserId() {
        return String.valueOf(AppHolder.CrashReporterHolder.INSTANCE.getUserId());
    }
}
