package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The room's audience rank as the rank list dialog asks for it: the link of the rank list's help
 * page.
 */
public class RankResponseData {
    @SerializedName("help_url")
    public String helpUrl;
}
