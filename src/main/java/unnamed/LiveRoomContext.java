package unnamed;

/**
 * What the audience side knows across rooms: whether the room was entered from another room, so
 * the room offers the way back.
 */
public final class LiveRoomContext {
    public static final LiveRoomContext instance = new LiveRoomContext();

    public boolean backToPreRoomEnabled;

    private LiveRoomContext() {
    }
}
