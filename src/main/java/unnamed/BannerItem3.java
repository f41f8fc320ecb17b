package unnamed;

/**
 * Banner model mapped from JSON by JsonKey. duration is 0 when the field is absent.
 */
public class BannerItem3 {

    @JsonKey("background_color")
    public String backgroundColor;

    @JsonKey("content")
    public DisplayText content;

    @JsonKey("duration")
    public long duration;

    @JsonKey("scheme_link")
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
