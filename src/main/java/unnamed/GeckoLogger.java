package unnamed;

import android.util.Log;

/**
 * Debug log of the gecko resource updates.
 */
public final class GeckoLogger {

    private GeckoLogger() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
