package com.bytedance.android.livesdk.rank.impl.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The hourly rank's pages and the index of the one shown first.
 */
public class HourlyRankPages {
    @SerializedName("show_index")
    public int showIndex;
    @SerializedName("pages")
    public List<HourlyRankPage> pages;
}
