package unnamed;

import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message in a room: who sent it and what they wrote.
 */
public class TextMessageData extends BaseMessage {
    @SerializedName("user")
    public User user;

    @SerializedName("content")
    public String content;

    /**
     * What the line tells besides chat: 1 the user followed the anchor, 3 the user shared the room.
     */
    @SerializedName("action")
    public long action;

    public TextMessageData() {
        this.type = MessageType.CHAT;
    }

    public User getUser() {
        return user;
    }

    public long getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean canText() {
        return true;
    }
}
