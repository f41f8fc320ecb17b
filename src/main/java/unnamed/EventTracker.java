package unnamed;

import com.bytedance.android.live.base.model.user.IUser;

import java.util.Map;

/**
 * Logs how the wallet sync went (status 0 success, 1 failure, its duration and error values) to
 * the live part's tagged log; and whether a user is yet to make a first consume.
 */
public final class EventTracker {
    public static void track(int status, long duration, Map<String, Object> extra) {
        AppLogger.log("EventTracker", "wallet sync status " + status + " in " + duration + " ms" + (extra != null ? " " + extra : ""));
    }

    /**
     * A user who has never spent in the live part makes a first consume. Nothing in the tree keeps
     * what a user has spent (the user model the live server sends carries no such record), so no
     * user counts as one (false).
     */
    public static boolean isFirstConsume(IUser user) {
        return false;
    }

    public static void trackError(int status, long duration, Map<String, Object> extra) {
        AppLogger.log("EventTracker", "wallet sync error status " + status + " in " + duration + " ms" + (extra != null ? " " + extra : ""));
    }
}
