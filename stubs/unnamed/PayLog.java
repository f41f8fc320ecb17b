// Stands in for the payment SDK's log (not rebuilt): Android's log.
package unnamed;

import android.util.Log;

public final class PayLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
