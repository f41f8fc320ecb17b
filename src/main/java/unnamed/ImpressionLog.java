/*
 * Writes debug and error logs under the new_impression tag, prefixed with the module in brackets.
 * Logs are written only while the impression config service reports logging as enabled.
 */
package unnamed;

import android.util.Log;

import com.bytedance.article.common.impression.api.IImpressionConfig;

public class ImpressionLog {
    
    public static void logDebug(String module, String message) {
        if (!isEnabled()) {
            return;
        }
        Log.d("new_impression", "[" + module + "] " + message);
    }

    public static void logError(String module, String message) {
        if (!isEnabled()) {
            return;
        }
        Log.e("new_impression", "[" + module + "] " + message);
    }

    /**
     * Looks the service up on every call; a missing service or config counts as disabled.
     */
    public static boolean isEnabled() {
        IImpressionConfig impressionConfigService = (IImpressionConfig) ServiceLocator4.getService(IImpressionConfig.class);
        if (impressionConfigService == null || impressionConfigService.getConfig() == null) {
            return false;
        }
        return impressionConfigService.getConfig().isEnabled();
    }
}
