/*
 * Sends HTTP requests on behalf of Flutter pages: JSON request parameters become headers, a body
 * or multipart parts, which are sent asynchronously through the Retrofit-style ITTNetApi, and each
 * outcome reaches the caller's callback as a map. Both request and postMultiPart build a fresh API
 * service, enqueue the call, and on success hand the response to convertResponse, which gathers
 * the status code, headers and raw body bytes. On failure they report status_code, code -1 and an
 * error message instead. Downloads and uploads go to a task service fetched lazily from the
 * registry and cached in taskService.
 */
package com.bytedance.common.flutter.vessel.serviceimpl

import android.util.Base64
import android.util.Pair
import android.view.View
import com.bytedance.flutter.vessel.host.VesselServiceRegistry
import com.bytedance.flutter.vessel.host.api.network.IHostNetworkService
import com.bytedance.flutter.vessel.host.api.network.IHostTaskService
import com.bytedance.flutter.vessel.impl.net.HostTaskImpl
import com.bytedance.flutter.vessel.utils.ByteUtils
import com.bytedance.flutter.vessel.utils.GsonUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.HTTP
import com.bytedance.retrofit2.http.PartMap
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedFile
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.retrofit2.mime.TypedString
import com.bytedance.transbridgefluimpl.util.Calls
import java.io.File
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import com.bytedance.retrofit2.http.Body
import unnamed.gson
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.SsResponse
import unnamed.HttpStatusException
import com.bytedance.retrofit2.http.HeaderList
import com.google.gson.JsonObject
import com.bytedance.retrofit2.http.Multipart
import unnamed.NetworkConfig
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Path
import com.bytedance.retrofit2.http.QueryMap
import com.google.gson.reflect.TypeToken

/**
 * responseHooker may be null; only request passes responses to it, never postMultiPart.
 */
class NetworkServiceImpl(val responseHooker: INetworkResponseHooker?) : IHostNetworkService {
    /**
     * Declared as a fun interface so a lambda can be passed as the hooker; it receives the raw
     * response after the caller already has the converted map.
     */
    fun interface INetworkResponseHooker {
        fun hook(response: SsResponse<TypedInput>?)
    }

    /**
     * A new service is built on every call, with the base URL formed from the fixed host plus
     * NetworkConfig.apiPrefix.
     */
    private fun createApi(): ITTNetApi {
        return NetworkConfig.retrofitUtils.createApiService("https://api.example" + NetworkConfig.apiPrefix, ITTNetApi::class.java)
    }

    /**
     * Returns the header list and the Content-Type value as a pair; when "header" is missing or
     * JSON null, both parts of the pair are null.
     */
    private fun parseHeaders(requestParam: JsonObject): Pair<MutableList<Header?>?, String?> {
        val header = if (GsonUtils.isNotNull(requestParam.get("header"))) GsonUtils.fromJsonToMap(requestParam.get("header")) else null
        var contentType: String? = null
        var headers: MutableList<Header?>? = null
        if (header != null) {
            headers = LinkedList()
            for ((key, rawValue) in header) {
                // Each header value must be a string or null, otherwise this cast throws
                // ClassCastException.
                val value = rawValue as String?
                headers.add(Header(key, value))
                // The match ignores case, so "content-type": "application/json" sets contentType
                // to "application/json"; if several keys match, the last one iterated wins.
                if ("Content-Type".equals(key, true)) {
                    contentType = value
                }
            }
        }
        return Pair(headers, contentType)
    }

    /**
     * Filled on the first download or upload call and reused afterwards; the cast throws if the
     * registry returns a different IHostTaskService implementation.
     */
    var taskService: HostTaskImpl? = null

    override fun doDownloadFile(view: View, requestParam: JsonObject): Int {
        if (taskService == null) {
            taskService = VesselServiceRegistry.getService(IHostTaskService::class.java) as HostTaskImpl
        }
        return taskService!!.doDownloadFile(view, requestParam)
    }

    override fun doUploadFile(view: View, requestParam: JsonObject): Long {
        if (taskService == null) {
            taskService = VesselServiceRegistry.getService(IHostTaskService::class.java) as HostTaskImpl
        }
        return taskService!!.doUploadFile(view, requestParam)
    }

    /**
     * Always calls onResult exactly once with at least status_code, so the caller gets a map for
     * every response, including non-2xx ones.
     */
    private fun convertResponse(response: SsResponse<TypedInput>, callBack: Calls.RCallBack<Map<*, *>>) {
        val retObj = HashMap<String, Any?>()
        retObj["status_code"] = response.code()
        if (response.headers() != null) {
            val retHeaders = HashMap<String, String>()
            for (header in response.headers()!!) {
                // Duplicate header names collapse to one entry, and the later header overwrites
                // the earlier.
                retHeaders[header.name] = header.value
                // The exact-case Content-Type is also copied under a lowercase key, so callers can
                // read it either way; the comparison here is case-sensitive.
                if ("Content-Type" == header.name) {
                    retHeaders["content-type"] = header.value
                }
            }
            retObj["headers"] = retHeaders
        }
        if (response.body() != null) {
            // Only TypedByteArray bodies are passed on as bytes; any other TypedInput leaves
            // "body" out of the map.
            if (response.body() is TypedByteArray) {
                val byteArray: TypedByteArray = response.body() as TypedByteArray
                retObj["body"] = byteArray.bytes
            }
        }

        callBack.onResult(retObj)
    }

    /**
     * "url", "header" and "queryMap" must be present, since asString and asJsonObject are called
     * on them directly; the three part lists are optional.
     */
    override fun postMultiPart(view: View, requestParam: JsonObject, callBack: Calls.RCallBack<Map<*, *>>) {
        val urlData = requestParam.get("url").asString
        val headerData = gson.fromJson<HashMap<String, String>>(requestParam.get("header").asJsonObject, object : TypeToken<HashMap<String, String>>() {}.type)
        val queryMapData = gson.fromJson<HashMap<String, String>>(requestParam.get("queryMap").asJsonObject, object : TypeToken<HashMap<String, String>>() {}.type)
        val stringPartsData = if (GsonUtils.isNotNull(requestParam.get("stringParts"))) gson.fromJson<List<HashMap<String, String>>>(requestParam.get("stringParts").asJsonArray, object : TypeToken<List<HashMap<String, String>>>() {}.type) else null
        val binaryPartsData = if (GsonUtils.isNotNull(requestParam.get("binaryParts"))) gson.fromJson<List<HashMap<String, String>>>(requestParam.get("binaryParts").asJsonArray, object : TypeToken<List<HashMap<String, String>>>() {}.type) else null
        val fileParts = if (GsonUtils.isNotNull(requestParam.get("fileParts"))) gson.fromJson<List<HashMap<String, String>>>(requestParam.get("fileParts").asJsonArray, object : TypeToken<List<HashMap<String, String>>>() {}.type) else null
        var headers: MutableList<Header?>? = null
        if (headerData != null) {
            headers = LinkedList()
            for ((key, value) in headerData) {
                headers.add(Header(key, value))
            }
        }
        val ttNetApi = createApi()
        // All parts share one map keyed by "key", so a duplicate key keeps only the last part
        // written: file parts override binary parts, which override string parts.
        val partMap = HashMap<String?, TypedOutput>()
        if (stringPartsData != null) {
            for (item in stringPartsData) {
                partMap[item["key"]] = TypedString(item["data"])
            }
        }
        if (binaryPartsData != null) {
            for (item in binaryPartsData) {
                partMap[item["key"]] = TypedByteArray(item["mimeType"], ByteUtils.toArray(item["data"]), item["fileName"])
            }
        }
        if (fileParts != null) {
            for (item in fileParts) {
                // For file parts, "data" holds a file path, not content.
                partMap[item["key"]] = TypedFile(item["mimeType"], File(item["data"]))
            }
        }

        ttNetApi.postMultiPart(urlData, queryMapData, headers,
                partMap).enqueue(object : Callback<TypedInput> {
            override fun onFailure(call: Call<TypedInput>, e: Throwable?) {
                // Transport errors that are not HttpStatusException are reported with the status
                // code 600, which lets callers tell them apart from real HTTP codes.
                val code = if (e is HttpStatusException) {
                    e.statusCode
                } else {
                    600
                }
                val retObj = HashMap<String, Any?>()
                retObj["status_code"] = code
                retObj["code"] = -1
                retObj["error_message"] = e?.localizedMessage ?: "Unknown error"
                callBack.onResult(retObj)
            }

            override fun onResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>) {
                convertResponse(response, callBack)
            }
        })
    }


    /**
     * The method defaults to GET and is uppercased with Locale.ROOT, so "post" becomes "POST"
     * whatever the device locale.
     */
    override fun request(view: View, requestParam: JsonObject, callBack: Calls.RCallBack<Map<*, *>>) {
        val method = if (GsonUtils.isNotNull(requestParam.get("method"))) requestParam.get("method").asString.uppercase(
                Locale.ROOT) else "GET"
        // "data" carries the body Base64-encoded; it is decoded to raw bytes here.
        val body = if (GsonUtils.isNotNull(requestParam.get("data"))) Base64.decode(requestParam.get("data").asString, Base64.DEFAULT) else null

        var url = requestParam.get("url").asString
        val headerAndMime = parseHeaders(requestParam)
        val headerList = headerAndMime.first
        val contentType = headerAndMime.second
        // The Content-Type taken from the headers becomes the body's mime type; without "data" no
        // body is sent at all.
        val bodyData = if ((body != null)) (TypedByteArray(contentType, body)) else null
        val ttApi = createApi()
        // Relative URLs are resolved against the default API host
        if (!url.startsWith("http")) {
            url = "https://api.example" + NetworkConfig.apiPrefix + url
        }

        ttApi.doRequest(method, url, headerList, bodyData).enqueue(object : Callback<TypedInput> {
            override fun onFailure(call: Call<TypedInput>, e: Throwable?) {
                val code = if (e is HttpStatusException) {
                    e.statusCode
                } else {
                    600
                }
                val retObj = HashMap<String, Any?>()
                retObj["status_code"] = code
                retObj["code"] = -1
                retObj["error_message"] = e?.localizedMessage ?: "Unknown error"
                callBack.onResult(retObj)
            }

            override fun onResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>) {
                convertResponse(response, callBack)
                // The hook runs after the callback, so it cannot change what the caller receives.
                responseHooker?.hook(response)
            }
        })
    }

    interface ITTNetApi {

        @HTTP(method = "{CUSTOM}")
        fun doRequest(@Path("CUSTOM") method: String?,
                      @Url url: String?,
                      @HeaderList headerList: MutableList<Header?>?,
                      @Body body: TypedOutput?): Call<TypedInput>

        @HTTP(method = "{CUSTOM}")
        fun executeNetwork(@Path("CUSTOM") method: String?,
                           @Url url: String?,
                           @HeaderList headerList: MutableList<Header?>?,
                           @Body body: TypedOutput?): Call<TypedInput>

        /**
         * Sent as a multipart POST in which each partMap entry becomes one part named by its key.
         */
        @Multipart
        @POST
        fun postMultiPart(@Url url: String?,
                          @QueryMap queryMap: HashMap<String, String>?,
                          @HeaderList headerList: MutableList<Header?>?,
                          @PartMap partMap: HashMap<String?, TypedOutput>): Call<TypedInput>
    }
}
