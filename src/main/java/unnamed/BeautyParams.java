package unnamed;

/**
 * Who a beauty panel is opened for: the room and anchor ids ("0" before the room exists) and the
 * page it is opened from, which its events carry.
 */
public class BeautyParams {
    public final String roomId;
    public final String anchorId;
    public final String enterFrom;

    public BeautyParams(String roomId, String anchorId, String enterFrom) {
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.enterFrom = enterFrom;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getEnterFrom() {
        return enterFrom;
    }
}
