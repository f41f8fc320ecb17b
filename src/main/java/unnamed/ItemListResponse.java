package unnamed;

/**
 * A response message with the common part and its items (their bytes), as ItemListDecoder reads it.
 */
public class ItemListResponse {
    public MessageInfo baseMessage;
    public byte[] items;
}
