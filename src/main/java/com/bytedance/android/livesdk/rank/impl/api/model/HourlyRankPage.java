package com.bytedance.android.livesdk.rank.impl.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the hourly rank: its title, the anchors in rank order, the seconds left in the hour,
 * the room owner's own place and the rule page's url.
 */
public class HourlyRankPage {
    @SerializedName("title")
    public String title;
    @SerializedName("ranks")
    public List<HourlyRank> ranks;
    @SerializedName("countdown")
    public int countdown;
    @SerializedName("owner_rank")
    public HourlyRank ownerRank;
    @SerializedName("rule_url")
    public String ruleUrl;
}
