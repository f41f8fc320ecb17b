package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.MainTabBean
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.withContext

/**
 * The story tab's page: the feed of the tab's category (the stories tab's category that the server
 * sends), paged one video at a time by the snapper, the video in view playing (the first once a page
 * comes), as the feed's focus does in the story category (350).
 */
class StoryFeedFragment : FeedFragment(), StoriesCard {

    class StoryFeedViewModel(categoryId: Long) : FeedFragment.FeedViewModel(categoryId) {

        class Factory(private val categoryId: Long) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return StoryFeedViewModel(categoryId) as T
            }
        }

        override fun createCoverHelper(): FeedParams = feedParams

        override fun createCoverItem(it: FeedBean): UniqueBeanWrapper<out Unique> =
            if (it.hasLiveCard()) LiveItemBinder.LiveItem(it, fragmentVisible, feedParams)
            else FeedVideoBinder.FeedVideoItem(it, feedParams, fragmentVisible)

        override suspend fun onListDataSuspend(items: List<Unique>, refresh: Boolean, hasMore: Boolean, isCached: Boolean) {
            super.onListDataSuspend(items, refresh, hasMore, isCached)
            if (refresh) withContext(ExecutorHolder2.fastMain) { (items.firstOrNull() as? IFocusableItem)?.focusToPlay() }
        }
    }

    companion object {
        fun newInstance(tab: MainTabBean) = StoryFeedFragment().apply {
            arguments = bundleOf("EXTRA_CATEGORY_BEAN" to tab.categoryList.first())
        }
    }

    private val viewModelLazy = viewModels<StoryFeedViewModel> {
        StoryFeedViewModel.Factory((requireArguments()["EXTRA_CATEGORY_BEAN"] as CategoryBean).id)
    }

    override val viewModel: StoryFeedViewModel get() = viewModelLazy.value

    override fun viewModel(): StoryFeedViewModel = viewModel

    override fun getLayoutResId(): Int = R.layout.feed_fragment

    override fun getLoadViewModel(): LoadViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSnapper(recyclerView)
    }
}
