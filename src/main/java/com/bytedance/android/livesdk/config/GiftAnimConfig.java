package com.bytedance.android.livesdk.config;

import com.google.gson.annotations.SerializedName;

/**
 * The gift icon animation setting: whether the toolbar's gift icon animates.
 */
public class GiftAnimConfig {
    @SerializedName("enable")
    public boolean enable;

    public boolean isEnabled() {
        return enable;
    }
}
