// Stands in for the ad SDK's preferences wrapper (its default preferences file), one per process.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AdSharedPreferences {
    private static volatile AdSharedPreferences instance;
    private final SharedPreferences prefs;

    private AdSharedPreferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tt_ad_sdk_sp", Context.MODE_PRIVATE);
    }

    public static AdSharedPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSharedPreferences.class) {
                if (instance == null) {
                    instance = new AdSharedPreferences(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }
}
