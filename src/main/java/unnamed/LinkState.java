package unnamed;

/**
 * The viewer's link-mic state in the room (0: not linked). Leaving a room that ended puts it back
 * to 0.
 */
public class LinkState {
    private static final LinkState instance = new LinkState();

    public int state;

    public static LinkState getInstance() {
        return instance;
    }

    public void updateState(int state) {
        this.state = state;
    }
}
