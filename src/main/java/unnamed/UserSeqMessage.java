package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSeqMessage extends BaseMessage {

    @SerializedName("ranks")
    public List<UserInfo3> ranks;

    @SerializedName("total")
    public long total;


    @SerializedName("pop_str")
    public String popStr;

    @SerializedName("popularity")
    public long popularity;

    @SerializedName("seats")
    public List<UserInfo3> seats;

    public UserSeqMessage() {
        setType(MessageType.USER_SEQ);
    }
}
