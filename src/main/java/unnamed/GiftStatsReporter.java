package unnamed;

/**
 * Logs how the gift part's requests went (the prop list sync: its time or its error; the asset
 * downloads) to the live part's tagged log.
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
}
