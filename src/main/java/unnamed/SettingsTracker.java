package unnamed;

import android.util.Log;

/**
 * Logs how long a settings read took from storage. source is 0 for the stored implementation,
 * 1 for the fetched one; count is the number of values read.
 */
public class SettingsTracker {
    private static final String TAG = "SettingsTracker";

    public static void trace(String key, int source, int count, long startTime) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "read " + key + " source=" + source + " count=" + count
                    + " cost=" + (System.currentTimeMillis() - startTime) + "ms");
        }
    }
}
