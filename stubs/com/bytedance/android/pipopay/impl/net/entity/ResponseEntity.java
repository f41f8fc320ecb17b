// Stands in for the PipoPay payment SDK's server answer (the maker's, not rebuilt): its code (0 when
// done) and message, read from the answer's JSON.
package com.bytedance.android.pipopay.impl.net.entity;

import org.json.JSONObject;

public class ResponseEntity {
    public int code;
    public String message;

    public ResponseEntity(JSONObject json) {
        code = json.optInt("code", -1);
        message = json.optString("message");
    }
}
