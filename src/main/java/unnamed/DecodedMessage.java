package unnamed;

/**
 * A small protobuf structure: its bytes (undecoded) and one value, a string or an integer as its
 * wire type gives it.
 */
public class DecodedMessage {
    public byte[] data;
    public Object value;
}
