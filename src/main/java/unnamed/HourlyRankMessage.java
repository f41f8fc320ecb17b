/*
 * Message of type HOURLY_RANK_MESSAGE whose entrance field Gson fills from the JSON key
 * "entrance".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HourlyRankMessage extends BaseMessage {

    public HourlyRankMessage() {
        type = MessageType.HOURLY_RANK_MESSAGE;
    }


    @SerializedName("entrance")
    public Entrance entrance;

    public Entrance getEntrance() {
        return entrance;
    }
}
