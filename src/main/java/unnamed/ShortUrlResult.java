package unnamed;

/**
 * Maps a response whose "data" object holds "short_url".
 */
public class ShortUrlResult {
    @JsonKey("data")
    public ShortUrlData data;


    public static class ShortUrlData {
        @JsonKey("short_url")
        public String shortUrl;
    }
}
