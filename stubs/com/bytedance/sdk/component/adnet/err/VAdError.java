// Stands in for the ad SDK's network component error (the ad network is a host not rebuilt): an error
// with the HTTP status code, or with the response it came with.
package com.bytedance.sdk.component.adnet.err;

import unnamed.AdResponseData;

public class VAdError extends Exception {
    public final int statusCode;
    public final AdResponseData response;

    public VAdError(int statusCode) {
        this.statusCode = statusCode;
        this.response = null;
    }

    public VAdError(AdResponseData response) {
        this.statusCode = 0;
        this.response = response;
    }
}
