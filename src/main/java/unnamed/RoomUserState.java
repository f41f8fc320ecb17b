/*
 * Holds one user entry: a start and end value given at construction, plus a User and a name
 * assigned through setters and read back by the getters.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.User;

public class RoomUserState {
    public User user;
    public long start, end;
    public String name;

    /**
     * start and end are stored as given; no order between them is checked.
     */
    public RoomUserState(long start, long end) {
        this.start = start;
        this.end = end;
    }
    
    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setMuted(boolean muted) {
    }

    public void setHost(User user) {
    }
}
