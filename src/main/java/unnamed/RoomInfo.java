package unnamed;

public class RoomInfo {

    @JsonName("room_id")
    public long roomId;
    @JsonName("room_id_str")
    public String roomIdStr;
    @JsonName("silence_flag")
    public long silenceFlag;
    /**
     * 是否是管理员
     */
    @JsonName("admin_flag")
    public long adminFlag;
    @JsonName("rank")
    public long rank;

}
