/*
 * Shows one category's feed in a two-column staggered grid. newCategoryFallFragment stores the
 * category in the arguments, categoryBean reads it back, and a factory builds the view model from
 * the category id, so the fragment needs those arguments before its model is first used.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.CategoryBean

/**
 * The feed of one category laid out as a waterfall: two columns of staggered cards.
 */
class WaterFallFeedFragment : BaseFeedFragment() {
    class WaterFallFeedViewModel(categoryId: Long) : BaseFeedFragment.BaseFeedViewModel(tabId = categoryId) {

        /**
         * The view model takes the category id in its constructor, which the default factory
         * cannot pass; this factory returns a new model whatever class is asked for.
         */
        class Factory(private val categoryId: Long) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return WaterFallFeedViewModel(categoryId) as T
            }
        }

        /**
         * categoryName is the id as text, so category 42 is requested as "42".
         */
        override fun createFeedParams(): FeedParams = FeedParams(
            categoryName = tabId.toString(),
            tab = TabUtils.currentTab(),
            viewStyle = "waterfall",
            entrance = "click_category",
            enterType = "channel"
        )
    }

    companion object {
        fun newCategoryFallFragment(category: CategoryBean) = WaterFallFeedFragment().apply {
            arguments = bundleOf("EXTRA_CATEGORY_BEAN" to category)
        }
    }

    val categoryBean by lazy { requireArguments()["EXTRA_CATEGORY_BEAN"] as CategoryBean }

    /**
     * The factory lambda runs only when the model is first needed, by which time the arguments are
     * set.
     */
    private val viewModelLazy = viewModels<WaterFallFeedViewModel> {
        WaterFallFeedViewModel.Factory(categoryBean.id)
    }

    override fun viewModel(): WaterFallFeedViewModel = viewModelLazy.value

    override fun getLayoutResId(): Int = R.layout.feed_fragment
    override fun getLoadViewModel(): LoadViewModel = viewModel()
    override val viewModel: ListViewModel get() = viewModel()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Replaces any layout manager the list had with two vertical columns; without the recycler
        // view nothing changes.
        view.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
}
