package unnamed;

/**
 * The link-mic state of the current room: whether the anchor is linked with another now.
 */
public class LinkStateManager {
    private static final LinkStateManager INSTANCE = new LinkStateManager();
    private boolean linking;

    public static LinkStateManager getInstance() {
        return INSTANCE;
    }

    public Boolean isLinking() {
        return linking;
    }

    /**
     * Back to no link, as the room closes.
     */
    public void reset() {
        linking = false;
    }
}
