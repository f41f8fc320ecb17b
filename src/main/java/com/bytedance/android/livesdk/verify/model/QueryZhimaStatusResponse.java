/*
 * Gson model for a status query: it maps JSON keys onto private fields that are exposed only
 * through getters.
 */
package com.bytedance.android.livesdk.verify.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class QueryZhimaStatusResponse {
    public static final int PASSED = 1;
    public static final int NOT_PASSED = 0;

    @SerializedName("msg")
    private String message;
    /**
     * A boolean taken from is_verified; Gson leaves false, 0 or null for any key missing from the
     * reply.
     */
    @SerializedName("is_verified")
    private boolean passed;
    @SerializedName("failed_reason")
    private String failedReason;
    @SerializedName("status_code")
    private int statusCode;

    public String getFailedReason() {
        return failedReason;
    }

    public String getMessage() {
        return message;
    }

    public boolean getPassed() {
        return passed;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
