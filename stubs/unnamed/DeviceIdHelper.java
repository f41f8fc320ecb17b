// Stand-in for the crash SDK's device-id lookup: the device id of the params the app started it with.
package unnamed;

import android.content.Context;

public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        return AppInfo5.getDeviceInfo().getDeviceId();
    }
}
