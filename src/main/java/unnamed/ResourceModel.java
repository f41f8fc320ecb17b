package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where an asset's package can be fetched: its mirror urls, in order.
 */
public class ResourceModel {

    @SerializedName("url_list")
    public List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
