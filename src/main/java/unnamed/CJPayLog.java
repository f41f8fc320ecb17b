/*
 * Static logging helpers: info forwards to log and debug forwards to warn, both under the fixed
 * tag CJPayLog.
 */
package unnamed;

public class CJPayLog {
    public static void info(String value) {
        log("CJPayLog", value);
    }

    public static void debug(String value) {
        warn("CJPayLog", value);
    }

    public static void log(String tag, String msg) {
    }

    public static void error(String tag, String msg, Throwable throwable) {
    }

    public static void warn(String tag, String msg) {
    }
}
