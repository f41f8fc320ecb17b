package unnamed;

/**
 * Logs how the gift part's requests went (the prop list sync: its time or its error) to the live
 * part's tagged log.
 */
public final class GiftStatsReporter {
    public static void reportSyncSuccess(long duration) {
        AppLogger.log("GiftStatsReporter", "prop list synced in " + duration + " ms");
    }

    public static void reportSyncError(String message) {
        AppLogger.log("GiftStatsReporter", "prop list sync failed: " + message);
    }
}
