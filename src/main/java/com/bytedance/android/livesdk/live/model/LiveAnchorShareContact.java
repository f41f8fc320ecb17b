/*
 * Gson model for anchor share settings, all ints and read-only through getters. A parsed instance
 * gets 0 for any missing key because the fields have no initializers, while getDefault returns
 * interval 10, dismiss time 300, audience count 100 and enable 1. audienceCount is read from a
 * camelCase key, unlike the snake_case others.
 */
package com.bytedance.android.livesdk.live.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveAnchorShareContact {
    @SerializedName("animation_dismiss_time")
    private int animationDismissTime;
    @SerializedName("animation_interval")
    private int animationInterval;
    @SerializedName("audienceCount")
    private int audienceCount;
    @SerializedName("enable")
    private int enable;

    public static LiveAnchorShareContact getDefault() {
        LiveAnchorShareContact liveAnchorShareContact = new LiveAnchorShareContact();
        liveAnchorShareContact.animationInterval = 10;
        liveAnchorShareContact.animationDismissTime = 300;
        liveAnchorShareContact.audienceCount = 100;
        liveAnchorShareContact.enable = 1;
        return liveAnchorShareContact;
    }

    public int getAnimationDismissTime() {
        return this.animationDismissTime;
    }

    public int getAnimationInterval() {
        return this.animationInterval;
    }

    public int getAudienceCount() {
        return this.audienceCount;
    }

    public int getEnable() {
        return this.enable;
    }
}
