/*
 * Gson-mapped banner data holding a background color string, display text, a long duration and a
 * scheme link, with getters for all fields except the scheme link.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BannerItem3 {

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("content")
    public DisplayText content;

    @SerializedName("duration")
    public long duration;

    @SerializedName("scheme_link")
    public String schemeLink;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public DisplayText getContent() {
        return content;
    }

    public long getDuration() {
        return duration;
    }
}
