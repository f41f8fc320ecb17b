package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Map;

/**
 * The live part's tagged log: every call goes to logcat at its level; the instance logs events with their
 * params under their category.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String category, Map<String, String> params) {
        Log.i(category, String.valueOf(params));
    }

    public void log(int priority, StackTraceElement[] stackTrace) {
        Log.println(priority, "LiveLog", Arrays.toString(stackTrace));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Writes the stack trace at the given priority, one frame a line.
     */
    public static void log(int priority, String tag, StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                sb.append("\tat ").append(element).append('\n');
            }
        }
        Log.println(priority, tag, sb.toString());
    }

    public static void logEvent(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    // A category's JSON lines (e.g. the push-stream engine's, LogCategory), at their level.
    public void debug(String category, JSONObject content) {
        Log.d(category, String.valueOf(content));
    }

    public void info(String category, JSONObject content) {
        Log.i(category, String.valueOf(content));
    }

    public void warn(String category, JSONObject content) {
        Log.w(category, String.valueOf(content));
    }

    public void error(String category, JSONObject content) {
        Log.e(category, String.valueOf(content));
    }

    public void monitor(String tag, Map<String, Object> content) {
        MonitorReporter.reportStatus(tag, 1, content);
    }
}
