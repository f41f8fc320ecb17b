// Stands in for the ad SDK's helper that writes a value into a named preferences file of the SDK.
package unnamed;

import android.content.Context;

public class AdSharedPreferencesUtil {
    public static void putString(String fileName, String key, String value) {
        AdSdkManager.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
