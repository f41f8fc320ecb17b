/*
 * Message model filled by Gson from the JSON keys named in @SerializedName, tagged as
 * MessageType.COMMENT_IMAGE, and always reporting canText as true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.User;

public class CommentImageMessage extends BaseMessage {
    @SerializedName("action_type")
    public long actionType;

    @SerializedName("back_ground")
    public ImageModel background;

    @SerializedName("action_content")
    public String actionContent;

    /**
     * color and content have no getters here and are read through the public fields.
     */
    @SerializedName("color")
    public String color;

    @SerializedName("content")
    public String content;

    @SerializedName("user")
    public User user;

    /**
     * Gson calls a no-argument constructor when one exists, so deserialized instances get this
     * type too.
     */
    public CommentImageMessage() {
        this.type = MessageType.COMMENT_IMAGE;
    }

    public String getActionContent() {
        return actionContent;
    }

    public long getActionType() {
        return actionType;
    }

    public ImageModel getBackground() {
        return background;
    }

    public User getUser() {
        return user;
    }

    @Override
    public boolean canText() {
        return true;
    }
}
