package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.common.bean.base.Unique

/**
 * The blocked users, fetched a page at a time from BlockListApi; each next page starts after the
 * last id the previous page gave.
 */
class BlockUserViewModel : ListViewModel() {

    private val api = BlockListApi()

    private var lastId: Long = 0L

    /**
     * No paging: the list never requests more items.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> {
        val response = api.fetchBlockList(if (refresh) 0L else lastId)
        response.data?.let { lastId = it.lastId }
        return response
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BlockUserViewModel() as T
        }
    }
}
