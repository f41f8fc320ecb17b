/*
 * Gson model that holds only the is_verified flag, which stays false when the key is absent.
 */
package com.bytedance.android.livesdk.verify.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ZhimaPollingResponse {
    @SerializedName("is_verified")
    public boolean isVerified;
}
