package unnamed;

/**
 * Whether the user's live broadcast page is open now.
 */
public final class ActivityStateTracker {
    private static volatile boolean broadcasting;

    private ActivityStateTracker() {
    }

    public static void setBroadcasting(boolean broadcasting) {
        ActivityStateTracker.broadcasting = broadcasting;
    }
}
