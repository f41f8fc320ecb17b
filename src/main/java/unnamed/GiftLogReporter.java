package unnamed;

import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Logs the gift part's steps (a combo handled, a gift sent) to the live part's tagged log.
 */
public final class GiftLogReporter {
    public static void log(String event, String id, String extra) {
        AppLogger.log("GiftLogReporter", event + " " + id + (extra != null ? " " + extra : ""));
    }

    public static void logSendGift(long giftId, int count, long duration, String label, String liveType, boolean pending, DataCenter dataCenter) {
        AppLogger.log("GiftLogReporter", "gift " + giftId + " x" + count + " sent in " + duration + " ms from " + label
                + " (" + liveType + (pending ? ", pending" : "") + ")");
    }
}
