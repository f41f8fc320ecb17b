package com.bytedance.android.live.base.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * One reason a viewer can give for not wanting a live item.
 */
public class DislikeReason {
    @SerializedName("id")
    public long id;
    @SerializedName("text")
    public String text;
}
