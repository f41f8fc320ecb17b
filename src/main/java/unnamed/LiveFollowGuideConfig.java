package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The follow guide setting: whether the room's follow guide shows, after how many seconds, and how
 * the chat's follow button is offered (mode, most times, seconds between two).
 */
public class LiveFollowGuideConfig {
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("popup_delay")
    public int popupDelay;

    @SerializedName("follow_guide_mode")
    public int followGuideMode;

    @SerializedName("message_max_time")
    public int messageMaxTime;

    @SerializedName("message_interval")
    public int messageInterval;

    public boolean isEnabled() {
        return enable;
    }

    public int getPopupDelay() {
        return popupDelay;
    }

    public int getFollowGuideMode() {
        return followGuideMode;
    }

    public int getMessageMaxTime() {
        return messageMaxTime;
    }

    public int getMessageInterval() {
        return messageInterval;
    }
}
