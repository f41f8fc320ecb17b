package com.bytedance.bytewebview.jsb;

import com.bytedance.retrofit2.Call;

import java.util.List;
import java.util.Map;

import unnamed.BoolParam;
import unnamed.EncodeParam;
import unnamed.FormEncoded;
import unnamed.GetMethod;
import unnamed.HeaderParams;
import unnamed.HttpHeader;
import unnamed.ParamMarker;
import unnamed.UrlParam;
import unnamed.PostMethod;
import unnamed.QueryMap;

/**
 * Bridge HTTP service. fetchGet sends param as query entries and fetchPost sends it form-encoded
 * in the body. Both return a Call whose body is the raw response text.
 */
public interface IBridgeDataNetApi {
    /**
     * GET 调用
     *
     * @param param   参数
     */
    @GetMethod
    Call<String> fetchGet(@UrlParam String url, @BoolParam boolean noCache, @HeaderParams List<HttpHeader> header, @QueryMap Map<String, String> param,
                          @ParamMarker Object args);

    /**
     * POST 调用
     *
     * @param param   参数
     */
    @PostMethod
    @FormEncoded
    Call<String> fetchPost(@UrlParam String url, @BoolParam boolean noCache, @HeaderParams List<HttpHeader> header, @EncodeParam Map<String, String> param,
                           @ParamMarker Object args);
}
