package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The send-gift guide setting: whether it shows, the least time between two shows (ms) and how
 * long the viewer watches before it opens (ms), and the gift it offers.
 */
public class GuideConfig2 {
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("min_interval")
    public long minInterval;

    @SerializedName("countdown")
    public long countdown;

    /**
     * The gift the guide's send button sends.
     */
    @SerializedName("gift_id")
    public long giftId;

    public boolean isEnabled() {
        return enable;
    }

    public long getMinInterval() {
        return minInterval;
    }

    public long getCountdown() {
        return countdown;
    }
}
