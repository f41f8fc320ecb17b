package com.bytedance.android.livesdk.config;

import com.google.gson.annotations.SerializedName;

/**
 * The anchor list setting: whether the room's top bar shows the anchor's weekly rank instead of the
 * room's coins.
 */
public class AnchorListConfig {
    @SerializedName("enable")
    public boolean enable;

    public boolean isAnchorListEnabled() {
        return enable;
    }
}
