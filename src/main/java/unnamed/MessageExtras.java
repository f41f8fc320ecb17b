package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Flags a push message carries besides its content: whether it is shown late, only notified,
 * and whether the screen went off while it was showing.
 */
public class MessageExtras {
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("notify_only")
    public boolean notifyOnly;
    @SerializedName("extra_flag")
    public boolean extraFlag;
    @SerializedName("is_screen_off")
    public boolean isScreenOff;

    public MessageExtras() {
    }

    public MessageExtras(MessageExtras other) {
        if (other != null) {
            this.enabled = other.enabled;
            this.notifyOnly = other.notifyOnly;
            this.extraFlag = other.extraFlag;
            this.isScreenOff = other.isScreenOff;
        }
    }
}
