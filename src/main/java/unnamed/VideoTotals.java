/*
 * Holds three video total counts that Gson fills from the matching snake_case JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class VideoTotals{

    @SerializedName("video_total_count")
    public long videoTotalCount;

    @SerializedName("video_total_play_count")
    public long videoTotalPlayCount;

    @SerializedName("video_total_favorite_count")
    public long videoTotalFavoriteCount;


}
