/*
 * Reads the maximum cache size from the login-info settings, starting from SaveConstants.a and
 * clamping negative values to zero.
 */
package unnamed;

import com.bytedance.sdk.account.platform.api.IAccountSettingsService;
import com.bytedance.sdk.account.save.SaveConstants;

import org.json.JSONObject;

public class CacheConfig {
    public static String maxCacheKey = "max_cache";

    public static int getMaxCacheSize() {
        JSONObject loginInfoConfig = ServiceProvider.getService(IAccountSettingsService.class).getLoginInfoConfig();
        int maxCache = SaveConstants.a;
        // A null config or a missing key keeps the starting value.
        if (loginInfoConfig != null) {
            maxCache = loginInfoConfig.optInt(maxCacheKey, maxCache);
        }

        // E.g. a configured -3 yields 0.
        if (maxCache < 0) {
            maxCache = 0;
        }

        return maxCache;
    }
}
