/*
 * Declares a Retrofit-style service whose calls go to a caller-supplied full URL and return the
 * response body as a String Call; the three methods differ only in HTTP method and payload.
 */
package com.bytedance.buzzvideo.web.impl.prefetch.net

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Url

interface IFetchJSBNetApi {

    /**
     * Entries of queryMap are appended to the URL's query string.
     */
    @GET
    fun fetchGet(
        @Url url: String?,
        @AddCommonParam addCommonParams: Boolean,
        @HeaderList headerList: List<Header?>?,
        @QueryMap queryMap: MutableMap<String?, String?>?,
        @ExtraInfo requestContext: Any?
    ): Call<String>

    /**
     * Sends body as the raw request bytes, with the content type carried by the TypedByteArray.
     */
    @POST
    fun fetchPost(
        @Url url: String?,
        @AddCommonParam addCommonParams: Boolean,
        @HeaderList headerList: List<Header?>?,
        @Body body: TypedByteArray?,
        @ExtraInfo requestContext: Any?
    ): Call<String>

    /**
     * This overload is picked by its map argument, whose entries are form-encoded into the body.
     */
    @POST
    @FormUrlEncoded
    fun fetchPost(
        @Url url: String?,
        @AddCommonParam addCommonParams: Boolean,
        @HeaderList headerList: List<Header?>?,
        @FieldMap params: MutableMap<String?, String?>?,
        @ExtraInfo requestContext: Any?
    ): Call<String>
}
