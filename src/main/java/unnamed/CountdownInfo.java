/*
 * Gson-mapped countdown data: two long values read from countdown and duration, a DisplayText
 * content and a background colour string, with read-only getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CountdownInfo {

    @SerializedName("countdown")
    public long countdown;

    @SerializedName("duration")
    public long duration;

    @SerializedName("content")
    public DisplayText content;

    @SerializedName("background_color")
    public String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public DisplayText getContent() {
        return content;
    }

    public long getCountdown() {
        return countdown;
    }

    public long getDuration() {
        return duration;
    }
}
