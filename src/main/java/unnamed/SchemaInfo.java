/*
 * Holds four string fields that Gson fills from the JSON keys key, url, inner_url and req_from.
 * Keys missing from the JSON leave their field null, and only getters are exposed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SchemaInfo {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "inner_url")
    private String innerUrl;

    @SerializedName(value = "req_from")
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
