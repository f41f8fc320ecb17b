/*
 * Gson-mapped message holding ranks, seats, totals and popularity; the constructor tags every
 * instance with MessageType.USER_SEQ.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSeqMessage extends BaseMessage {

    @SerializedName("ranks")
    public List<RankItemModel> ranks;

    @SerializedName("total")
    public long total;


    @SerializedName("pop_str")
    public String popStr;

    @SerializedName("popularity")
    public long popularity;

    @SerializedName("seats")
    public List<RankItemModel> seats;

    /**
     * Gson calls this no-argument constructor, so deserialized instances also carry the USER_SEQ
     * type.
     */
    public UserSeqMessage() {
        setType(MessageType.USER_SEQ);
    }
}
