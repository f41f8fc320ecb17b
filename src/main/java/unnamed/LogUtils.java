/*
 * Each helper forwards to one android Log level; only error replaces a null message with an empty
 * one.
 */
package unnamed;

import android.util.Log;

/**
 * Log helpers over android Log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg == null ? "" : msg);
    }
}
