package unnamed;

import android.util.Log;

/**
 * The share SDK's log lines, written to logcat under the tag "share sdk" unless one is given.
 */
public final class ShareLogger {
    private static final String TAG = "share sdk";

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
