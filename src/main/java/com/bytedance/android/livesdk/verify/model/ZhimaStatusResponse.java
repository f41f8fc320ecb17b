/*
 * Holds a certificate ID, a step number, a verified flag and a real name as public fields.
 */
package com.bytedance.android.livesdk.verify.model;

import androidx.annotation.Keep;

@Keep
public class ZhimaStatusResponse {
    public String cert_id;
    public int certification_step;
    public boolean is_verified;
    public String real_name;
}
