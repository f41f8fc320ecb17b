/*
 * A push message that Gson fills from JSON through the SerializedName keys below. The constructor
 * tags every instance with MessageType.ROOM_PUSH. Getters and setters read and write those fields
 * directly. setIcon writes icon, while getActionIcon reads the separate actionIcon field.
 * getNewBackgroundImage returns a FlexImageModel through an ImageModel return type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.FlexImageModel;
import com.bytedance.android.live.base.model.ImageModel;

public class RoomPushMessage extends BaseMessage {
    public RoomPushMessage() {
        this.type = MessageType.ROOM_PUSH;
    }

    public String getActionContent() {
        return this.actionContent;
    }

    public ImageModel getActionIcon() {
        return this.actionIcon;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getColor() {
        return this.color;
    }

    public String getContent() {
        return this.content;
    }

    public ImageModel getNewBackgroundImage() {
        return this.newBackgroundImage;
    }

    public long getPushMessageDisplayTime() {
        return this.pushMessageDisplayTime;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void reserved(int i) {
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(ImageModel imageModel) {
        this.icon = imageModel;
    }

    public void setPushMessageDisplayTime(long pushMessageDisplayTime) {
        this.pushMessageDisplayTime = pushMessageDisplayTime;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public boolean supportDisplayText() {
        // True only when a base message exists and its displayText is non-null.
        return (getBaseMessage() == null || getBaseMessage().displayText == null) ? false : true;
    }

    @SerializedName("action_type")
    public String actionType = "0";
    @SerializedName("push_message_display_time")
    public long pushMessageDisplayTime;
    @SerializedName("action_content")
    public String actionContent;
    @SerializedName("action_icon")
    public ImageModel actionIcon;
    @SerializedName("content")
    public String content;
    @SerializedName("color")
    public String color;
    @SerializedName("icon")
    public ImageModel icon;
    @SerializedName("source")
    public String source;
    @SerializedName("traceid")
    public String traceId;
    @SerializedName("background_image")
    public FlexImageModel backgroundImage;
    @SerializedName("new_background_image")
    public FlexImageModel newBackgroundImage;
}
