/*
 * Gson-mapped Extra subclass holding start-live flags and a real-name verification value. Each
 * public field is filled from the JSON key named in its @SerializedName, and @Keep stops the class
 * from being stripped or renamed.
 */
package com.bytedance.android.live.core.model.startlive;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.model.Extra;

import com.google.gson.annotations.SerializedName;

@Keep
public class StartLiveExtra extends Extra {
    @SerializedName("is_phone_binded")
    public boolean isPhoneBinded;
    @SerializedName("live_agreement")
    public boolean liveAgreement;
    @SerializedName("live_answer")
    public boolean liveAnswer;
    @SerializedName("realname_verify")
    public int realnameVerify;
}
