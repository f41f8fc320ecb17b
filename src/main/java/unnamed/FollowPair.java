package unnamed;

/**
 * A change of follow state: the user it is for and the new status (1 followed, 0 not).
 */
public class FollowPair {
    public long userId;
    public int followStatus;

    public long getUserId() {
        return userId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getStatus() {
        return followStatus;
    }

    public void setStatus(int status) {
        this.followStatus = status;
    }
}
