package unnamed;

public class DouPlusMessage extends BaseMessage {
    @JsonKey("promotion")
    public long promotionId;

    /**
     * The type is fixed here, so every instance reports DOU_PLUS_MESSAGE; promotionId is read from
     * the "promotion" key.
     */
    public DouPlusMessage() {
        this.type = MessageType.DOU_PLUS_MESSAGE;
    }
}
