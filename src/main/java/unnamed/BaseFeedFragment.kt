package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.R
import kotlinx.coroutines.withContext

/**
 * Base of the feed lists: a BaseRecyclerFragment over the BaseFeedViewModel that viewModel()
 * gives.
 */
abstract class BaseFeedFragment : BaseRecyclerFragment<Unique>() {

    abstract fun viewModel(): BaseFeedViewModel

    val feedViewModel: BaseFeedViewModel
        get() = viewModel()

    override fun initBinding(view: View): ViewBinding = FeedFragmentBinding.bindFeedFragment(view)

    override fun onResume() {
        super.onResume()
        feedViewModel.fragmentVisible.value = true
        feedViewModel.feedParams.lifecycleHandler.onResume()
    }

    override fun onPause() {
        super.onPause()
        feedViewModel.fragmentVisible.value = false
        feedViewModel.feedParams.lifecycleHandler.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedViewModel.feedParams.lifecycleHandler.onDestroy()
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        adapter.register(FeedVideoBinder.FeedVideoItem::class.java, FeedVideoBinder())
        adapter.register(LeftCoverFeedItem.LeftCoverItemModel::class.java, LeftCoverFeedItem(true))
        adapter.register(LiveItemBinder.LiveItem::class.java, LiveItemBinder())
        adapter.register(SurveyItemBinder.SurveyItem::class.java, SurveyItemBinder())
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Pull-to-refresh: the SwipeRefreshLayout around the list (feed_fragment, feed_category_fragment)
        // refreshes the feed while its view model allows it, and stops spinning once a load ends.
        (view.findViewById<View>(R.id.recyclerView)?.parent as? SwipeRefreshLayout)?.let { refreshLayout ->
            feedViewModel.refreshViewModel.enabled.observe(viewLifecycleOwner) {
                refreshLayout.isEnabled = it
            }
            refreshLayout.setOnRefreshListener { feedViewModel.refresh("pull") }
            feedViewModel.loadingState.observe(viewLifecycleOwner) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Pages the feed of one tab from FeedRepository: tabId is the category, and mediaUserId, when
     * set, its parameter (a user's own posts).
     */
    abstract class BaseFeedViewModel(
        val tabId: Long = 0L,
        val mediaUserId: Long = 0L,
        val subTabName: String? = null
    ) : ListViewModel() {

        val refreshViewModel = RefreshViewModel()

        /**
         * Whether the list headers (such as a banner) may be shown.
         */
        val config = Config()

        /**
         * True while the feed's fragment is resumed; the items playing video follow it.
         */
        val fragmentVisible = MutableLiveData(false)

        /**
         * The results of the loads: the list updates that a page brings and the load errors.
         */
        val loadingState: LiveData<DataResult> = MediatorLiveData<DataResult>().apply {
            addSource(listEvent) { value = it }
            addSource(stateLiveData) { if (it is LoadError) value = it }
        }

        private val repository = FeedRepository()

        fun getRepositoryOf(): FeedRepository = repository

        val feedParams: FeedParams by lazy { createFeedParams() }

        /**
         * The server's tip for the last page, shown by an empty list.
         */
        var emptyMessage: String? = null
            private set

        open fun createFeedParams(): FeedParams =
            FeedParams(categoryName = tabId.toString(), tab = TabUtils.currentTab())

        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> =
            repository.loadFeed(
                refresh,
                tabId,
                null,
                mediaUserId.takeIf { it != 0L },
                feedParams.tab
            )

        /**
         * The first refresh is answered from the local cache; the feed then pulls the new page
         * from the server. The favorite, like and history lists load their own pages (the
         * history's first one merges the server's with the local records), and pull nothing more.
         */
        override suspend fun onLoadListData(refresh: Boolean, refreshType: String) {
            val fromCache = refresh && repository.lvSyncDoState && this !is ActionFeedFragment.ViewModel
            loadingFromCache = fromCache
            super.onLoadListData(refresh, refreshType)
            loadingFromCache = false
            if (fromCache) {
                pullNewFeed(refresh, refreshType)
            }
        }

        protected var loadingFromCache = false

        /**
         * A page answered from the local cache reaches the list as cached.
         */
        override suspend fun onLoadSuccessSuspend(pageData: PageData<out Unique>, refresh: Boolean) {
            onListDataSuspend(extractPageItems(pageData, refresh), refresh, pageData.hasMore, loadingFromCache)
        }

        open suspend fun pullNewFeed(refresh: Boolean, refreshType: String?) {
            super.onLoadListData(refresh, refreshType ?: "auto")
        }

        override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
            emptyMessage = pageData.tip
            // The items observe LiveData as they are built, so they are built on the main thread.
            val beans = super.extractPageItems(pageData, refresh)
            return withContext(ExecutorHolder2.fastMain) { beans.map { createFeedItem(it) } }
        }

        /**
         * A live card cell shows as a live item, any other bean as a video: a checkable row in the
         * favorite, like and history lists (ActionFeedFragment), else a player row.
         */
        fun createFeedItem(it: Unique): Unique = when {
            it is FeedBean && it.hasLiveCard() -> LiveItemBinder.LiveItem(it, fragmentVisible, feedParams)
            it is FeedBean && this is ActionFeedFragment.ViewModel -> LeftCoverFeedItem.LeftCoverItemModel(it, feedParams)
            it is FeedBean -> FeedVideoBinder.FeedVideoItem(it, feedParams, fragmentVisible)
            else -> it
        }

        /**
         * A bean added on its own (a video favored while the favorite list is open) becomes its row
         * as a page's beans do; called on the main thread.
         */
        override fun addItem(item: Unique) = super.addItem(createFeedItem(item))
    }

    class Config {
        var isHeaderEnabled = true
    }

    /**
     * Whether the list may be pulled to refresh.
     */
    class RefreshViewModel {
        val enabled = MutableLiveData(true)

        fun setEnabled(enabled: Boolean) {
            this.enabled.value = enabled
        }
    }
}
