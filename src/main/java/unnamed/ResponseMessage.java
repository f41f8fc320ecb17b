package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The room's sticker message: the stickers the anchor has on the room now.
 */
public class ResponseMessage extends BaseMessage {
    @SerializedName("data")
    public List<StickerInfo> data;

    public ResponseMessage() {
        this.type = MessageType.ROOM_STICKER_MESSAGE;
    }
}
