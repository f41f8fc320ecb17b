/*
 * Declares the two HTTP calls a bridge layer uses to fetch data, one as GET and one as
 * form-encoded POST, each returning the response body as a String Call. Both take a full URL, a
 * boolean bound to @AddCommonParam, a header list, a string map of parameters and an extra-info
 * object.
 */
package com.bytedance.bytewebview.jsb;

import com.bytedance.retrofit2.Call;

import java.util.List;
import java.util.Map;

import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;

/**
 * Both methods share one parameter order and differ only in where the map goes: into the query
 * string for GET, or into url-encoded form fields for POST.
 */
public interface IBridgeDataNetApi {
    /**
     * GET 调用
     *
     * @param param   参数
     */
    @GET
    Call<String> fetchGet(@Url String url, @AddCommonParam boolean noCache, @HeaderList List<Header> header, @QueryMap Map<String, String> param,
                          @ExtraInfo Object args);

    /**
     * POST 调用
     *
     * @param param   参数
     */
    @POST
    @FormUrlEncoded
    Call<String> fetchPost(@Url String url, @AddCommonParam boolean noCache, @HeaderList List<Header> header, @FieldMap Map<String, String> param,
                           @ExtraInfo Object args);
}
