package unnamed;

/**
 * Battle settings read from JSON by key; startTimeMs holds milliseconds, per its key.
 */
public class BattleConfig {
    @JsonKey("channel_id")
    public long channelId;
    @JsonKey("battle_id")
    public long battleId;
    @JsonKey("sub_type")
    public long subType;
    @JsonKey("duration")
    public int duration;
    @JsonKey("match_type")
    public long matchType;
    @JsonKey("banner_url")
    public String bannerUrl;
    @JsonKey("theme")
    public String theme;
    @JsonKey("start_time_ms")
    public long startTimeMs;
}
