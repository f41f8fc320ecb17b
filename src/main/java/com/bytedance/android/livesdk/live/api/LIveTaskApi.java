package com.bytedance.android.livesdk.live.api;

import java.util.Map;

import unnamed.ApiResponse;
import unnamed.BaseResponse;
import unnamed.EncodeParam;
import unnamed.FormEncoded;
import unnamed.HttpMethod;
import unnamed.RxObservable;
import unnamed.UrlParam;

public interface LIveTaskApi {
    /**
     * The request URL comes from str, and map is sent as encoded form fields.
     */
    @HttpMethod
    @FormEncoded
    RxObservable<ApiResponse<BaseResponse>> report(@UrlParam String str, @EncodeParam Map<String, String> map);
}
