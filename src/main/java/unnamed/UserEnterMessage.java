package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

/**
 * A member message of a room (MEMBER): a user entered the room.
 */
public class UserEnterMessage extends BaseMessage {
    @SerializedName("user")
    public User user;

    public UserEnterMessage() {
        this.type = MessageType.MEMBER;
    }

    public User getUser() {
        return user;
    }
}
