package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The room's sticker message: the topic sticker the anchor has on the room now (its status 0 when
 * the anchor deleted it).
 */
public class ResponseMessage extends BaseMessage {
    @SerializedName("data")
    public StickerInfo data;

    public ResponseMessage() {
        this.type = MessageType.ROOM_STICKER_MESSAGE;
    }

    public StickerInfo getSticker() {
        return data;
    }
}
