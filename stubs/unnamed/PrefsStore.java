// Stands in for the ad SDK's cross-process preferences store (the SDK's own content provider, not
// rebuilt): it reads and writes the SDK's preferences file (or the named one) directly.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsStore {
    private static final String DEFAULT_FILE = "tt_ad_sdk_sp";

    private static SharedPreferences prefs(String fileName) {
        Context context = AdSdkManager.getContext();
        return context.getSharedPreferences(TextUtils.isEmpty(fileName) ? DEFAULT_FILE : fileName, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs(null).edit().putString(key, value).apply();
    }

    public static String getString(String fileName, String key, String def) {
        return prefs(fileName).getString(key, def);
    }
}
