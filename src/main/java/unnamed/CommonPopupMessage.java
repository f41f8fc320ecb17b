/*
 * Message carrying a popup anchor flag and a schema URL, which Gson reads from the anchor_pop_up
 * and schema_url keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 通用弹窗消息
 */
public class CommonPopupMessage extends BaseMessage {
    @SerializedName("anchor_pop_up")
    public boolean anchorPopUp;
    @SerializedName("schema_url")
    public String schemaUrl;

    public CommonPopupMessage() {
        this.type = MessageType.COMMON_POPUP_MESSAGE;
    }
}
