package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * A room message naming a user and the rank they reached; shown as a ranking honor line.
 */
public class RankMessageData extends BaseMessage {
    public User user;
    public int rank;
}
