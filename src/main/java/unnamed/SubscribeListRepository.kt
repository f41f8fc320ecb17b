package unnamed

import com.bytedance.common.bean.SourceBean
import kotlinx.coroutines.withContext

class SubscribeListRepository {

    private var cursor: Long = 0

    suspend fun loadSourceList(refresh: Boolean, categoryId: Long): PageResponse<SourceBean> {
        return withContext(DispatcherProvider.ioDispatcher) {
            // A refresh asks for cursor 0 but keeps the stored cursor for later pages.
            NetworkHost.apiClient().getAsync<PageResponse<SourceBean>>("subscription/media_collection", mapOf("category_id" to categoryId, "cursor" to if (refresh) 0L else cursor))
                    .apply { if (isSuccess) cursor = data!!.cursor }
        }
    }
}
