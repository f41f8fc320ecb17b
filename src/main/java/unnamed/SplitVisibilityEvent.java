package unnamed;

/**
 * The split layout's public screen area was shown or hidden, animated or at once.
 */
public class SplitVisibilityEvent {
    public final boolean visible;
    public final boolean animated;

    public SplitVisibilityEvent(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }
}
