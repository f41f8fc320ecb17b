package unnamed;

public class ErrorResponse {
    @JsonKey("error_code")
    public int errorCode;

    @JsonKey("description")
    public String description;

    public transient String cachedText;
}
