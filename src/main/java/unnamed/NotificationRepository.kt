/*
 * Loads a paged notification list and marks notifications as read over JSON POST requests, running
 * the work on an IO dispatcher. The repository keeps paging state across calls: the first load
 * sends no cursor, and later loads send either the lower or the upper cursor saved from earlier
 * successful responses. Any exception during a request is reported to ApiClient and turned into a
 * "fail" response carrying the network error text, so callers always get a response object back
 * rather than an exception.
 */
package unnamed

import com.bytedance.common.ttnet.R
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface
import kotlinx.coroutines.withContext

class NotificationRepository {
    /**
     * Stays true until the first successful load, so a failed first request is retried without a
     * cursor.
     */
    private var initialLoad = true

    /**
     * Both cursors are plain fields shared by every call on this instance: each call reads them
     * before its request and updates them after it.
     */
    private var minCursor = 0L
    private var maxCursor = 0L

    /**
     * loadNext true pages towards older items via min_cursor; false asks for newer items via
     * max_cursor. Neither applies on the first load.
     */
    suspend fun loadNotification(loadNext: Boolean): PageResponse<NotificationBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val apiClient = NetworkConfig.iClient

            val params: Map<String, String> = if (initialLoad) {
                emptyMap()
            } else if (loadNext) {
                mapOf("min_cursor" to minCursor.toString())
            } else {
                mapOf("max_cursor" to maxCursor.toString())
            }
            // The body is always the JSON object with an empty "filters" list; only the query
            // string changes between pages.
            val filters = mapOf("filters" to listOf<String>())
            val url = apiClient.baseUrl + "notification/list"
            val queryParams = params.mapValues { it.value.toString() }
            val httpInterface: TTNetHttpInterface = apiClient.httpInterface
            val response: PageResponse<NotificationBean> = try {
                val httpResponse = httpInterface.postJson(
                    url,
                    queryParams,
                    GsonUtils.toJson(filters),
                    -1,
                    null,
                    true
                ).execute()
                // The body is parsed with a type token, and the result is cast to the concrete
                // page type.
                val result = GsonUtils.getGson()
                    .fromJson<Any>(httpResponse.body(), NotificationPageTypeToken().type) as PageResponse<NotificationBean>
                // associate keeps the last value when a header name repeats.
                result.headers = httpResponse.headers().associate { header -> header.name to header.value }
                result
            } catch (e: Exception) {
                // Failure path: the URL and the expected response class are reported, then
                // replaced by a "fail" response.
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [$url], clazz = [${PageResponse::class.java.name}]", e)
                )
                // Failure response of the expected response type
                if (PageResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<Any>(
                        null,
                        "fail",
                        getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    ) as PageResponse<NotificationBean>
                } else {
                    PageResponse<NotificationBean>(
                        null,
                        "fail",
                        getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    )
                }
            }
            // Cursors change only on success. Example: the first load returns max 500 and min 300;
            // loading next returns max 290 and min 100, so maxCursor stays 500 and minCursor
            // becomes 100.
            if (response.isSuccess) {
                if (initialLoad) {
                    maxCursor = response.data?.maxBehotTime ?: 0
                    minCursor = response.data?.minBehotTime ?: 0
                    initialLoad = false
                } else if (loadNext) {
                    maxCursor = maxOf(maxCursor, response.data?.maxBehotTime ?: 0)
                    minCursor = response.data?.minBehotTime ?: 0
                } else {
                    // A refresh only moves the upper cursor, which keeps the older boundary for
                    // further paging.
                    maxCursor = response.data?.maxBehotTime ?: 0
                }
            }

            response
        }

    }

    /**
     * Sends the ids as the JSON body {"message_ids": [...]} with no query parameters, and leaves
     * the paging cursors untouched.
     */
    suspend fun postNotificationRead(messageIds: List<Long>): ItemResponse<Any> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val apiClient = NetworkConfig.iClient
            val params = mapOf("message_ids" to messageIds)
            val url = apiClient.baseUrl + "notification/read"
            val httpInterface: TTNetHttpInterface = apiClient.httpInterface

            val response: ItemResponse<Any> = try {
                val httpResponse = httpInterface.postJson(
                    url,
                    null,
                    GsonUtils.toJson(params),
                    -1,
                    null,
                    true
                ).execute()
                val result = GsonUtils.getGson()
                    .fromJson<Any>(httpResponse.body(), ItemResponseTypeToken().type) as ItemResponse<Any>
                result.headers = httpResponse.headers().associate { header -> header.name to header.value }
                result
            } catch (e: Exception) {
                // Failure handling matches loadNotification: report first, then return a "fail"
                // ItemResponse.
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [$url], clazz = [${ItemResponse::class.java.name}]", e)
                )
                // Failure response of the expected response type
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<Any>(
                        null,
                        "fail",
                        getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    )
                } else {
                    PageResponse<Any>(
                        null,
                        "fail",
                        getStringRes(R.string.network_error),
                        errorMsgEvent = e.message
                    ) as ItemResponse<Any>
                }
            }

            response
        }
    }
}
