/*
 * Reports whether a reminder time saved in a multi-process preferences file is at most 30 days
 * old, and saves the current time under that same key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FlowRemindStore {
    // True when the reminder time was saved no more than 30 days ago.
    public static boolean isFlowRemindActive(Context context) {
        SharedPreferences sharedPreferences;
        // A null context reads as inactive.
        if (context == null || (sharedPreferences = context.getSharedPreferences("ttlive_sdk_shared_pref_cache", Context.MODE_MULTI_PROCESS)) == null) {
            return false;
        }
        // Integer division floors the elapsed days; a missing key reads as 0, which gives far more
        // than 30 days and so false.
        return ((int) ((System.currentTimeMillis() - sharedPreferences.getLong("key_ttlive_sdk_flow_remind", 0L)) / 86400000L)) <= 30;
    }

    public static void saveFlowRemindTime(Context context) {
        SharedPreferences sharedPreferences;
        if (context != null && (sharedPreferences = context.getSharedPreferences("ttlive_sdk_shared_pref_cache", Context.MODE_MULTI_PROCESS)) != null) {
            // apply() writes asynchronously, so a crash right after may lose the saved time.
            sharedPreferences.edit().putLong("key_ttlive_sdk_flow_remind", System.currentTimeMillis()).apply();
        }
    }
}
