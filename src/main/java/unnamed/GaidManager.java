/*
 * Lazily created singleton holding a GAID string in memory; a static helper persists non-empty
 * values, and the getter falls back to shared preferences when nothing is cached.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GaidManager {

    public static volatile GaidManager instance;
    public String gaid = "";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static GaidManager getInstance() {
        // Double-checked locking; the volatile field lets other threads see the fully built
        // instance.
        if (instance == null) {
            synchronized (GaidManager.class) {
                if (instance == null) {
                    instance = new GaidManager();
                }
            }
        }
        return instance;
    }

    public static void saveGaid(String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            AdSharedPreferencesUtil.putString("name_gaid", "gaid", gaid);
        }
    }

    public String getGaid() {
        // If settings disable the gaid param, an empty string is returned even when a value is
        // cached.
        if (AdSdkManager.getSettings().isParamEnabled("gaid")) {
            if (!TextUtils.isEmpty(gaid)) {
                return gaid;
            }
            // An empty result leaves the cache empty, so the next call reads preferences again.
            gaid = AdSharedPreferences.getInstance(AdSdkManager.getContext()).getString("gaid", "");
            return gaid;
        }
        return "";
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }
}
