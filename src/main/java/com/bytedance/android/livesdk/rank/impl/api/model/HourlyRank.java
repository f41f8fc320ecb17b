package com.bytedance.android.livesdk.rank.impl.api.model;

import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

/**
 * One anchor's place in the hourly rank: the anchor, the rank, the score text, the gap to the
 * place above, and the room the anchor is live in (0 when not live).
 */
public class HourlyRank {
    @SerializedName("user")
    public User user;
    @SerializedName("rank")
    public int rank;
    @SerializedName("room_id")
    public long roomId;
    @SerializedName("score_description")
    public String scoreDescription;
    @SerializedName("gap_description")
    public String gapDescription;
}
