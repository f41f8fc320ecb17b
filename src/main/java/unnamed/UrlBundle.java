/*
 * Gson model whose JSON "url" array fills a list of strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlBundle {
    @SerializedName(value = "url")
    private List<String> urls;
}
