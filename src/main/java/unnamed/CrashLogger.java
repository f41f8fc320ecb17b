package unnamed;

import android.util.Log;

/**
 * Debug logging of the godzilla crash plugins, with the levels its ILog sink takes.
 */
public final class CrashLogger {
    public enum LogLevel {
        DEBUG
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
