/*
 * Builds a feed fragment from a category and a list of followed users passed in its arguments. The
 * category id keys a view model made by a small factory, and whether the followed-users list is
 * empty picks the empty-state item. The base class's load and list view-model slots both return
 * that one instance.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The follow tab's feed: the posts of the users followed, in the tab's category. With nobody
 * followed, the empty list offers the page of users to follow.
 */
class SubscribeFeedFragment : BaseFeedFragment() {
    /**
     * tabId is the category id. createFeedParams later turns the same value into the request's
     * category name.
     */
    class SubscribeFeedViewModel(categoryId: Long) : BaseFeedFragment.BaseFeedViewModel(
        tabId = categoryId,
        subTabName = "Subscribe"
    ) {

        /**
         * The factory builds SubscribeFeedViewModel whatever class is asked for. The unchecked
         * cast holds only while the fragment requests this type.
         */
        class Factory(private val categoryId: Long) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SubscribeFeedViewModel(categoryId) as T
            }
        }

        /**
         * A guest follows nobody: the tab asks for no follow stream (whose page would also take
         * over the cached rows of the same videos in the other tabs) and shows its empty state.
         */
        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> =
            if (AppHolder.host.get().isLogin()) super.loadPage(refresh, refreshType)
            else PageResponse(PageData(emptyList<FeedBean>(), hasMore = false, 0L, totalCount = 0, -1L), "success")

        /**
         * categoryName is the numeric id as text, so id 12 gives "12". tab is whatever tab
         * TabUtils has recorded at the moment the params are built.
         */
        override fun createFeedParams(): FeedParams = FeedParams(
            categoryName = tabId.toString(),
            tab = TabUtils.currentTab(),
            entrance = "click_category",
            enterType = "channel"
        )
    }

    companion object {
        /**
         * The users are copied into an ArrayList so the bundle stores them as a parcelable list;
         * followingUsers reads them back under the same key.
         */
        fun newSubscribeFragment(category: CategoryBean, followingUsers: List<UserLiteBean>) =
            SubscribeFeedFragment().apply {
                arguments = bundleOf(
                    "EXTRA_CATEGORY_BEAN" to category,
                    "EXTRA_FOLLOWING_USERS" to ArrayList(followingUsers)
                )
            }
    }

    /**
     * Lazy, so the arguments are read on first use; reading before they are set throws from
     * requireArguments.
     */
    val categoryBean by lazy { requireArguments()["EXTRA_CATEGORY_BEAN"] as CategoryBean }

    /**
     * A missing list reads as empty, which selects the empty state that has the follow button.
     */
    val followingUsers: List<UserLiteBean> by lazy {
        requireArguments().getParcelableArrayList<UserLiteBean>("EXTRA_FOLLOWING_USERS").orEmpty()
    }

    /**
     * The factory reads categoryBean only when the view model is first created.
     */
    private val viewModelLazy = viewModels<SubscribeFeedViewModel> {
        SubscribeFeedViewModel.Factory(categoryBean.id)
    }

    /**
     * Each call returns the same instance; the three overrides below all go through it.
     */
    override fun viewModel(): SubscribeFeedViewModel = viewModelLazy.value

    override fun getLayoutResId(): Int = R.layout.feed_fragment
    override fun getLoadViewModel(): LoadViewModel = viewModel()
    override val viewModel: ListViewModel get() = viewModel()

    /**
     * Built once per fragment instance from the arguments, so the choice of empty state is fixed
     * after its first use.
     */
    private val emptyState by lazy {
        // With no followed users, the empty state gets a button that opens the page of users to
        // follow.
        if (followingUsers.isEmpty()) {
            EmptyStateItem(
                descriptionRes = R.string.follow_feeds_no_more,
                buttonRes = R.string.subscribe_follow,
                clickListener = { view ->
                    ClaymoreServiceLoader.loadService(FeedApi::class.java).launchSubscribeRecommendPage(view.context)
                }
            )
        } else {
            EmptyStateItem(descriptionRes = R.string.follow_feeds_no_more)
        }
    }

    override fun getPlaceholderDelegate() = emptyState
}
