package unnamed;

/**
 * A video ad's info as VideoAdInfoProtoDecoder reads it: its items (their bytes), two ints and a
 * value (a string or a Long, as its wire type gives it).
 */
public class VideoAdInfo {
    public byte[] itemList;
    public int primaryInt;
    public int secondaryInt;
    public Object value;
}
