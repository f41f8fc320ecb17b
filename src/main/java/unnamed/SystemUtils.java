package unnamed;

import android.content.Context;

/**
 * The background check runs in the app's main process only.
 */
public final class SystemUtils {
    public static boolean isBackgroundCheckEnabled(Context context) {
        return ProcessUtils4.isMainProcess(context);
    }
}
