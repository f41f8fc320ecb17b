package unnamed;

import android.os.Build;

/**
 * Whether the device is made by OPPO.
 */
public final class OppoDetector {
    private OppoDetector() {
    }

    public static boolean isOppo() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toUpperCase().contains("OPPO");
    }
}
