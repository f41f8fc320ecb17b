package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Cleans the gecko channels the server's strategies name.
 */
public final class CleanManager {
    private CleanManager() {
    }

    /**
     * Deletes each channel that the strategies name under its access key (dir/accessKey/channel).
     */
    public static void applyCleanStrategies(Context context, Map<String, List<String>> strategies, File dir, ProgressListener listener) {
        if (strategies == null) {
            return;
        }
        for (Map.Entry<String, List<String>> entry : strategies.entrySet()) {
            for (String channel : entry.getValue()) {
                FileUtils.delete(new File(new File(dir, entry.getKey()), channel));
            }
        }
    }

    public static void onNoUpdate(GeckoConfig config) {
        GeckoLogger.debug("gecko-debug-tag", "no update for", config.getHost());
    }
}
