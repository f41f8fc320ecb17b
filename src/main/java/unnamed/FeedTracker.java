package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Logs the live feed's stages (to the live part's tagged log) with their params.
 */
public final class FeedTracker {
    private FeedTracker() {
    }

    public enum Stage {
        LiveFeedInit
    }

    public static Map<String, String> param(String key, String value) {
        return Collections.singletonMap(key, value);
    }

    public static void report(Stage stage, Map<String, String> params) {
        AppLogger.log("FeedTracker", stage + " " + params);
    }
}
