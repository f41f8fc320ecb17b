package unnamed;

public class HighlightContent {

    /**
     * Stays false unless the JSON sets need_high_light.
     */
    @JsonField("need_high_light")
    public boolean needHighLight;

    @JsonField("content")
    public String content;
}
