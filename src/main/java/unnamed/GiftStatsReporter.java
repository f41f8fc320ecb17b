package unnamed;

/**
 * Logs how the gift part's requests went (the prop list sync: its time or its error; the asset
 * downloads, the gift and prop sends) to the live part's tagged log.
 */
public final class GiftStatsReporter {
    public static void reportSyncSuccess(long duration) {
        AppLogger.log("GiftStatsReporter", "prop list synced in " + duration + " ms");
    }

    public static void reportSyncError(String message) {
        AppLogger.log("GiftStatsReporter", "prop list sync failed: " + message);
    }

    public static void reportDownloadStart(long assetsId, int businessType) {
        AppLogger.log("GiftStatsReporter", "asset " + assetsId + " download started, business type " + businessType);
    }

    public static void reportNoDownloadedAssets(int businessType) {
        AppLogger.log("GiftStatsReporter", "no downloaded assets, business type " + businessType);
    }

    public static void reportDownloadedAssets(String assetsIds, int businessType) {
        AppLogger.log("GiftStatsReporter", "downloaded assets " + assetsIds + ", business type " + businessType);
    }

    public static void report(long giftId, long assetsId) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " is missing its asset " + assetsId);
    }

    public static void logGiftSendSuccess(long giftId, long duration, String label, String liveType) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " sent in " + duration + " ms from " + label + " (" + liveType + ")");
    }

    public static void logGiftSendFailure(long giftId, long roomId, Throwable error) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " send in room " + roomId + " failed: " + error);
    }

    public static void logPendingSendSuccess(long giftId) {
        AppLogger.log("GiftStatsReporter", "pending gift " + giftId + " sent");
    }

    public static void logPendingSendFailure(Throwable error, long giftId) {
        AppLogger.log("GiftStatsReporter", "pending gift " + giftId + " send failed: " + error);
    }

    public static void logPropSendSuccess(long propId, long duration, String label, String liveType) {
        AppLogger.log("GiftStatsReporter", "prop " + propId + " sent in " + duration + " ms from " + label + " (" + liveType + ")");
    }

    public static void logPropSendFailure(long propId, long roomId, Throwable error) {
        AppLogger.log("GiftStatsReporter", "prop " + propId + " send in room " + roomId + " failed: " + error);
    }

    /**
     * A null error logs a successful send.
     */
    public static void logSendResult(Throwable error) {
        AppLogger.log("GiftStatsReporter", error == null ? "send succeeded" : "send failed: " + error);
    }

    public static void reportLoadSuccess(long giftId, String uri) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " image loaded: " + uri);
    }

    public static void reportLoadFailed(long giftId, String uri, String message) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " image failed: " + uri + ": " + message);
    }

    public static void reportLoadDuration(long duration, long giftId, String url) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " image loaded in " + duration + " ms: " + url);
    }

    public static void reportCoverLoadSuccess(long giftId, String uri) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " cover loaded: " + uri);
    }

    public static void reportCoverLoadFailed(long giftId, String uri, String message) {
        AppLogger.log("GiftStatsReporter", "gift " + giftId + " cover failed: " + uri + ": " + message);
    }
}
