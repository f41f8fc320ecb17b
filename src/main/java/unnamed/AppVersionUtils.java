/*
 * Reads the app's version name from the package manager, returning a fixed label when it cannot be
 * found.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class AppVersionUtils {
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
        }
        // A failed lookup leaves null, which becomes "unknown", as does an empty name.
        return TextUtils.isEmpty(versionName) ? "unknown" : versionName;
    }
}
