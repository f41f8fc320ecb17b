package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * A viewer on a room's link-mic list, as the live server's list gives it: the user, the user's id in
 * the link's RTC channel, and the link status (1 applied and waiting for the anchor, 2 linked).
 */
public class WaitingUser {
    public User user;
    public String interactId;
    public int linkStatus;

    public User getUser() {
        return user;
    }
}
