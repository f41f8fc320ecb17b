/*
 * Exposes an "app.fetch" bridge call that sends GET requests through the prefetch executor and
 * POST requests through the shared HTTP client, then reports the outcome back through the bridge
 * context. A call with an empty URL or with a method other than GET or POST gets a success result
 * with null data. Both request paths pass the raw response text to handleSearchResponse before
 * answering, so the search results page can be preloaded. Each GET listener is kept in
 * pendingListeners from registration until one of its callbacks finishes.
 */
package unnamed

import com.bytedance.sdk.bridge.model.BridgeResult
import android.net.Uri
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ies.tools.prefetch.INetworkExecutor
import com.bytedance.ies.tools.prefetch.IPrefetchResultListener
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedString
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import unnamed.AppLogger3.INSTANCE as LogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class FetchBridgeImpl {

    /**
     * Holds each pending GET listener from registration until its success or failure callback
     * finishes, so the listener stays referenced while the request is in flight.
     */
    private val pendingListeners = mutableListOf<IPrefetchResultListener.a>()

    @BridgeMethod(sync = "ASYNC", value = "app.fetch")
    fun fetchBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(value = "url") url: String?,
        @BridgeParam(value = "data") data: String?,
        @BridgeParam(value = "params") params: String?,
        @BridgeParam(value = "method") method: String?,
        @BridgeParam(value = "headers") headers: String?,
        @BridgeParam(value = "useForm") useForm: Boolean,
        @BridgeParam(value = "timeout", defaultLong = -1) timeout: Long,
        @BridgeParam(value = "ignorePrefetch") ignorePrefetch: Boolean,
    ) {
        if(url.isNullOrEmpty()){
            bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
            return
        }
        var fetchUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "https://api.example$url"
        } else {
            url
        }

        when {
            // The comparison ignores case, and a null method matches neither branch, so it falls
            // through to the default success reply.
            method.equals("get", true) -> {
                prefetchBridge(
                    bridgeContext,
                    fetchUrl,
                    data,
                    params,
                    method,
                    headers,
                    timeout,
                    ignorePrefetch
                )
            }
            method.equals("post", true) -> {
                val httpHeaders = mutableListOf<Header>()
                if (!headers.isNullOrEmpty()) {
                    // Each key in the headers JSON becomes one Header, and optString turns
                    // non-string values into their text form, so {"n":1} yields the header n: "1".
                    val json = JSONObject(headers)
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        httpHeaders.add(Header(key, json.optString(key)))
                    }
                }

                postBridge(bridgeContext, fetchUrl, data, httpHeaders, useForm)
            }
            else -> {
                bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
            }
        }
    }

    private fun prefetchBridge(
        bridgeContext: IBridgeContext,
        url: String,
        data: String?,
        params: String?,
        method: String?,
        headers: String?,
        timeout: Long,
        ignorePrefetch: Boolean
    ) {
        val prefetchResultListener = object : IPrefetchResultListener.a {
            // Answers the bridge with the JSON from c() plus a "prefetchStatus" field taken from
            // d(). If c() gives null, the callback carries null data.
            override fun a(response: INetworkExecutor.b) {
                try {
                    LogHelper.logInfo("web_log_prefetch") { "prefetch succeed " }
                    handleSearchResponse(url, response.c())
                    val resultJson = response.c()?.toJsonObject()
                    resultJson?.put("prefetchStatus", response.d())
                    bridgeContext.callback(BridgeResult.createSuccessResult(resultJson, "success"))
                } catch (e: Exception) {
                    LogHelper.logErrorWithThrowable("web_log_prefetch", e) { "fetch-onSucceed" }
                    AppHolder.get().safeLogException(e)
                }
                // Removal happens after the try/catch, so the listener is released even when
                // building or sending the result throws.
                pendingListeners.remove(this)
            }

            override fun onFailed(throwable: Throwable) {
                try {
                    val error = JSONObject()
                    // NetworkUnavailableException maps to -106 and every other failure maps to
                    // 1001. Both still go back as a success result with the message "network
                    // error".
                    error.put("error_code", if(throwable is NetworkUnavailableException) -106 else 1001)
                    bridgeContext.callback(BridgeResult.createSuccessResult(error, "network error"))
                    LogHelper.logErrorWithThrowable("web_log_prefetch", throwable) { "fetch-onFailed" }
                } catch (e: Exception) {
                    LogHelper.logErrorWithThrowable("web_log_prefetch", e) { "fetch-onFailed" }
                    AppHolder.get().safeLogException(e)
                }
                pendingListeners.remove(this)
            }
        }
        pendingListeners.add(prefetchResultListener)

        val config = RequestConfig2(
            url,
            method,
            null,
            headers,
            params,
            data,
            true,
            timeout
        )
        PrefetchNetworkExecutor.startPrefetch(
            config.toRequest(),
            prefetchResultListener,
            ignorePrefetch
        )
    }

    private fun postBridge(
        bridgeContext: IBridgeContext,
        url: String,
        data: String?,
        headers: MutableList<Header>,
        useForm: Boolean
    ) {
        // The request runs on the IO dispatcher, and each bridge callback is switched to fastMain
        // with withContext.
        GlobalScope.launch(ExecutorHolder2.ioDispatcher) {
            try {
                // With useForm, the data JSON is flattened into a form map. Otherwise the data
                // string is sent unchanged as the body.
                val response = if (useForm) {
                    val params = data?.toJsonObject()?.toExtrasMap()
                    NetworkConfig.httpClient.postForm(url, params, -1, headers)
                } else {
                    NetworkConfig.httpClient.postBody(url, TypedString(data), -1, headers)
                }
                var status: JSONObject? = null
                var success = true
                // If the response is not JSON, this inner catch logs the error and leaves status
                // null and success true, so text such as "ok" still produces a success with null
                // data.
                try {
                    val json = JSONObject(response)
                    // Only a top-level "message" equal to "fail" turns the reply into an error
                    // result. For example, {"message":"fail"} is returned as the error payload.
                    if (json.opt("message") == "fail") {
                        success = false
                    }
                    status = json
                } catch (e: Exception) {
                    AppHolder.get().safeLogException(e)
                }
                handleSearchResponse(url, response)
                withContext(ExecutorHolder2.fastMain) {
                    if (success) {
                        bridgeContext.callback(BridgeResult.createSuccessResult(status, "success"))
                    } else {
                        bridgeContext.callback(BridgeResult.createErrorResult("failed", status))
                    }
                }
            } catch (e: JSONException) {
                AppHolder.get().safeLogException(e)
                withContext(ExecutorHolder2.fastMain) {
                    bridgeContext.callback(BridgeResult.createErrorResult("failed", null))
                }
            }
        }
    }

    private fun handleSearchResponse(url: String?, response: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val uri = Uri.parse(url) ?: return
        // Preloading runs only when the path embeds the current version code. With versionCode
        // 123, only "/api/123/search/data" matches.
        if (uri.path == "/api/${AppHolder.get().versionCode}/search/data") {
            ClaymoreServiceLoader.loadService(DetailApi::class.java).preloadFeedBeanFromSearchResultPage(response)
        }
    }
}
