package unnamed;

/**
 * There are no setters, so every field stays null unless it is set through its JsonKey name.
 */
public class SchemaInfo {

    @JsonKey(value = "key")
    private String key;

    @JsonKey(value = "url")
    private String url;

    @JsonKey(value = "inner_url")
    private String innerUrl;

    @JsonKey(value = "req_from")
    private String reqFrom;

    public String getInnerUrl() {
        return innerUrl;
    }

    public String getKey() {
        return key;
    }

    public String getReqFrom() {
        return reqFrom;
    }

    public String getUrl() {
        return url;
    }
}
