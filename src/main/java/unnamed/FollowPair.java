package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A change of follow state: the user it is for and the new status (1 followed, 0 not).
 */
public class FollowPair {
    @SerializedName("user_id")
    public long userId;
    @SerializedName("follow_status")
    public int followStatus;

    public long getUserId() {
        return userId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Whether the follow went through: the user is followed now (status 1 or 2).
     */
    public boolean isSuccess() {
        return followStatus == 1 || followStatus == 2;
    }

    public int getStatus() {
        return followStatus;
    }

    public void setStatus(int status) {
        this.followStatus = status;
    }
}
