/*
 * Shows a paged list of sources belonging to one source category. newInstance places the category
 * in the arguments, and the fragment reads it back lazily to create its ViewModel through
 * ViewModelFactory using the category's sourceId. Pages come from SubscribeListRepository and are
 * wrapped as SubscribeUserItem rows, which a registered SubscribeListAdapter renders. Follow-state
 * events received from the event bus are forwarded to the adapter's current items.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.home.impl.R
import com.bytedance.buzzvideo.home.impl.databinding.HomeSubscribeListFragmentBinding
import com.bytedance.common.bean.SourceBean
import com.bytedance.common.bean.SourceCategoryBean
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribeListFragment : BaseRecyclerFragment<SubscribeListAdapter.SubscribeUserItem>() {

    companion object {
        fun newInstance(sourceCategory: SourceCategoryBean): SubscribeListFragment {
            return SubscribeListFragment().apply {
                // This key must match the one read by sourceCategory below.
                arguments = bundleOf("EXTRA_MEDIA_CATEGORY" to sourceCategory)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.home_subscribe_list_fragment

    /**
     * Throws if the fragment has no arguments, so it must be created through newInstance.
     */
    private val sourceCategory by lazy { requireArguments().get("EXTRA_MEDIA_CATEGORY") as SourceCategoryBean }
    val categoryName by lazy { sourceCategory.name }
    /**
     * The lazy viewModels delegate passes the category id to the factory the first time the
     * ViewModel is needed.
     */
    val subscribeViewModel: SubscribeListViewModel by viewModels { SubscribeListViewModel.ViewModelFactory(sourceCategory.sourceId) }
    override fun getLoadViewModel(): LoadViewModel = subscribeViewModel
    override val viewModel: ListViewModel get() = subscribeViewModel

    /**
     * Pending bindings are executed at once so that the layout reflects fragment and
     * lifecycleOwner before it is first used.
     */
    override fun initBinding(view: View): HomeSubscribeListFragmentBinding = HomeSubscribeListFragmentBinding.bind(view).also {
        it.fragment = this
        it.lifecycleOwner = viewLifecycleOwner
        it.executePendingBindings()
    }

    /**
     * This cast holds only because initBinding returns this binding type.
     */
    override val binding: HomeSubscribeListFragmentBinding get() = super.binding as HomeSubscribeListFragmentBinding

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        // Maps the SubscribeUserItem class to SubscribeListAdapter, which renders each wrapped
        // source.
        adapter.register(SubscribeListAdapter.SubscribeUserItem::class.java, SubscribeListAdapter())
    }

    class SubscribeListViewModel(
        private val sourceCategoryId: Long
    ): ListViewModel(), IFollowUserItem.ListContainer {

        override var refreshing: Boolean = false

        private val repository = SubscribeListRepository()

        init {
            // Registering in init means the ViewModel receives the @Subscribe event as soon as it
            // is created.
            registerEventBus()
        }

        override suspend fun loadPage(
            refresh: Boolean,
            refreshType: String?
        ): PageResponse<out Unique> {
            return repository.loadSourceList(refresh, sourceCategoryId)
        }

        override suspend fun extractPageItems(
            data: PageData<out Unique>,
            refresh: Boolean
        ): List<Unique> {
            // Each item is cast to SourceBean, so an item of any other type throws
            // ClassCastException.
            return withContext(ExecutorHolder2.fastMain) {
                data.items.map { SubscribeListAdapter.SubscribeUserItem(it as SourceBean) }
            }
        }

        override fun isLoadMoreEnabled() = true

        override fun onFollowUserChange(items: List<Any?>, event: FollowUserActionResult) {
            super.onFollowUserChange(items, event)
        }

        /**
         * With BACKGROUND mode, EventBus delivers the event off the main thread. It then passes
         * the adapter's current items to the list overload.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onFollowUserChange(event: FollowUserActionResult) {
            onFollowUserChange(
                adapter.items,
                event
            )
        }

        class ViewModelFactory(
            private val sourceCategoryId: Long
        ) : ViewModelProvider.NewInstanceFactory() {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, and the result is always a SubscribeListViewModel cast to
                // T.
                return SubscribeListViewModel(
                    sourceCategoryId
                ) as T
            }
        }
    }

}
