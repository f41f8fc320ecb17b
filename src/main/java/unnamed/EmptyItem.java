package unnamed;

/**
 * A cell left over on the last emoji page: kept in the grid as an invisible spacer.
 */
public class EmptyItem extends EmojiItem {
    public EmptyItem() {
        type = 2;
    }
}
