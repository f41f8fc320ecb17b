/*
 * Sends error-level messages under the "fresco_stat" tag, only while the static sLog flag is set.
 */
package unnamed;

import android.util.Log;

public class FrescoLogger {
    public static boolean sLog;

    public static boolean isEnabled() {
        return sLog;
    }


    public static void logStat(String message) {
        if (sLog) {
            Log.e("fresco_stat", message);
        }
    }
}
