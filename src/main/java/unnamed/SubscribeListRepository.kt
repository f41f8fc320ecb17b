/*
 * Loads paged subscription lists on the IO dispatcher and keeps paging state between calls. The
 * category list sends a cursor, which resets to 0 on refresh. The recommend list sends start and
 * offset, or no params on refresh. Both lists update their state only from successful responses.
 */
package unnamed

import com.bytedance.common.bean.SourceBean
import kotlinx.coroutines.withContext

class SubscribeListRepository {

    private var cursor: Long = 0
    private var start = 0L
    private var offset = 10

    suspend fun loadSourceList(refresh: Boolean, categoryId: Long): PageResponse<SourceBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            // On success the stored cursor becomes the response cursor, and data!! throws if that
            // response carries no data.
            NetworkConfig.iClient.getAsync<PageResponse<SourceBean>>("subscription/media_collection", mapOf("category_id" to categoryId, "cursor" to if (refresh) 0L else cursor))
                    .apply { if (isSuccess) cursor = data!!.cursor }
        }
    }

    suspend fun loadSourceList(isRefresh: Boolean): PageResponse<SubscriptionRecommendBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val apiClient = NetworkConfig.iClient
            // A refresh sends no params but leaves start and offset unchanged until the next
            // success overwrites them.
            val params = if (isRefresh) null else mapOf("start" to start, "offset" to offset)
            val response =
                apiClient.getAsync<PageResponse<SubscriptionRecommendBean>>(
                    "subscription/recommend_users",
                    params
                )

            if (response.isSuccess()) {
                // The response cursor becomes the next start, and the server's offset replaces the
                // initial page size of 10.
                start = response.data!!.cursor
                offset = response.data!!.offset
            }

            response
        }
    }
}
