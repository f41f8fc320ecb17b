package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ConfigUtils {
    /**
     * Monitoring is on when the push service was configured with a monitor.
     */
    public static boolean isMonitorEnabled(Context context) {
        PushConfiguration configuration = PushServiceManager.get().getConfiguration();
        return configuration != null && configuration.pushMonitor != null;
    }

    /**
     * Whether the package is installed on the device.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
