package unnamed;

/**
 * One cell of the emoji panel: its view type (0 a system emoji shown by its text, 2 a hidden
 * spacer), its icon and its text.
 */
public class EmojiItem {
    public int type;
    public int iconResId;
    public String text;

    public int getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }
}
