package unnamed;

import java.util.Map;

/**
 * Logs how the wallet sync went (status 0 success, 1 failure, its duration and error values) to
 * the live part's tagged log.
 */
public final class EventTracker {
    public static void track(int status, long duration, Map<String, Object> extra) {
        AppLogger.log("EventTracker", "wallet sync status " + status + " in " + duration + " ms" + (extra != null ? " " + extra : ""));
    }

    public static void trackError(int status, long duration, Map<String, Object> extra) {
        AppLogger.log("EventTracker", "wallet sync error status " + status + " in " + duration + " ms" + (extra != null ? " " + extra : ""));
    }
}
