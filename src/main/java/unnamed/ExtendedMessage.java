package unnamed;

/**
 * A room message of the link-mic (LINK_MESSAGE): an invitation to a cross-room link (message type
 * INVITE_MESSAGE_TYPE) with its channel, the join parameters of the inviting side and its anchor.
 */
public class ExtendedMessage extends BaseMessage {
    public static final int INVITE_MESSAGE_TYPE = 2;

    public int messageType;
    public long channelId;
    public LinkmicJoinParams joinParams;
    public LinkGuest guest;
    /**
     * The fields ExtendedMessageDecoder reads off the message's protobuf form: a code, a value, a
     * count, the detail (its bytes) and the extra text.
     */
    public transient int code;
    public transient long value;
    public transient int count;
    public transient byte[] detail;
    public transient String extra;

    public LinkGuest getGuest() {
        return guest;
    }
}
