/*
 * Logs impression-pipeline faults to logcat under the tag new_impression. reportError behaves
 * exactly like the typed report.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Reports faults of the impression pipeline.
 */
public class ImpressionMonitor {
    /**
     * Kinds of fault. Only the constant's name reaches the log line.
     */
    public enum ErrorType {
        NULL_CONTEXT,
        IMPRESSION_SERVICE_NOT_FOUND,
        IMPRESSION_DB_EXCEPTION,
        EXCEED_UP_LIMIT
    }

    public static void report(ErrorType type, String message, JSONObject extra) {
        Log.e("new_impression", "[ImpressionMonitor] " + type + " " + message + " " + extra);
    }

    public static void report(Throwable e) {
        Log.e("new_impression", "[ImpressionMonitor] " + e);
    }

    public static void reportError(ErrorType type, String message, JSONObject extra) {
        report(type, message, extra);
    }
}
