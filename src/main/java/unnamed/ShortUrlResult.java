/*
 * Gson model for a JSON reply whose "data" object carries a "short_url" string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShortUrlResult {
    @SerializedName("data")
    public ShortUrlData data;


    public static class ShortUrlData {
        @SerializedName("short_url")
        public String shortUrl;
    }
}
