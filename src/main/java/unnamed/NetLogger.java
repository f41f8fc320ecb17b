package unnamed;

import android.util.Log;

/**
 * The HTTP DNS resolver's log: debug lines only while its tag is loggable at DEBUG.
 */
public final class NetLogger {
    private static final String TAG = "HttpDns";

    private NetLogger() {
    }

    public static boolean isDebugEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message) {
        if (isDebugEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logException(Throwable t) {
        Log.w(TAG, t);
    }
}
