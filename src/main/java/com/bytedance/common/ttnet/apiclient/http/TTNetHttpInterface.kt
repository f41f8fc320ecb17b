/*
 * Declares HTTP endpoints for the bytedance retrofit2 client, each taking the full address through
 * @Url so that one interface serves any host. Each method returns a Call that the caller must
 * execute or enqueue before any request is made. Methods returning Call<String> yield the body as
 * text. Methods returning Call<TypedInput> yield it as a TypedInput, which all @Raw methods do.
 * Most also take a maxLength, an addCommonParam flag and headers, given either as a Header list or
 * as a name-to-value map.
 */
package com.bytedance.common.ttnet.apiclient.http

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput

import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.HeaderMap
import com.bytedance.retrofit2.http.MaxLength
import com.bytedance.retrofit2.http.Multipart
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.PartMap
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Raw
import com.bytedance.retrofit2.http.Url
import com.google.gson.JsonObject

interface TTNetHttpInterface {
    /**
     * Text GET where the query map and header list may be null.
     */
    @GET
    fun get(@Url url: String, @QueryMap queryMap: Map<String, String>?, @MaxLength maxLength: Int, @HeaderList headers: List<Header>?, @AddCommonParam addCommonParam: Boolean): Call<String>

    /**
     * Same GET but non-null arguments and a raw TypedInput result, for binary bodies.
     */
    @Raw
    @GET
    fun getBytes(@Url url: String, @QueryMap queryMap: Map<String, String>, @MaxLength maxLength: Int, @HeaderList headers: List<Header>, @AddCommonParam addCommonParam: Boolean): Call<TypedInput>

    /**
     * Takes headers as a map plus an untyped extraInfo value, and its result type allows a null
     * TypedInput.
     */
    @Raw
    @GET
    fun downloadFile(@Url url: String, @QueryMap queryMap: Map<String, String>, @MaxLength maxLength: Int, @HeaderMap headers: Map<String, String>,
                     @ExtraInfo extraInfo: Any?, @AddCommonParam addCommonParam: Boolean): Call<TypedInput?>

    /**
     * Marked operator, so api[url, query, headers] calls it; it has no maxLength or common-param
     * flag.
     */
    @GET
    operator fun get(@Url url: String, @QueryMap queryMap: Map<String, String>, @HeaderMap headerMap: Map<String, String>): Call<TypedInput>

    /**
     * Posts a prebuilt byte body; the header map and its keys and values may be null.
     */
    @POST
    fun post(@Url url: String, @QueryMap queryMap: Map<String, String>, @Body body: TypedByteArray,
             @AddCommonParam addCommonParam: Boolean, @HeaderMap headerMap: Map<String?, String?>?)
            : Call<TypedInput>

    @POST
    fun post(@Url url: String, @QueryMap queryMap: Map<String, String>, @Body data: TypedOutput,
             @MaxLength maxLength: Int, @HeaderList headers: List<Header>, @AddCommonParam addCommonParam: Boolean): Call<String>

    /**
     * Sends a Gson JsonObject as the body; the query map and headers may be null.
     */
    @POST
    fun postJson(@Url url: String, @QueryMap queryMap: Map<String, String>?, @Body data: JsonObject,
                 @MaxLength maxLength: Int, @HeaderList headers: List<Header>?, @AddCommonParam addCommonParam: Boolean): Call<String>

    /**
     * Form-encoded POST where each params entry becomes a field; the whole map may be null.
     */
    @POST
    @FormUrlEncoded
    fun postForm(@Url url: String, @QueryMap queryMap: Map<String, String>,
                 @FieldMap params: Map<String?, String?>?, @MaxLength maxLength: Int,
                 @HeaderList headers: List<Header>, @AddCommonParam addCommonParam: Boolean): Call<String>

    /**
     * Each partMap entry becomes a named part.
     */
    @Multipart
    @POST
    fun postMultiPart(@Url url: String, @QueryMap queryMap: Map<String, String>,
                      @PartMap partMap: Map<String, TypedOutput>,
                      @HeaderList headers: List<Header>, @AddCommonParam addCommonParam: Boolean): Call<String>

    /**
     * Same as above without headers, chosen by argument list.
     */
    @Multipart
    @POST
    fun postMultiPart(@Url url: String, @QueryMap queryMap: Map<String, String>,
                      @PartMap partMap: Map<String, TypedOutput>,
                      @AddCommonParam addCommonParam: Boolean): Call<String>

    @POST
    fun postMultiPart(@MaxLength maxLength: Int, @Url relativePath: String,
                      @QueryMap queryMap: Map<String, String>, @HeaderMap headerMap: Map<String?, String?>?, @Body body: TypedOutput): Call<TypedInput>

    @Raw
    @POST
    fun postBytes(@Url url: String, @QueryMap queryMap: Map<String, String>,
                  @Body data: TypedByteArray, @MaxLength maxLength: Int,
                  @HeaderList headers: List<Header?>, @AddCommonParam addCommonParam: Boolean): Call<TypedInput>

    /**
     * Differs from the overload above only in taking a plain ByteArray body.
     */
    @Raw
    @POST
    fun postBytes(@Url url: String, @QueryMap queryMap: Map<String, String>,
                  @Body data: ByteArray, @MaxLength maxLength: Int, @HeaderList headers: List<Header?>,
                  @AddCommonParam addCommonParam: Boolean): Call<TypedInput>
}
