package com.bytedance.android.livesdk.config;

import com.google.gson.annotations.SerializedName;

/**
 * The anchor list setting: whether the room's top bar shows the anchor's weekly rank instead of the
 * room's coins, and how many top places it names.
 */
public class AnchorListConfig {
    @SerializedName("enable_anchor_list")
    public boolean enable;
    @SerializedName("count_of_top")
    public int countOfTop;

    public boolean isAnchorListEnabled() {
        return enable;
    }

    /**
     * How many top places the weekly rank entrance names ("Top k").
     */
    public int getCountOfTop() {
        return countOfTop;
    }
}
