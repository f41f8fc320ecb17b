package unnamed;

/**
 * JSON model; each field takes the value under its JsonField key, and the background color stays a
 * raw string.
 */
public class CountdownInfo {

    @JsonField("countdown")
    public long countdown;

    @JsonField("duration")
    public long duration;

    @JsonField("content")
    public DisplayText content;

    @JsonField("background_color")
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
