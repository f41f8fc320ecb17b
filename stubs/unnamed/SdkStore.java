// Stands in for the ad SDK's global store: the security SDK the host handed it (none here), and
// string values kept in the SDK's preferences with the time they were put, read back while younger
// than a given age.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTSecAbs;

public class SdkStore {
    private static final SdkStore INSTANCE = new SdkStore();
    private TTSecAbs secAbs;

    public static SdkStore getInstance() {
        return INSTANCE;
    }

    public TTSecAbs getSecAbs() {
        return secAbs;
    }

    private static SharedPreferences prefs() {
        return AdSdkManager.getContext().getSharedPreferences("tt_sdk_store", Context.MODE_PRIVATE);
    }

    public static String get(String key, long maxAgeMs) {
        SharedPreferences prefs = prefs();
        long putTime = prefs.getLong(key + "_time", 0);
        if (System.currentTimeMillis() - putTime > maxAgeMs) {
            return null;
        }
        return prefs.getString(key, null);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).putLong(key + "_time", System.currentTimeMillis()).apply();
    }
}
