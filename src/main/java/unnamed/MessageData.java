package unnamed;

/**
 * The room's donation message: its text and extra, and the amount donated so far; the anchor's
 * donation sticker shows it.
 */
public class MessageData extends BaseMessage {
    public String content;
    public String extra;
    public long value;

    public MessageData() {
        this.type = MessageType.DONATION_INFO;
    }
}
