package unnamed;

import android.content.Context;

public final class ConfigUtils {
    /**
     * Monitoring is on when the push service was configured with a monitor.
     */
    public static boolean isMonitorEnabled(Context context) {
        PushConfiguration configuration = PushServiceManager.get().getConfiguration();
        return configuration != null && configuration.pushMonitor != null;
    }
}
