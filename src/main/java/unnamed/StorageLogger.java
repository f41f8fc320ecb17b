package unnamed;

import android.util.Log;

/**
 * Debug logging of the settingsx storage, with the levels its ILog sink takes.
 */
public final class StorageLogger {
    public enum LogLevel {
        DEBUG
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
