/*
 * Both methods ask PackageManager with flags 0 and catch NameNotFoundException. isInstalled uses
 * the app that AppHolder holds, while isPackageStopped uses the context it is passed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the device, and whether an installed one is stopped.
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

    public static boolean isPackageStopped(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // FLAG_STOPPED is set while the app is force-stopped or has never been launched.
            return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as not stopped, so false does not mean the
            // app is there.
            return false;
        }
    }
}
