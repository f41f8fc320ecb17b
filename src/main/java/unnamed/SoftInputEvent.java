package unnamed;

/**
 * The soft keyboard opened (with its height) or closed.
 */
public class SoftInputEvent {
    public final boolean visible;
    public final int height;

    public SoftInputEvent(boolean visible, int height) {
        this.visible = visible;
        this.height = height;
    }
}
