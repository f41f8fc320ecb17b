package unnamed;

/**
 * Each field is filled from the JSON key named in its JsonKey.
 */
public class VideoTotals{

    @JsonKey("video_total_count")
    public long videoTotalCount;

    @JsonKey("video_total_play_count")
    public long videoTotalPlayCount;

    @JsonKey("video_total_favorite_count")
    public long videoTotalFavoriteCount;


}
