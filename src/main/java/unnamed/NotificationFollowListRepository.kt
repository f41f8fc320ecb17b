/*
 * Loads pages of notifications for one message id and type from the notification/info endpoint and
 * keeps paging cursors between calls. Each loadNotification call runs on the IO dispatcher and
 * builds query parameters from the fixed params. For a load-more after the first page, it also
 * sends the stored max cursor. It then performs a blocking GET and parses the body into a
 * PageResponse. Exceptions are reported and returned as a fail response instead of being thrown,
 * and the cursors change only on success.
 */
package unnamed

import android.net.Uri
import com.bytedance.common.ttnet.R
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class NotificationFollowListRepository(msgId: String, msgType: String) {


    private val params = mutableMapOf(
            "msg_id" to msgId,
            "msg_type" to msgType
    )

    /**
     * Stays true until the first successful response, and while it does, no cursor is sent.
     */
    private var isFirstPage: Boolean = true
    private var minCursor: Long = 0
    private var maxCursor: Long = 0

    suspend fun loadNotification(isRefresh: Boolean): PageResponse<NotificationBean> {
        return withContext(ExecutorHolder2.getIoDispatcher()) {
            val apiClient = NetworkConfig.iClient
            // Example: if the first response has maxCursor 50, the next call with isRefresh false
            // adds max_cursor=50; a refresh sends only the base params.
            val requestParams = if (!isFirstPage && !isRefresh) {
                params + ("max_cursor" to maxCursor.toString())
            } else {
                params
            }
            val url = "${apiClient.baseUrl}notification/info"
            val queryParams = requestParams.mapValues { it.value.toString() }
            // Used only in the error report, since the request passes url and queryParams
            // separately.
            val fullUrl = Uri.parse(url).buildUpon().apply {
                queryParams.entries.forEach { appendQueryParameter(it.key, it.value) }
            }.toString()
            val httpInterface: TTNetHttpInterface = apiClient.httpInterface
            val result: PageResponse<NotificationBean> = try {
                val response = httpInterface.get(url, queryParams, -1, null, true).execute()
                val page = GsonUtils.getGson().fromJson<Any?>(response.body(), NotificationResponseType().type) as PageResponse<NotificationBean>
                page.headers = response.headers().associate { header -> Pair(header.name, header.value) }
                page
            } catch (e: Exception) {
                ApiClient.reportError(fullUrl, WrappedException("Request URL = [$fullUrl], clazz = [${PageResponse::class.java.name}]", e))
                if (PageResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<NotificationBean>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message) as PageResponse<NotificationBean>
                } else {
                    PageResponse<NotificationBean>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
                }
            }
            // The first success sets both cursors, a later refresh moves only minCursor, and a
            // load-more moves only maxCursor; null data sets the chosen cursor to 0.
            if (result.isSuccess()) {
                if (isFirstPage) {
                    isFirstPage = false
                    minCursor = result.data?.minCursor ?: 0L
                    maxCursor = result.data?.maxCursor ?: 0L
                } else if (isRefresh) {
                    minCursor = result.data?.minCursor ?: 0L
                } else {
                    maxCursor = result.data?.maxCursor ?: 0L
                }
            }
            result
        }
    }

    /**
     * Subclassing TypeToken keeps the full generic type, so Gson can parse the body as
     * PageResponse<NotificationBean>.
     */
    class NotificationResponseType : TypeToken<PageResponse<NotificationBean>>()
}
