/*
 * Gson-mapped message that carries a JSON "extra" object and a "position". The no-arg constructor
 * sets the type to IN_ROOM_BANNER_MESSAGE, and position is 1 when the JSON omits it.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class RoomBannerMessage extends BaseMessage {
    @SerializedName("extra")
    public JsonObject extra;

    public JsonObject getExtra() {
        return extra;
    }

    @SerializedName("position")
    public int position = 1;

    public RoomBannerMessage() {
        type = MessageType.IN_ROOM_BANNER_MESSAGE;
    }

    public int getPosition() {
        return position;
    }
}
