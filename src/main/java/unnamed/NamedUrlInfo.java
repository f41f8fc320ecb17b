/*
 * Gson model holding the name, url and extra strings read from the matching JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NamedUrlInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("extra")
    public String extra;
}
