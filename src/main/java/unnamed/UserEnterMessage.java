package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;

/**
 * A member message of a room (MEMBER): a user entered the room.
 */
public class UserEnterMessage extends BaseMessage {
    @SerializedName("user")
    public User user;

    /**
     * What the member did: 1 entered the room; other values are the room's member notices.
     */
    @SerializedName("action")
    public long action;

    @SerializedName("content")
    public String content;

    /**
     * The rank that a top-ranked member's notice names ("Top" and this).
     */
    @SerializedName("top_text")
    public String topText;

    @SerializedName("background_image")
    public ImageModel backgroundImage;

    public UserEnterMessage() {
        this.type = MessageType.MEMBER;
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

    public String getTopText() {
        return topText;
    }

    public ImageModel getBackgroundImage() {
        return backgroundImage;
    }

    public DisplayText getDisplayText() {
        return baseMessage != null ? baseMessage.displayText : null;
    }
}
