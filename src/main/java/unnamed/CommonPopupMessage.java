package unnamed;

/**
 * 通用弹窗消息
 */
public class CommonPopupMessage extends BaseMessage {
    /**
     * Each field maps to the snake_case JSON key named in its JsonName.
     */
    @JsonName("anchor_pop_up")
    public boolean anchorPopUp;
    @JsonName("schema_url")
    public String schemaUrl;

    public CommonPopupMessage() {
        this.type = MessageType.COMMON_POPUP_MESSAGE;
    }
}
