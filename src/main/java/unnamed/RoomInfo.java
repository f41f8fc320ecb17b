/*
 * Gson-mapped room record holding the room id as number and string, silence and admin flags, and a
 * rank.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RoomInfo {

    @SerializedName("room_id")
    public long roomId;
    @SerializedName("room_id_str")
    public String roomIdStr;
    @SerializedName("silence_flag")
    public long silenceFlag;
    /**
     * 是否是管理员
     */
    @SerializedName("admin_flag")
    public long adminFlag;
    @SerializedName("rank")
    public long rank;

}
