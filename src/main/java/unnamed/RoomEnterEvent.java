package unnamed;

import com.bytedance.android.live.base.model.user.User;

/**
 * A user entered the room from a shopping link.
 */
public class RoomEnterEvent {
    public User user;

    public RoomEnterEvent(User user) {
        this.user = user;
    }
}
