/*
 * Shows a live category feed that pages through living anchors and switches to recommended users
 * once those pages run out or a refresh finds none. The fragment builds its view model through a
 * factory from its category bean, registers delegates for the header, spacer and user rows, and
 * supplies an empty-state placeholder and, for category 655, a banner source. In the view model,
 * onLoadListData picks the data source from autoLoadEnabled, which each refresh resets to true and
 * each living page overwrites with its hasMore. User rows are merged into the adapter behind an
 * empty-state row and a single spacer, and the load-more footer's state is set from hasMore.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.withContext
import unnamed.LoadMoreDelegate.LoadMoreFooter

class LiveFeedFragment : CategoryFeedFragment() {

    companion object {

        /**
         * Stores the category bean in the arguments under "EXTRA_CATEGORY_BEAN", so a recreated
         * fragment gets the same category back.
         */
        fun newInstance(categoryBean: CategoryBean) = LiveFeedFragment().apply {
            arguments = bundleOf("EXTRA_CATEGORY_BEAN" to categoryBean)
        }
    }

    /**
     * Passes the category id, converted to Long, to the base view model.
     */
    class ViewModel(categoryBean: CategoryBean) :
        CategoryFeedFragment.ViewModel(categoryBean.categoryId.toLong()) {

        /**
         * One footer instance, showing the live "no more items" text, is reused by
         * appendListSuspend and looked up by identity in loadLivingData.
         */
        override val loadMoreItem: LoadMoreFooter = NoMoreItemsState()

        // While true, load-more fetches living anchors; otherwise recommended users are loaded
        private var autoLoadEnabled = true

        private val livingRepository = FeedAnchorRepository()

        val refreshTypeLiveData = MutableLiveData<String>()

        /**
         * Starts with an empty user list, so addHeaderItem keeps this header out until
         * updateHeaderLivingUsersIfNeeded posts a non-empty list on a refresh.
         */
        private val headerState = FollowingHeaderDelegate.FollowingHeaderItem(
            emptyList(),
            feedParams,
            fragmentVisible,
            false,
        )

        init {
            refreshing = false
        }

        /**
         * For a replacement page of user rows, both rows are inserted at index 0, so the spacer is
         * inserted first and the empty-state row then lands ahead of it: [u1, u2] becomes
         * [EmptyState, Spacer, u1, u2]. The passed list itself is changed before the base class
         * sees it.
         */
        override suspend fun onListReplaceItemsSuspend(data: List<Unique>, hasMore: Boolean) {
            if (data.firstOrNull() is UserItemContract.UserItemData) {
                val result = data as MutableList<Unique>
                result.add(0, SpacerItem.Item)
                result.add(0, EmptyStateItem.EmptyStateItemId)
            }
            super.onListReplaceItemsSuspend(data, hasMore)
        }

        /**
         * User rows are merged into a copy of the adapter's items, which is assigned back and
         * followed by a change event; other pages go to the base class.
         */
        override suspend fun appendListSuspend(data: List<Unique>, hasMore: Boolean) {
            val firstItem = data.firstOrNull()

            if (firstItem is UserItemContract.UserItemData) {
                val adapter = this@ViewModel.adapter
                val oldItems = adapter.items.toMutableList()
                val lastItem = oldItems.lastOrNull()
                // On an empty adapter the empty-state row is added first; a trailing empty-state
                // row is not added again.
                if (lastItem == null || lastItem == EmptyStateItem.EmptyStateItemId) {
                    if (lastItem == null) {
                        oldItems.add(EmptyStateItem.EmptyStateItemId)
                    }
                    val spacerItem = SpacerItem.Item
                    // Keeps at most one spacer between the living rows and the users, however many
                    // user pages arrive.
                    if (oldItems.contains(spacerItem)) {
                        oldItems.addAll(data)
                    } else {
                        oldItems.add(spacerItem)
                        oldItems.addAll(data)
                    }
                    // Adds the footer with READY_TO_LOAD while more users exist, END otherwise.
                    this@ViewModel.adapter
                        .addFooterAtStart(
                            loadMoreItem.also {
                                it.setLoadState(if (hasMore) {
                                    LoadMoreFooter.LoadState.READY_TO_LOAD
                                } else {
                                    LoadMoreFooter.LoadState.END
                                })
                            }
                        )
                } else if (lastItem is LoadMoreFooter) {
                    val spacerItem = SpacerItem.Item
                    if (!oldItems.contains(spacerItem)) {
                        oldItems.add(spacerItem)
                    }
                    oldItems.addAll(data)
                    lastItem.setLoadState(if (hasMore) {
                        LoadMoreFooter.LoadState.READY_TO_LOAD
                    } else {
                        LoadMoreFooter.LoadState.END
                    })
                }
                adapter.items = oldItems
                listEvent.postValue(ListUpdate(ChangedState.INSTANCE))
            } else {
                // An empty living page during a load-more only posts a change event instead of
                // going through the base append.
                if (data.isEmpty() && isLoadMoreOnly()) {
                    listEvent.postValue(ListUpdate(ChangedState.INSTANCE))
                } else {
                    super.appendListSuspend(data, hasMore)
                }
            }
        }

        override fun addHeaderItem() {
            val followingUsers = headerState.followingUsers.value
            if (followingUsers == null || followingUsers.isEmpty()) {
                adapter.removeHeader(headerState)
            } else {
                adapter.addHeaderAtStart(headerState)
            }
            // The banner is added only for category 655, the same id getFeedBanners checks.
            // Because it is added after the following header at the start, it ends up above that
            // header.
            val headerItem = headerItem
            // The banner is the base class's headerItem and is skipped while it is null.
            if (headerItem != null && tabId == 655L) {
                adapter.addHeaderAtStart(
                    headerItem
                )
            }
        }

        /**
         * Example: a refresh sets the flag, reloads the header users and fetches living data;
         * after a living page with hasMore false, the next load-more calls loadRecommendData
         * instead.
         */
        override suspend fun onLoadListData(refresh: Boolean, refreshType: String) {
            if (refresh) {
                autoLoadEnabled = true
                updateHeaderLivingUsersIfNeeded()
                loadLivingData(refresh, refreshType)
            } else if (autoLoadEnabled) {
                loadLivingData(refresh, refreshType)
            } else {
                loadRecommendData(refresh, refreshType)
            }
        }

        private suspend fun loadRecommendData(
            refresh: Boolean,
            refreshType: String,
            action: (() -> Unit)? = null,
        ) {
            // firstIn is true only while no user rows are shown yet, and is passed to the
            // repository with the request.
            val currentUsers = adapter.items.filterIsInstance<UserItemContract.UserItemData>()
            val firstIn = currentUsers.isEmpty()
            val (isSuccess, recommendUserResponse) = livingRepository.loadRecommendUsersData(firstIn)
            // refreshType is posted whether or not the request succeeded, and before the optional
            // action runs.
            refreshTypeLiveData.postValue(refreshType)
            action?.invoke()
            if (isSuccess) {
                // A success without a body changes nothing on screen.
                if (recommendUserResponse == null) {
                    return
                }
                // The list update and the failure view both run on ExecutorHolder2.fastMain.
                withContext(ExecutorHolder2.fastMain) {
                    val items: List<UserItemContract.UserItemData> =
                        recommendUserResponse.users.map { user ->
                            UserItemContract.UserItemData(user, feedParams)
                        }
                    onListDataSuspend(items, refresh, recommendUserResponse.isHasMore, false)
                }
            } else {
                withContext(ExecutorHolder2.fastMain) {
                    onLoadFail(refresh, errorView)
                }
            }
        }

        private suspend fun loadLivingData(refresh: Boolean, refreshType: String) {
            val response = loadPage(refresh, refreshType)
            val data = response.data
            if (!response.isSuccess || data == null) {
                onLoadFail(refresh, errorView)
                return
            }
            // Once the server reports no more living pages, later load-more calls fetch
            // recommended users.
            autoLoadEnabled = data.hasMore
            val items = extractPageItems(data, refresh)
            // A local page (the first refresh's) with no living items pulls the server's page.
            if (data.isSessionImprIdMissing && items.isEmpty()) return loadLivingData(refresh, refreshType)

            // A refresh with no living items falls back to recommended users.
            if (refresh && items.isEmpty()) {
                loadRecommendData(refresh, refreshType)
            } else {
                // Passes loadingFromCache through, so the base class can tell a cached page from a
                // fresh one.
                onListDataSuspend(items, refresh, autoLoadEnabled, loadingFromCache)
                // When living pages end, an empty list pulls recommended users at once; if the
                // footer is present it is reset to READY_TO_LOAD, so the next load-more reaches
                // loadRecommendData.
                if (!autoLoadEnabled) {
                    if (adapter.items.isEmpty()) {
                        loadRecommendData(refresh, refreshType)
                    } else if (adapter.items.indexOf(loadMoreItem) >= 0) {
                        withContext(ExecutorHolder2.fastMain) {
                            loadMoreItem.updateAndNotify(
                                LoadMoreFooter.LoadState.READY_TO_LOAD,
                            )
                        }
                    }
                }
            }
        }

        private suspend fun updateHeaderLivingUsersIfNeeded() {
            val livingUsers = livingRepository.loadSubscribeAnchors()
            // postValue lets this suspend function deliver the list from a background thread;
            // addHeaderItem reads the posted value.
            headerState.followingUsers.postValue(livingUsers.toMutableList())
        }

        class ViewModelFactory(private val categoryBean: CategoryBean) :
            ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds this ViewModel from the stored category bean.
             */
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ViewModel(categoryBean) as T
            }
        }

        class NoMoreItemsState : LoadMoreFooter() {
            override val footerText: String
                get() = getStringRes(
                    R.string.live_category_no_more_items,
                )
        }
    }

    /**
     * The factory hands the fragment's category bean to the view model's constructor.
     */
    override val viewModel: ViewModel by viewModels { ViewModel.ViewModelFactory(categoryBean) }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        // The rows the view model adds: the following header, the spacer and the recommended anchors.
        adapter.register(FollowingHeaderDelegate.FollowingHeaderItem::class.java, FollowingHeaderDelegate())
        adapter.register(SpacerItem.Item::class.java, ItemAdapterDelegate<SpacerItem.Item, View>(R.layout.ttlive_view_feed_live_gap, null, null, null, null))
        adapter.register(UserItemContract.UserItemData::class.java, ItemAdapterDelegate<UserItemContract.UserItemData, View>(R.layout.feed_recommend_user_item, null, null, null, null))
    }

    /**
     * Built lazily once and returned on every placeholder request; each bind paints the row
     * background white.
     */
    private val emptyInfo by lazy {
        EmptyStateItem(
            imageRes = R.drawable.buzz_living_empty_ic,
            descriptionRes = R.string.live_channel_open_empty,
            onBind = {
                it.itemView.setBackgroundColor(getColorRes(R.color.white))
            },
        )
    }

    override fun getPlaceholderDelegate(): EmptyStateItem {
        return emptyInfo
    }

    override fun getFeedBanners(): LiveData<List<BannerBean>?>? {
        // The banner source is loaded through ClaymoreServiceLoader only for category id 655;
        // other categories get null.
        return if (categoryBean.id == 655L) ClaymoreServiceLoader.loadService(
            PopupApi::class.java,
        ).showLiveFeedBanner() else null
    }
}
