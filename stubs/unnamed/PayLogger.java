// Stands in for the PipoPay payment SDK's logger (the maker's, not rebuilt): Android's log.
package unnamed;

import android.util.Log;

public final class PayLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
