package unnamed;

/**
 * A room message decoded by field number: its string fields 5 to 9, the nested bytes of field 10
 * and the number of field 12; its body holds the numbers and string of a nested body message.
 */
public class ProtoMessage extends BaseMessage {
    public String tag5Value;

    public String tag6Value;

    public String tag7Value;

    public String tag8Value;

    public String tag9Value;

    public byte[] tag10Value;

    public Long tag12Value;

    public static class ProtoMessageBody {
        public long tag1Value;

        public long tag2Value;

        public int tag3Value;

        public int tag4Value;

        public long tag5Value;

        public String tag6Value;

        public int tag7Value;

        public int tag8Value;

        public int tag9Value;
    }
}
