package unnamed;

/**
 * One cell of the emoji panel: its view type (2 is a hidden spacer) and its icon.
 */
public class EmojiItem {
    public int type;
    public int iconResId;

    public int getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }
}
