package unnamed;

/**
 * A response message with the common part and its data (its bytes), as ResponseDecoder2 reads it.
 */
public class DecodedResponse {
    public MessageInfo baseMessage;
    public byte[] data;
}
