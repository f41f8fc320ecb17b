/*
 * Gson-mapped battle settings in which each public field is filled from the snake_case JSON key
 * named in its annotation, for example start_time_ms into startTimeMs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BattleConfig {
    @SerializedName("channel_id")
    public long channelId;
    @SerializedName("battle_id")
    public long battleId;
    @SerializedName("sub_type")
    public long subType;
    @SerializedName("duration")
    public int duration;
    @SerializedName("match_type")
    public long matchType;
    @SerializedName("banner_url")
    public String bannerUrl;
    @SerializedName("theme")
    public String theme;
    @SerializedName("start_time_ms")
    public long startTimeMs;
}
