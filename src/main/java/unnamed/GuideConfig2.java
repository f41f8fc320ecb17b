package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The send-gift guide setting: whether it shows, the least time between two shows (ms) and how
 * long the viewer watches before it opens (ms).
 */
public class GuideConfig2 {
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("min_interval")
    public long minInterval;

    @SerializedName("countdown")
    public long countdown;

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
