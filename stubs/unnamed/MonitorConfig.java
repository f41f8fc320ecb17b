// Stand-in for the SDK monitor's per-app upload config, which its settings server would send (not
// rebuilt, so none is fetched): three retries a second apart, the app's monitor urls
// (SDKMonitorUtils.d) as channels, failed logs kept, no extra stop for the other channels.
package unnamed;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.util.List;

public final class MonitorConfig {
    private MonitorConfig() {
    }

    public static int getMaxRetryCount(String appId) {
        return 3;
    }

    public static long getRetryInterval(String appId) {
        return 1000L;
    }

    public static List<String> getChannels(String appId, String logType) {
        return SDKMonitorUtils.getUrls(appId);
    }

    public static boolean getRemoveSwitch(String appId) {
        return false;
    }

    public static long getStopMoreChannelInterval(String appId) {
        return 0L;
    }
}
