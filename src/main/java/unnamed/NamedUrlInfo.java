package unnamed;

/**
 * Each field maps to the JSON key named in its annotation.
 */
public class NamedUrlInfo {
    @JsonKey("name")
    public String name;
    @JsonKey("url")
    public String url;
    @JsonKey("extra")
    public String extra;
}
