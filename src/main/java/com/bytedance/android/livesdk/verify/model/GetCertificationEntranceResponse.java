/*
 * Response model with two entrance strings, kept from shrinking by @Keep.
 */
package com.bytedance.android.livesdk.verify.model;

import androidx.annotation.Keep;

@Keep
public class GetCertificationEntranceResponse {
    public String manual_entrance;
    public String zhima_entrance;
}
