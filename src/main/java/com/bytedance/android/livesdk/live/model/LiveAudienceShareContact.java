/*
 * Gson model for audience share settings with read-only getters. Missing keys parse as 0 since the
 * fields have no initializers; getDefault instead returns interval 10 and enable 1.
 */
package com.bytedance.android.livesdk.live.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveAudienceShareContact {
    @SerializedName("animation_interval")
    private int animationInterval;
    @SerializedName("enable")
    private int enable;

    public static LiveAudienceShareContact getDefault() {
        LiveAudienceShareContact liveAudienceShareContact = new LiveAudienceShareContact();
        liveAudienceShareContact.animationInterval = 10;
        liveAudienceShareContact.enable = 1;
        return liveAudienceShareContact;
    }

    public int getAnimationInterval() {
        return this.animationInterval;
    }

    public int getEnable() {
        return this.enable;
    }
}
