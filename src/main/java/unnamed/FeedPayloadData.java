package unnamed;

/**
 * ensureInitialized loads this class, running its static set-up, before its first user.
 */
public final class FeedPayloadData {
    public static void ensureInitialized() {
    }
}
