package unnamed;

/**
 * The share configuration. Sharing is allowed and no share is forced on; no configuration
 * changes either.
 */
public final class ShareManager2 {
    private static final ShareManager2 INSTANCE = new ShareManager2();

    public static ShareManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isShareAllowed() {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }
}
