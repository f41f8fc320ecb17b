package unnamed;

/**
 * Posted on the event bus as a link ends: type 1 the audience's link, 2 the anchor's.
 */
public class LinkStateEvent {
    public final int type;

    public LinkStateEvent(int type) {
        this.type = type;
    }
}
