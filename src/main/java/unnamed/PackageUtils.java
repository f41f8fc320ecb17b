package unnamed;

import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the device.
 */
public final class PackageUtils {
    public static boolean isInstalled(String packageName) {
        try {
            AppHolder.CrashReporterHolder.INSTANCE.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
