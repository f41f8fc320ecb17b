/*
 * Shows a paged list of recommended users to follow, each wrapped as a FollowUserItem and drawn by
 * RecommendUserLargeItem. The nested ViewModel loads pages from SubscribeListRepository and posts
 * each refresh type to a LiveData, which the fragment turns into a category refresh event. It also
 * keeps the last item of each new batch expanded. Follow results arrive over EventBus on the main
 * thread and are applied to the adapter items.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.account.api.aware.AccountAwarePage
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RecommendUserLargeItem.FollowUserItem

/**
 * 关注场景推荐关注
 *
 */
class RecommendFollowListFragment : BaseRecyclerFragment<FollowUserItem>(),
    AccountAwarePage {
    override fun getLayoutResId(): Int = R.layout.feed_recommend_follow_fragment
    override val viewModel: ViewModel by viewModels(factoryProducer = { ViewModel.Factory2() })
    override val binding: FeedRecommendFollowFragmentBinding
        get() = super.binding as FeedRecommendFollowFragmentBinding

    override fun initBinding(view: View) = FeedRecommendFollowFragmentBinding.bind(view)
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Only the placeholder title is hidden; the placeholder itself stays visible until
        // observeData hides it.
        binding.recommendFollowEmptyPlaceHolder.placeHolderTitle.isVisible = false
    }

    class ViewModel : ListViewModel(), IFollowUserItem.ListContainer {
        override var refreshing: Boolean = true
        val refreshTypeLiveData = MutableLiveData<String>()

        val filterParams = FeedParams(
            label = "video",
            categoryName = 72L.toString(),
            refreshReason = "click_more",
            enterFrom = "channel",
            sourceType = 1
        )

        private val repository = SubscribeListRepository()

        /**
         * Registering at construction lets onFollowUserChange receive follow results from the
         * moment the ViewModel exists.
         */
        init {
            registerEventBus()
        }

        class Factory2 : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Unchecked cast: this factory builds this ViewModel whatever modelClass is asked
                // for.
                return ViewModel() as T
            }
        }

        override suspend fun extractPageItems(
            pageData: PageData<out Unique>,
            refresh: Boolean
        ): List<Unique> {
            // The mapping runs on ExecutorHolder2.fastMain because it reads adapter items and
            // flips their expansion flags. Every page item is cast to SubscriptionRecommendBean,
            // so any other type throws.
            return withContext(ExecutorHolder2.fastMain) {
                pageData.items.map {
                    FollowUserItem(
                        it as SubscriptionRecommendBean,
                        filterParams
                    )
                }.also { followUserItems ->
                    if (followUserItems.isNotEmpty()) {
                        // On a refresh, the item that was last loses its flag. For example, with
                        // [A, B] shown and [C, D] loaded, B becomes false and D becomes true.
                        if (refresh && !adapter.items.isEmpty()) {
                            (adapter.items.last() as? FollowUserItem)?.secondExpanded?.set(
                                false
                            )
                        }
                        followUserItems.last().secondExpanded.set(true)
                    }
                }
            }
        }

        override suspend fun loadPage(
            refresh: Boolean,
            refreshType: String?
        ): PageResponse<out Unique> {
            // postValue lets this run off the main thread; several posts made before the main
            // thread handles them deliver only the last one.
            refreshTypeLiveData.postValue(refreshType)
            return repository.loadSourceList(refresh)
        }

        /**
         * Runs on the main thread, so adapter.items can be read without extra switching.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFollowUserChange(event: FollowUserActionResult) {
            onFollowUserChange(adapter.items, event)
        }
    }

    companion object {
        fun newInstance(
            isInFollowTab: Boolean,
            category: String = "",
            viewTab: String = ""
        ): RecommendFollowListFragment {
            return RecommendFollowListFragment().apply {
                // The follow-tab flag goes under a private key, and category_name and view_tab are
                // added to the same bundle through putMap.
                arguments = bundleOf(
                    EXTRA_IN_FOLLOW_TAB to isInFollowTab
                ).apply {
                    putMap(
                        mapOf(
                            "category_name" to category,
                            "view_tab" to viewTab,
                        )
                    )
                }
            }
        }

        private const val EXTRA_IN_FOLLOW_TAB = "EXTRA_IN_FOLLOW_TAB"
    }

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    fun getListViewModel(): ListViewModel {
        return viewModel
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        adapter.register(
            clazz = FollowUserItem::class.java,
            delegate = RecommendUserLargeItem()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list reloads whenever the signed-in account changes.
        this.registerToRefreshIfAccountChange()
        // Each refresh type posted by loadPage sends a refresh event for category "72"; tying it
        // to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.refreshTypeLiveData.observe(viewLifecycleOwner) {
            with(CategoryEventTracker) {
                sendCategoryRefreshEvent(
                    72L.toString(),
                    it
                )
            }
        }
    }

    override fun observeData() {
        super.observeData()
        val loadState = MediatorLiveData<DataResult>().apply {
            addSource(viewModel.listEvent) { value = it }
            // From stateLiveData only LoadError is forwarded, so other load states never reach the
            // one-time check below.
            addSource(viewModel.stateLiveData) { if (it is LoadError) value = it }
        }
        // Because && binds tighter than ||, this fires on a ListUpdate holding at least one
        // ChangedState, or on any LoadError.
        loadState.observeOnceIf(
            viewLifecycleOwner,
            { it is ListUpdate && it.items.filterIsInstance<ChangedState>().isNotEmpty() || it is LoadError },
            {
                // The placeholder is hidden once and is not shown again by this observer.
                binding.recommendFollowEmptyPlaceHolder.root.visibility = View.GONE
            }
        )
    }
}
