/*
 * Gson model of one media entry: numeric id, string id, size and image.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MediaInfo {

    @SerializedName("media_id")
    public long mediaId;

    @SerializedName("media_id_string")
    public String mediaIdString;

    @SerializedName("size")
    public long size;

    @SerializedName("image")
    public MediaImage image;
}
