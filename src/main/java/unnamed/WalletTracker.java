package unnamed;

import java.util.Map;

/**
 * Logs the charge panel's wallet events (package query, order creation, order check) and their
 * errors, with an error code and message, to the live part's tagged log.
 */
public final class WalletTracker {
    public static void trackEvent(String event, Map<String, Object> params) {
        AppLogger.log("WalletTracker", event + " " + params);
    }

    public static void trackError(String event, int code, String message) {
        AppLogger.log("WalletTracker", event + " error " + code + ": " + message);
    }
}
