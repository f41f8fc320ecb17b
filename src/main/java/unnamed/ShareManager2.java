package unnamed;

/**
 * The share configuration. Sharing is allowed; no configuration turns it off.
 */
public final class ShareManager2 {
    private static final ShareManager2 INSTANCE = new ShareManager2();

    public static ShareManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isShareAllowed() {
        return true;
    }
}
