package unnamed;

/**
 * A room text message; its key tells which feature it belongs to (e.g. "hourly_rank").
 */
public class RoomMessage extends BaseMessage {
    public String key;

    public String getKey() {
        return key;
    }
}
