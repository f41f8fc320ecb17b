package unnamed;

/**
 * A room message carrying a payload of its own (undecoded bytes) with two values and a text.
 */
public class SessionMessage extends BaseMessage {
    public byte[] payload;
    public long extraValue;
    public long value;
    public String text;
}
