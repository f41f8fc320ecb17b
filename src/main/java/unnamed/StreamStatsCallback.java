package unnamed;

import com.bytedance.android.live.core.monitor.IPerformanceManager;

import org.json.JSONObject;

/**
 * Takes the push-stream engine's periodic stats: logs them and gives their frame rate to the
 * performance monitor.
 */
public class StreamStatsCallback {
    public void onStats(JSONObject stats) {
        AppLogger.log("PushStreamStats", String.valueOf(stats));
        if (stats.has("fps")) {
            ServiceLocator2.getService(IPerformanceManager.class).setStreamFps(stats.optDouble("fps"));
        }
    }
}
