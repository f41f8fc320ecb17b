/*
 * Gson model of public int settings; the enable key fills enableLab, and missing keys keep the
 * initializers 0, 0, 3 and 8.
 */
package com.bytedance.android.livesdk.live.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveNewAudienceEndModel {
    @SerializedName("enable_count_down")
    public int enableCountDown = 0;
    @SerializedName("enable")
    public int enableLab = 0;
    @SerializedName("count_down_delay_time")
    public int timeCountDown = 3;
    @SerializedName("count_down_total_time")
    public int timeJumpRoom = 8;
}
