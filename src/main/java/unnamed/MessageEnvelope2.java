package unnamed;

/**
 * Pairs a push message with the time it was received, under fixed JSON names.
 */
public class MessageEnvelope2 {
    @JsonName("message_model")
    public PushMessage messageModel;
    @JsonName("message_receive_time")
    public long messageReceiveTime;
}
