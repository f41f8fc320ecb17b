package unnamed;

/**
 * A message with the common part, an app info (its bytes), a name, two byte fields, a time and an
 * extra (its bytes), as BaseMessageDecoder4 reads it.
 */
public class ProtoMessage3 {
    public MessageInfo baseMessage;
    public byte[] appInfo;
    public String name;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public long timestamp;
    public byte[] extra;
}
