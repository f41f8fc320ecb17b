/*
 * Loads follow-list pages of 20 users on the IO dispatcher from the path that listType supplies.
 * It keeps the next-page cursor between calls, and a reset request starts again from cursor 0.
 */
package unnamed

import com.bytedance.common.bean.UserLiteBean
import kotlinx.coroutines.withContext

class FollowListRepository(private val listType: FollowListType) {
    private var cursor: Long = 0

    suspend fun loadFollowList(reset: Boolean, userId: Long): PageResponse<UserLiteBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val api = NetworkConfig.iClient
            val res = api.getAsync<PageResponse<UserLiteBean>>(
                listType.getApiPath(),
                mapOf(
                    "user_id" to userId,
                    "cursor" to (if (reset) 0L else cursor),
                    "count" to 20L
                )
            )
            // A failed request leaves the cursor unchanged, so a retry asks for the same page.
            if (res.isSuccess) {
                cursor = res.data!!.cursor
            }
            return@withContext res
        }
    }
}
