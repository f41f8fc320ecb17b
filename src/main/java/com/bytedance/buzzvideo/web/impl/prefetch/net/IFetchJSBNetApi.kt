package com.bytedance.buzzvideo.web.impl.prefetch.net

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedByteArray
import unnamed.Body
import unnamed.EncodeParam
import unnamed.FormUrlEncoded
import unnamed.GET
import unnamed.Headers
import unnamed.HttpHeader2
import unnamed.POST
import unnamed.ParamMarker
import unnamed.ParamMarker3
import unnamed.Query
import unnamed.QueryMap

/**
 * The two fetchPost overloads differ only in the fourth parameter, a TypedByteArray body or a
 * field map. Both are nullable, so passing a bare null there is ambiguous and needs a typed cast.
 */
interface IFetchJSBNetApi {

    @GET
    fun fetchGet(
        @ParamMarker3 url: String?,
        @Query addCommonParams: Boolean,
        @Headers headerList: List<HttpHeader2?>?,
        @QueryMap queryMap: MutableMap<String?, String?>?,
        @ParamMarker requestContext: Any?
    ): Call<String?>?

    @POST
    fun fetchPost(
        @ParamMarker3 url: String?,
        @Query addCommonParams: Boolean,
        @Headers headerList: List<HttpHeader2?>?,
        @Body body: TypedByteArray?,
        @ParamMarker requestContext: Any?
    ): Call<String?>?

    @POST
    @FormUrlEncoded
    fun fetchPost(
        @ParamMarker3 url: String?,
        @Query addCommonParams: Boolean,
        @Headers headerList: List<HttpHeader2?>?,
        @EncodeParam params: MutableMap<String?, String?>?,
        @ParamMarker requestContext: Any?
    ): Call<String?>?
}
