package unnamed;

/**
 * A PK layout change the interaction layer tells the broadcast (its action, and the view it brings
 * where it has one).
 */
public class LayoutChangeMessage {
    public int action;
    public Object payload;

    public LayoutChangeMessage(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
