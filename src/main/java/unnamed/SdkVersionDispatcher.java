/*
 * Runs one of two initializers depending on whether the device is below API level 26.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionDispatcher {

    public static void initByApiLevel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LegacyInitializer.initialize();
        } else {
            OreoInitializer.initialize();
        }
    }
}
