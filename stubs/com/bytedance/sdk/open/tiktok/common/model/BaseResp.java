// Stand-in for the TikTok open SDK's BaseResp (sign-in providers are not rebuilt): the result the
// TikTok app returns, read from the extras of the intent it starts this app with.
package com.bytedance.sdk.open.tiktok.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt("_bytedance_params_error_code");
        errorMsg = bundle.getString("_bytedance_params_error_msg");
        extras = bundle.getBundle("_bytedance_params_extra");
    }
}
