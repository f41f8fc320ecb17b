/*
 * Drives a paged notification list. loadPage fetches each page from the repository, and
 * extractPageItems turns every raw bean into a row model on the main dispatcher.
 * postNotificationRead reports message ids taken from the adapter's rows. The view model registers
 * on the event bus when it is created.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.profile.impl.ui.notification.bean.IStatus
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationViewModel : ListViewModel(), IFollowUserItem.ListContainer {
    override fun isLoadMoreEnabled(): Boolean = true

    private val repository = NotificationRepository()

    init {
        registerEventBus()
    }

    override suspend fun extractPageItems(
        pageData: PageData<out Unique>,
        isRefresh: Boolean
    ): List<Unique> {
        return withContext(ExecutorHolder2.getFastMain()) {
            pageData.items.map { item ->
                val notificationBean = item as NotificationBean
                // Type 110 becomes a follow row; every other type, unknown ones included, becomes
                // a media row.
                if (notificationBean.type == 110) {
                    FollowNotificationDelegate.FollowItemData(notificationBean)
                } else {
                    NotificationMediaItemDelegate.NotificationMediaItem(notificationBean)
                }
            }
        }
    }

    override suspend fun loadPage(isRefresh: Boolean, from: String?): PageResponse<NotificationBean> {
        return repository.loadNotification(isRefresh)
    }

    fun postNotificationRead() {
        // Only IStatus rows whose status reads 2 are collected, and only the first 300 in adapter
        // order.
        val ids = adapter.items.filterIsInstance<IStatus>().filter {
            it.status.get() == 2
        }.map {
            it.messageId
        }.let { it.take(300) }
        // An empty selection skips the repository call entirely.
        if (ids.isEmpty()) return
        viewModelScope.launch {
            repository.postNotificationRead(ids)
        }
    }

    override fun onFollowUserChange(itemList: List<Any?>, newEvent: FollowUserActionResult) {
        super.onFollowUserChange(itemList, newEvent)
    }

    /**
     * Runs on a background thread and passes the adapter's current items to the inherited handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFollowUserChange(newEvent: FollowUserActionResult) {
        super.onFollowUserChange(adapter.items, newEvent)
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a new NotificationViewModel.
            return NotificationViewModel() as T
        }
    }
}
