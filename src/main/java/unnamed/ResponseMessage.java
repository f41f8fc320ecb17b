package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The room's sticker message: the topic sticker the anchor has on the room now (its status 0 when
 * the anchor deleted it).
 */
public class ResponseMessage extends BaseMessage {
    @SerializedName("data")
    public StickerInfo data;

    /**
     * Field 2 as ResponseDecoder reads it: a scalar value (a string or a Long, by its wire type).
     */
    public transient Object value;

    public ResponseMessage() {
        this.type = MessageType.ROOM_STICKER_MESSAGE;
    }

    public StickerInfo getSticker() {
        return data;
    }
}
