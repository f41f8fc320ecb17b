package com.bytedance.android.live.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "extra" block that the live API's list responses carry beside their data.
 */
public class Extra {
    @SerializedName("now")
    public long now;
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("total")
    public long total;
}
