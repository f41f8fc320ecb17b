package unnamed;

/**
 * The binder of list items drawn like a header; lists give such items no bottom spacing.
 */
public class HeaderLikeItemBinder {
    /**
     * An item drawn like a header.
     */
    public static class HeaderLikeItem {
    }
}
