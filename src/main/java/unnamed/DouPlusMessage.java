/*
 * Message whose JSON "promotion" field maps to promotionId, tagged with the DOU_PLUS_MESSAGE type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DouPlusMessage extends BaseMessage {
    @SerializedName("promotion")
    public long promotionId;

    public DouPlusMessage() {
        this.type = MessageType.DOU_PLUS_MESSAGE;
    }
}
