package unnamed;

import java.util.List;

/**
 * A message of four data parts (body, header, extra, footer), as QrProtoDecoder reads it.
 */
public class QrMessage {
    public DataMessageBuilder body;
    public DataMessageBuilder header;
    public DataMessageBuilder extra;
    public DataMessageBuilder footer;

    /**
     * One data part: its text, items, lines and dispatch part (their bytes) and two ints.
     */
    public static class DataMessageBuilder {
        public String text;
        public List<byte[]> items;
        public byte[] messageLines;
        public byte[] messageDispatch;
        public int tagFiveValue;
        public int tagSixValue;
    }
}
