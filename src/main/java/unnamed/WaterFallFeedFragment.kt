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
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.withContext

/**
 * The feed of a waterfall category: the stories tab's (350, the one the server sends with that list
 * style), whose page this is. Its stream's videos are story rows (ImmersiveStoryBinder), paged one at
 * a time by the snapper, the story in view playing (the first once a page comes), as the feed's
 * focus does in the story category.
 */
class WaterFallFeedFragment : FeedFragment(), StoriesCard {
    class WaterFallFeedViewModel(categoryId: Long) : FeedFragment.FeedViewModel(categoryId) {

        class Factory(private val categoryId: Long) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return WaterFallFeedViewModel(categoryId) as T
            }
        }

        override fun createFeedParams(): FeedParams = FeedParams(
            categoryName = tabId.toString(),
            tab = TabUtils.currentTab(),
            viewStyle = "waterfall",
            entrance = "click_category",
            enterType = "channel"
        )

        override fun createCoverHelper(): FeedParams = feedParams

        override fun createCoverItem(it: FeedBean): UniqueBeanWrapper<out Unique> = ImmersiveStoryBinder.StoryItem(it, feedParams)

        override suspend fun onListDataSuspend(items: List<Unique>, refresh: Boolean, hasMore: Boolean, isCached: Boolean) {
            super.onListDataSuspend(items, refresh, hasMore, isCached)
            if (refresh) withContext(ExecutorHolder2.fastMain) { (items.firstOrNull() as? IFocusableItem)?.focusToPlay() }
        }
    }

    companion object {
        fun newCategoryFallFragment(category: CategoryBean) = WaterFallFeedFragment().apply {
            arguments = bundleOf("EXTRA_CATEGORY_BEAN" to category)
        }
    }

    val categoryBean by lazy { requireArguments()["EXTRA_CATEGORY_BEAN"] as CategoryBean }

    private val viewModelLazy = viewModels<WaterFallFeedViewModel> {
        WaterFallFeedViewModel.Factory(categoryBean.id)
    }

    override val viewModel: WaterFallFeedViewModel get() = viewModelLazy.value

    override fun viewModel(): WaterFallFeedViewModel = viewModel

    override fun getLayoutResId(): Int = R.layout.feed_fragment

    override fun getLoadViewModel(): LoadViewModel = viewModel

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        adapter.register(ImmersiveStoryBinder.StoryItem::class.java, ImmersiveStoryBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSnapper(recyclerView)
    }
}
