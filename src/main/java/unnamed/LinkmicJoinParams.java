/*
 * Plain data holder whose public fields Gson maps to and from the snake_case JSON keys given in
 * each @SerializedName, for example fromRoomId as "from_room_id".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LinkmicJoinParams {
    @SerializedName("from_user_id") public long fromUserId;
    @SerializedName("user_id") public long userId;
    @SerializedName("from_room_id") public long fromRoomId;
    @SerializedName("sec_from_user_id") public String secFromUserId;
    @SerializedName("to_linkmic_id_str") public String toLinkmicIdStr;
    @SerializedName("vendor") public int vendor;
    @SerializedName("to_rtc_ext_info") public String toRtcExtInfo;
    @SerializedName("rtc_join_channel") public boolean rtcJoinChannel;
}
