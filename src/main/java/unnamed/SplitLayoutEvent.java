package unnamed;

/**
 * The split layout was laid out again for the soft keyboard.
 */
public class SplitLayoutEvent {
    public final boolean keyboardShown;

    public SplitLayoutEvent(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
    }
}
