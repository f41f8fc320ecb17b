package unnamed

import android.net.Uri
import com.bytedance.common.ttnet.R
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedOutput
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.withContext

/**
 * GET of baseUrl + path with params as the query; the answer is parsed with the app's gson into T.
 * A failure is reported and comes back as a "fail" response of T's kind, so callers check isSuccess.
 */
inline fun <reified T> ApiClient.get(path: String, params: Map<String, Any?>? = null, maxLength: Int = -1, headers: List<Header>? = null): T {
    val url = baseUrl + path
    val query = params?.mapValues { it.value.toString() }
    return requestAndParse(url, query, object : TypeToken<T>() {}.type, T::class.java) {
        httpInterface.get(url, query, maxLength, headers, true).execute()
    }
}

suspend inline fun <reified T> ApiClient.getAsync(path: String, params: Map<String, Any?>? = null, maxLength: Int = -1, headers: List<Header>? = null): T =
    withContext(ExecutorHolder2.ioDispatcher) { get<T>(path, params, maxLength, headers) }

/**
 * POST of bodyParams as a JSON body to baseUrl + path, queryParams as the query; parsed as get does.
 */
inline fun <reified T> ApiClient.postJson(path: String, bodyParams: Map<String, Any?>? = null, maxLength: Int = -1, queryParams: Map<String, Any?>? = null, headers: List<Header>? = null): T {
    val url = baseUrl + path
    val query = queryParams?.mapValues { it.value.toString() }
    return requestAndParse(url, query, object : TypeToken<T>() {}.type, T::class.java) {
        httpInterface.postJson(url, query, bodyParams?.toJsonObject() ?: JsonObject(), maxLength, headers, true).execute()
    }
}

suspend inline fun <reified T> ApiClient.postJsonAsync(path: String, bodyParams: Map<String, Any?>? = null, maxLength: Int = -1, queryParams: Map<String, Any?>? = null, headers: List<Header>? = null): T =
    withContext(ExecutorHolder2.ioDispatcher) { postJson<T>(path, bodyParams, maxLength, queryParams, headers) }

/**
 * Form POST of params to baseUrl + url; parsed as get does.
 */
inline fun <reified T> ApiClient.post(url: String, params: Map<String, Any?>? = null, maxLength: Int = -1, headers: List<Header>? = null): T {
    val fullUrl = baseUrl + url
    return requestAndParse(fullUrl, null, object : TypeToken<T>() {}.type, T::class.java) {
        httpInterface.postForm(fullUrl, emptyMap(), params?.mapValues { it.value.toString() }, maxLength, headers ?: emptyList(), true).execute()
    }
}

/**
 * Multipart POST of parts to baseUrl + path, queryParams as the query; the answer is a page of T.
 */
inline fun <reified T> ApiClient.pagePost(path: String, queryParams: Map<String, Any?>?, parts: Map<String, TypedOutput>, headers: List<Header>? = null): PageResponse<T> {
    val url = baseUrl + path
    val query = queryParams?.mapValues { it.value.toString() }
    return requestAndParse(url, query, object : TypeToken<PageResponse<T>>() {}.type, PageResponse::class.java) {
        httpInterface.postMultiPart(url, query ?: emptyMap(), parts, headers ?: emptyList(), true).execute()
    }
}

@PublishedApi
internal fun <T> requestAndParse(url: String, query: Map<String, String>?, type: Type, clazz: Class<*>, call: () -> SsResponse<String>): T {
    return try {
        val response = call()
        val result = gson.fromJson<T>(response.body(), type)
        // associate keeps the last value when a header name repeats; a body that parses to null
        // throws here and ends as a "fail" response.
        (result as BaseResponse<*>).setHeaders(response.headers().associate { it.name to it.value })
        result
    } catch (e: Exception) {
        val requestUrl = Uri.parse(url).buildUpon().apply {
            query?.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.toString()
        ApiClient.reportError(requestUrl, WrappedException("Request URL = [$requestUrl], clazz = [${clazz.name}]", e))
        @Suppress("UNCHECKED_CAST")
        if (clazz == ItemResponse::class.java) {
            ItemResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message) as T
        } else {
            PageResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message) as T
        }
    }
}

/**
 * What requestItem asks for: the full url of a GET.
 */
class ItemRequest {
    var url: String = ""
}

/**
 * GET of the url that build sets, off the main thread; the answer is parsed as an ItemResponse of T,
 * a failure comes back as a "fail" response, as get does.
 */
suspend inline fun <reified T> requestItem(apiClient: ApiClient, build: ItemRequest.() -> Unit): ItemResponse<T> {
    val request = ItemRequest().apply(build)
    return withContext(ExecutorHolder2.ioDispatcher) {
        requestAndParse<ItemResponse<T>>(request.url, null, object : TypeToken<ItemResponse<T>>() {}.type, ItemResponse::class.java) {
            apiClient.httpInterface.get(request.url, null, -1, null, true).execute()
        }
    }
}
