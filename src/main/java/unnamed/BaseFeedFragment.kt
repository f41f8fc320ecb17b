package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.feed.impl.repository.IFeedRepository
import com.bytedance.common.bean.base.Unique

/**
 * Base of the feed lists: a BaseRecyclerFragment over the BaseFeedViewModel that viewModel()
 * gives.
 */
abstract class BaseFeedFragment : BaseRecyclerFragment<Unique>() {

    abstract fun viewModel(): BaseFeedViewModel

    val feedViewModel: BaseFeedViewModel
        get() = viewModel()

    override fun initBinding(view: View): ViewBinding = FeedFragmentBinding.bindFeedFragment(view)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        (binding as? FeedFragmentBinding)?.let { binding ->
            feedViewModel.refreshViewModel.enabled.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isEnabled = it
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

        private val repository: IFeedRepository = FeedRepository()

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

        override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
            emptyMessage = pageData.tip
            return super.extractPageItems(pageData, refresh)
        }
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
