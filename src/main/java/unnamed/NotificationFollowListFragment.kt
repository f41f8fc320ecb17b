/*
 * Shows a paged list of follow notifications. newInstance copies the msg_id and msg_type intent
 * extras into the fragment's arguments. The view model is built from those arguments and kept in
 * the activity's ViewModelStore. Its repository loads each page of NotificationBean, and
 * extractPageItems wraps each bean in a FollowUserItem that NotificationFollowAdapter draws.
 * Follow results posted on EventBus come back through onFollowUserChange together with the
 * adapter's current items.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.NotificationFollowAdapter.FollowUserItem
import unnamed.NotificationFollowListArgs.NotificationFollowListState

/**
 * 关注列表页面
 */
class NotificationFollowListFragment : BaseRecyclerFragment<NotificationFollowListState>() {
    override fun getLayoutResId(): Int = R.layout.profile_notification_follow_list_fragment

    override fun initBinding(view: View): NotificationFollowListBinding = NotificationFollowListBinding.bind(view).apply {
        viewModel = this@NotificationFollowListFragment
        lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Loading state comes from the same activity-scoped view model that supplies the list.
     */
    override fun getLoadViewModel(): LoadViewModel = followListViewModel

    override val binding: NotificationFollowListBinding
        get() = super.binding as NotificationFollowListBinding

    // Shared with the host activity's ViewModelStore
    val followListViewModel: FollowListViewModel by createViewModelLazy(
        FollowListViewModel::class,
        { requireActivity().viewModelStore }
    ) {
        // Bundle.getString with a default returns "0" when the key is missing or holds null, as
        // happens when the intent had no extras.
        val msgId: String = requireArguments().getString("msg_id", "0")
        val msgType: String = requireArguments().getString("msg_type", "0")
        FollowListViewModel.FollowListViewModelFactory(msgId, msgType)
    }

    override fun bindAdapterDelegates(adapterComponent: ListAdapter) {
        super.bindAdapterDelegates(adapterComponent)
        // Lets the FollowUserItem objects made by extractPageItems be drawn by
        // NotificationFollowAdapter.
        adapterComponent.register(FollowUserItem::class.java, NotificationFollowAdapter())

    }

    override val viewModel: ListViewModel
        get() = followListViewModel

    /**
     * 关注消息ViewModel
     */
    class FollowListViewModel(
        msgId: String,
        msgType: String,
    ) : ListViewModel(), IFollowUserItem.ListContainer {

        private val refreshEnabled: Boolean = true
        private val repository = NotificationListRepository(msgId, msgType)
        private var hasMore: Boolean = false
        /**
         * Load-more is offered only while hasMore is true.
         */
        override fun isLoadMoreEnabled() = hasMore

        init {
            // Registering here lets the @Subscribe method below receive FollowUserActionResult
            // events.
            registerEventBus()
        }

        override suspend fun extractPageItems(
            data: PageData<out Unique>,
            refresh: Boolean,
        ): List<FollowUserItem> {
            // The refresh flag plays no part, so every page is mapped the same way on the
            // ExecutorHolder2.getFastMain() dispatcher.
            return withContext(ExecutorHolder2.getFastMain()) {
                val listData = data.items.map { followUserItem ->
                    FollowUserItem(
                        followUserItem as NotificationBean,
                    )
                }
                listData
            }
        }

        override suspend fun loadPage(
            refresh: Boolean,
            refreshType: String?
        ): PageResponse<NotificationBean> = repository.loadNotification(refresh)

        fun isRefreshEnabled() = refreshEnabled

        override fun onFollowUserChange(items: List<Any?>, event: FollowUserActionResult) {
            super.onFollowUserChange(items, event)
        }

        /**
         * With BACKGROUND mode, EventBus calls this on a background thread when the event is
         * posted from the main thread, and on the posting thread otherwise.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onFollowUserChange(event: FollowUserActionResult) {
            // Hands over the adapter's current items so the base container can update the users
            // the event refers to.
            onFollowUserChange(adapter.items, event)
        }

        class FollowListViewModelFactory(
            private val msgId: String,
            private val msgType: String,
        ) : ViewModelProvider.Factory {

            /**
             * modelClass is not checked, so this always builds a FollowListViewModel and casts it
             * to T.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FollowListViewModel(msgId, msgType) as T
        }
    }

    companion object {

        /**
         * A missing extra is stored as null, which the view model factory later reads as "0".
         */
        fun newInstance(intent: Intent): NotificationFollowListFragment =
            NotificationFollowListFragment().apply {
                arguments = bundleOf(
                    "msg_id" to intent.extras?.getString("msg_id"),
                    "msg_type" to intent.extras?.getString("msg_type")
                )
            }
    }
}
