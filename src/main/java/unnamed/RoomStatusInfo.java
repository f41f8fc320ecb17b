package unnamed;

/**
 * Whether a room of the list is still live.
 */
public class RoomStatusInfo {
    public final boolean isActive;

    public RoomStatusInfo(boolean isActive) {
        this.isActive = isActive;
    }
}
