package unnamed;

import java.util.List;

public class MessageInfo {

    @zx8("msg_id")
    public long msgId;

    @zx8("play_time")
    public long playTime;

    @zx8("method")
    public String method;

    @zx8("describe")
    public String describe;

    @zx8("monitor")
    public int monitor;

    @zx8("create_time")
    public long createTime;

    @zx8("is_show_msg")
    public boolean isShowMsg;

    @zx8("room_id")
    public long roomId;

    @zx8("to_dids")
    public List<String> toDids;

    @zx8("display_text")
    public DisplayText displayText;

    @zx8("fold_type")
    public long foldType;

    public String getDescribe() {
        return this.describe;
    }
}
