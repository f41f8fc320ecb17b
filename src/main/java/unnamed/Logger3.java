package unnamed;

import android.util.Log;

/**
 * The app's tagged log: every call goes to logcat at its level.
 */
public final class Logger3 {

    /**
     * The ALog writer's setup (its log directory); null while the log goes to logcat only.
     */
    public static AlogConfig alogConfig;

    /**
     * The ALog setup's host, as the ALog library loader reads it (host.getContext()): the app's context.
     */
    public static final Host host = new Host();

    public static final class Host {
        public android.content.Context getContext() {
            return AppContextHolder.getInstance().getContext();
        }
    }

    /**
     * Logcat writes each line at once: nothing is held back to flush.
     */
    public static void flushLog() {
    }

    /**
     * Logcat keeps no log files of the app's own: nothing to upload.
     */
    public static void uploadLogs() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
