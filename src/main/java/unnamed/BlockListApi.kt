/*
 * Fetches one page of the block list with an HTTP GET on the IO dispatcher and parses the JSON
 * body into a PageResponse of BlockUserBean, attaching the response headers to it. If the request
 * or parsing throws, the error is reported along with the full query URL, and a failure page is
 * returned instead of the exception.
 */
package unnamed

import android.net.Uri
import com.bytedance.common.bean.BlockUserBean
import com.bytedance.common.ttnet.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class BlockListApi {
    
    /**
     * Both arguments become query parameters, so the defaults send last_id=0&count=15.
     */
    suspend fun fetchBlockList(
        lastId: Long = 0L,
        count: Int = 15
    ): PageResponse<BlockUserBean> {
        val apiClient = NetworkConfig.iClient
        val params = mapOf("last_id" to lastId, "count" to count)
        
        return withContext(ExecutorHolder2.ioDispatcher) {
            val baseUrl = apiClient.baseUrl
            // The base and path are joined by plain string concatenation, so the base must end in
            // a slash for block/get_list to form its own path segment.
            val url = baseUrl + "block/get_list"
            val reqParams = params?.mapValues { it.value.toString() }
            
            val uriBuilder = Uri.parse(url).buildUpon()
            reqParams?.forEach { (key, value) ->
                uriBuilder.appendQueryParameter(key, value)
            }
            // This URL carries the query string and is used here only to label the error report.
            val cacheUrl = uriBuilder.toString()
            val httpInterface = apiClient.httpInterface
            
            try {
                val response = httpInterface.get(url, reqParams, -1, null, true)
                val executedResponse = response.execute()
                val responseBody = executedResponse.body()
                
                // The TypeToken keeps the generic argument BlockUserBean, which a plain class
                // literal would lose to erasure.
                val result: PageResponse<BlockUserBean> = gson.fromJson<PageResponse<BlockUserBean>>(
                    responseBody,
                    object : TypeToken<PageResponse<BlockUserBean>>() {}.type
                )
                // If a header name repeats, associate keeps only its last value.
                result.setHeaders(
                    executedResponse.headers().associate { it.name to it.value }
                )
                result
            } catch (e: Exception) {
                val exception = WrappedException(
                    "Request URL = [$cacheUrl], clazz = [${PageResponse::class.java.name}]",
                    e
                )
                ApiClient.reportError(cacheUrl, exception)
                
                if (PageResponse::class.java.name == ItemResponse::class.java.name) {
                    @Suppress("UNCHECKED_CAST")
                    ItemResponse<BlockUserBean>(
                        data = null,
                        message = "fail",
                        errorMsg = getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    ) as PageResponse<BlockUserBean>
                } else {
                    // Callers detect failure through data being null and message "fail", not
                    // through an exception.
                    PageResponse(
                        data = null,
                        message = "fail",
                        errorMsg = getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    )
                }
            }
        }
    }
}
