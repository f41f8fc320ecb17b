/*
 * Gson-mapped text content, with a flag from need_high_light that says whether to highlight it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HighlightContent {

    @SerializedName("need_high_light")
    public boolean needHighLight;

    @SerializedName("content")
    public String content;
}
