package unnamed;

import android.content.Context;

/**
 * The app's own information.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's label. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
