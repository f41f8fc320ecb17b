package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One room of a check_alive answer, which lists the rooms still live.
 */
public class CheckAliveResult {
    @SerializedName("room_id")
    public long roomId;
}
