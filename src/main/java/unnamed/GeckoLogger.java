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

    /**
     * The parts are logged as one line, separated by spaces.
     */
    public static void debug(String tag, Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(part);
        }
        Log.d(tag, line.toString());
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
