package unnamed;

/**
 * A link-mic state change the interaction layer tells the broadcast (its state, and the view it
 * brings where it has one).
 */
public class InteractStateMessage {
    public int state;
    public Object payload;

    public InteractStateMessage(int state) {
        this(state, null);
    }

    public InteractStateMessage(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }
}
