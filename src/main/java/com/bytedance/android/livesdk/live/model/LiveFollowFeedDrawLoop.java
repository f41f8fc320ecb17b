/*
 * Gson model with a loop flag read from loop_enable and an int threshold. Parsed instances get
 * false and 0 for missing keys; getDefault returns the flag off with threshold 3.
 */
package com.bytedance.android.livesdk.live.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveFollowFeedDrawLoop {
    @SerializedName("loop_enable")
    private boolean enable;
    @SerializedName("threshold")
    private int threshold;

    public static LiveFollowFeedDrawLoop getDefault() {
        LiveFollowFeedDrawLoop liveFollowFeedDrawLoop = new LiveFollowFeedDrawLoop();
        liveFollowFeedDrawLoop.enable = false;
        liveFollowFeedDrawLoop.threshold = 3;
        return liveFollowFeedDrawLoop;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public boolean isEnable() {
        return this.enable;
    }
}
