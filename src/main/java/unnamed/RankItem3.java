package unnamed;

import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

/**
 * One user's place in a room's audience rank: the user, the rank (from 1), the score the rank
 * follows and the tickets the user has.
 */
public class RankItem3 {
    @SerializedName("user")
    public User user;
    @SerializedName("rank")
    public int rank;
    @SerializedName("score")
    public long score;
    @SerializedName("ticket_count")
    public long ticketCount;
}
