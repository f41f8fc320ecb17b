/*
 * Shows one user's feed as a fragment. The user id travels through the fragment arguments into a
 * view model factory, and the view model keys its feed params by that id. Refresh and auto refresh
 * are off. The list has a white background, an empty state that can show the view model's message,
 * and a load-more footer that fetches the next page on click.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.feed.impl.R

class UserFeedFragment : BaseFeedFragment() {
    class UserFeedViewModel(userId: Long) : BaseFeedFragment.BaseFeedViewModel(
        tabId = 486L,
        mediaUserId = userId,
        subTabName = "Subscribe"
    ) {
        /**
         * Refresh is switched off as soon as the view model is created.
         */
        init {
            refreshViewModel.setEnabled(false)
        }

        /**
         * Ignores modelClass and always builds a UserFeedViewModel for the given user id.
         */
        class UserFeedViewModelFactory(private val userId: Long) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return UserFeedViewModel(userId) as T
            }
        }

        override fun createFeedParams(): FeedParams {
            // Feed parameters are keyed by the user id as a string.
            return FeedParams(
                key = mediaUserId.toString(),
                tab = TabUtils.currentTab(),
                eventTabName = "click_home_page_list",
                enterFrom = "content"
            )
        }
    }

    companion object {
        fun newInstance(userId: Long) = UserFeedFragment().apply {
            arguments = bundleOf("EXTRA_USER_ID" to userId)
        }
    }

    override fun getLayoutResId(): Int = R.layout.feed_fragment
    /**
     * Both accessors return the same lazily created view model.
     */
    override fun getLoadViewModel(): LoadViewModel = viewModel()
    override val viewModel: ListViewModel get() = viewModel()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        recyclerView.setBackgroundColor(Color.WHITE)
    }

    override fun needAutoRefresh() = false

    /**
     * requireArguments throws unless the fragment was given arguments, for example through
     * newInstance. If the user id is missing, it reads as 0.
     */
    private val viewModelLazy = viewModels<UserFeedViewModel> {
        UserFeedViewModel.UserFeedViewModelFactory(requireArguments().getLong("EXTRA_USER_ID"))
    }

    override fun viewModel(): UserFeedViewModel = viewModelLazy.value

    private val emptyState by lazy {
        EmptyStateItem(
            descriptionRes = R.string.profile_empty_posts,
            onBindWithPayloads = { holder, _, _ ->
                viewModel().emptyMessage?.takeIf { it.isNotBlank() }?.let {
                    holder.itemView.findViewById<TextView>(R.id.commonStateMsgTv).text = it
                }
            }
        )
    }

    override fun getPlaceholderDelegate() = emptyState

    private val loadMoreFooter by lazy {
        LoadMoreDelegate(
            onHolderCreated = ::bindLoadMoreEnd,
            onClickToLoadNextPage = { viewModel().loadNextPage(true) }
        )
    }

    override fun getItemDelegate() = loadMoreFooter

    /**
     * Sets the footer's end text to 14sp. Nothing happens if that view is not a TextView.
     */
    private fun bindLoadMoreEnd(holder: BindingHolder<LoadMoreItemBinding>) {
        (holder.itemView.findViewById<View>(R.id.commonLoadMoreEndTv) as? TextView)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
