/*
 * Declares the HTTP calls of a Retrofit-style client, which builds the implementation from these
 * annotations; each method returns a Call that runs only when executed or enqueued. Every method
 * takes the full request address through @Url, so no path is fixed here, plus query parameters
 * through @QueryMap. Several annotations are imported under other names, such as MaxLength as
 * CommandParam, AddCommonParam as CommonParam, FieldMap as EncodeParam and PartMap as
 * EncodingParam. Methods typed Call<String> receive the body as text, the others as TypedInput.
 */
package com.bytedance.common.ttnet.apiclient.http

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput

import com.bytedance.retrofit2.client.Header as HttpHeader
import com.bytedance.retrofit2.http.AddCommonParam as CommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.FieldMap as EncodeParam
import com.bytedance.retrofit2.http.FormUrlEncoded as FormEncoded
import com.bytedance.retrofit2.http.GET as Get
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.HeaderMap
import com.bytedance.retrofit2.http.MaxLength as CommandParam
import com.bytedance.retrofit2.http.Multipart
import com.bytedance.retrofit2.http.POST as Post
import com.bytedance.retrofit2.http.PartMap as EncodingParam
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Raw
import com.bytedance.retrofit2.http.Url
import com.google.gson.JsonObject

interface TTNetHttpInterface {
    /**
     * Its query map and header list are nullable, unlike those of getBytes.
     */
    @Get
    fun get(@Url url: String, @QueryMap queryMap: Map<String, String>?, @CommandParam maxLength: Int, @HeaderList headers: List<HttpHeader>?, @CommonParam addCommonParam: Boolean): Call<String>

    @Raw
    @Get
    fun getBytes(@Url url: String, @QueryMap queryMap: Map<String, String>, @CommandParam maxLength: Int, @HeaderList headers: List<HttpHeader>, @CommonParam addCommonParam: Boolean): Call<TypedInput>

    @Raw
    @Get
    fun downloadFile(@Url url: String, @QueryMap queryMap: Map<String, String>, @CommandParam maxLength: Int, @HeaderMap headers: Map<String, String>,
                     @ExtraInfo extraInfo: Any?, @CommonParam addCommonParam: Boolean): Call<TypedInput?>

    /**
     * Declared operator, so Kotlin can call it as api[url, query, headers]; unlike the
     * five-argument get it has no length value or common-param flag.
     */
    @Get
    operator fun get(@Url url: String, @QueryMap queryMap: Map<String, String>, @HeaderMap headerMap: Map<String, String>): Call<TypedInput>

    /**
     * Its header map, and the keys and values in it, may be null.
     */
    @Post
    fun post(@Url url: String, @QueryMap queryMap: Map<String, String>, @Body body: TypedByteArray,
             @CommonParam addCommonParam: Boolean, @HeaderMap headerMap: Map<String?, String?>?)
            : Call<TypedInput>

    /**
     * Shares its name with the byte-array post; Kotlin picks between them by argument types.
     */
    @Post
    fun post(@Url url: String, @QueryMap queryMap: Map<String, String>, @Body data: TypedOutput,
             @CommandParam maxLength: Int, @HeaderList headers: List<HttpHeader>, @CommonParam addCommonParam: Boolean): Call<String>

    /**
     * How the JsonObject body is serialized depends on the converter set on the Retrofit instance.
     */
    @Post
    fun postJson(@Url url: String, @QueryMap queryMap: Map<String, String>?, @Body data: JsonObject,
                 @CommandParam maxLength: Int, @HeaderList headers: List<HttpHeader>?, @CommonParam addCommonParam: Boolean): Call<String>

    /**
     * Form encoding sends each entry of the FieldMap as a form field.
     */
    @Post
    @FormEncoded
    fun postForm(@Url url: String, @QueryMap queryMap: Map<String, String>,
                 @EncodeParam params: Map<String?, String?>?, @CommandParam maxLength: Int,
                 @HeaderList headers: List<HttpHeader>, @CommonParam addCommonParam: Boolean): Call<String>

    /**
     * Each PartMap entry becomes one multipart part named by its key.
     */
    @Multipart
    @Post
    fun postMultiPart(@Url url: String, @QueryMap queryMap: Map<String, String>,
                      @EncodingParam partMap: Map<String, TypedOutput>,
                      @HeaderList headers: List<HttpHeader>, @CommonParam addCommonParam: Boolean): Call<String>

    /**
     * Same as the overload above, without a header list.
     */
    @Multipart
    @Post
    fun postMultiPart(@Url url: String, @QueryMap queryMap: Map<String, String>,
                      @EncodingParam partMap: Map<String, TypedOutput>,
                      @CommonParam addCommonParam: Boolean): Call<String>

    @Post
    fun postMultiPart(@CommandParam maxLength: Int, @Url relativePath: String,
                      @QueryMap queryMap: Map<String, String>, @HeaderMap headerMap: Map<String?, String?>?, @Body body: TypedOutput): Call<TypedInput>

    /**
     * Differs from the next overload only by a TypedByteArray body instead of a plain ByteArray.
     */
    @Raw
    @Post
    fun postBytes(@Url url: String, @QueryMap queryMap: Map<String, String>,
                  @Body data: TypedByteArray, @CommandParam maxLength: Int,
                  @HeaderList headers: List<HttpHeader?>, @CommonParam addCommonParam: Boolean): Call<TypedInput>

    @Raw
    @Post
    fun postBytes(@Url url: String, @QueryMap queryMap: Map<String, String>,
                  @Body data: ByteArray, @CommandParam maxLength: Int, @HeaderList headers: List<HttpHeader?>,
                  @CommonParam addCommonParam: Boolean): Call<TypedInput>
}
