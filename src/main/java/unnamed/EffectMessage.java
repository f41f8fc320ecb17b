package unnamed;

import com.google.gson.annotations.SerializedName;

import com.bytedance.android.live.base.model.user.User;

/**
 * An effect played in the room: which effect, from whom to whom, how long and how urgently. Its
 * text is the display text of the common part.
 */
public class EffectMessage extends BaseMessage {

    @SerializedName("effect_id")
    public long effectId;

    @SerializedName("from_user")
    public User fromUser;

    @SerializedName("to_user")
    public User toUser;

    @SerializedName("priority")
    public int priority;

    @SerializedName("duration")
    public long duration;

    public long getEffectId() {
        return effectId;
    }

    /**
     * The effect's package is the asset of that id in the effects assets list.
     */
    public long getAssetId() {
        return effectId;
    }

    public DisplayText getDisplayText() {
        return baseMessage != null ? baseMessage.displayText : null;
    }

    public User getFromUser() {
        return fromUser;
    }

    public User getToUser() {
        return toUser;
    }

    public int getPriority() {
        return priority;
    }

    public long getDuration() {
        return duration;
    }
}
