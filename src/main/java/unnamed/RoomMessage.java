package unnamed;

/**
 * A room text message; its key tells which feature it belongs to (e.g. "hourly_rank").
 */
public class RoomMessage extends BaseMessage {
    public String key;

    public String getKey() {
        return key;
    }

    /**
     * A room message's payload: its text and the nested message it carries, undecoded.
     */
    public static class Payload {
        public String text;
        public byte[] message;
    }
}
