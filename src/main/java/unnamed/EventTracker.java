package unnamed;

import com.bytedance.android.live.base.model.user.IUser;

import java.util.Map;

/**
 * Logs how the wallet sync went (status 0 success, 1 failure, its duration and error values) to
 * the live part's tagged log; whether a user is yet to make a first consume; and, as the splash
 * SDK's tracker (getInstance), sends a splash ad's event with its params and its extra data
 * (ad_extra_data) to the host's event listener.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void sendEvent(com.ss.android.ad.splash.origin.ISplashAdModel adModel, long logId, String label,
            Map<String, Object> params, Map<String, Object> extraData) {
        org.json.JSONObject ext = new org.json.JSONObject(params);
        try {
            ext.put("ad_extra_data", new org.json.JSONObject(extraData));
        } catch (org.json.JSONException ignored) {
        }
        AppContext3.sendEvent(adModel.getId(), "splash_ad", label, ext);
    }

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
