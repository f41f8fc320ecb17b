package unnamed;

/**
 * A room message with the count of messages not read yet.
 */
public class ShortMessage extends BaseMessage {
    public long unRead;
}
