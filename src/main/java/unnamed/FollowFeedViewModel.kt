/*
 * Shows videos from followed users and falls back to a paged list of recommended users when
 * nothing is followed or the followed feed runs out. Each refresh first asks the feed service for
 * the followed users. It keeps a header row holding them only when that list is not empty, then
 * loads either the followed feed or recommendations. The loggedIn flag carries that choice into
 * later load-more calls, and every shown page passes through onListItemsReady, which may raise an
 * empty-follow event on the last page. Unfollow events trim the header list and remove that user's
 * videos.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowFeedViewModel(categoryBean: CategoryBean, followingUsers: List<UserLiteBean>) : CategoryFeedFragment.ViewModel(categoryBean.categoryId.toLong()) {

    /**
     * Header row holding the followed users; later reads of its user list decide whether a refresh
     * of recommendations gets the empty-state row or the recommendation header.
     */
    val followingItem = FollowingHeaderItem(followingUsers, feedParams, fragmentVisible) // 关注关系列表
    /**
     * Footer returned by loadMoreFooter with the no-more-follow text; loadFollowData sets it back
     * to READY_TO_LOAD once the followed feed has no more pages.
     */
    private val noMoreFooter: LoadMoreFooter = object : LoadMoreFooter() { // 自定义无更多底部样式
        override fun getFooterText(): String {
            return getStringRes(R.string.follow_feeds_no_more)
        }
    }
    private val recommendRepository = SubscribeListRepository()

    /**
     * Also set to false when the followed feed reports no more pages, so the next load-more goes
     * to recommendations instead of the followed feed.
     */
    private var loggedIn = appHost.isLogin() // 为true时加载更多走关注流，否则走推荐流
    private var preloadEnabled = false
    private var refreshing = false

    init {
        // Load-more stays on because recommendations continue after the followed feed ends.
        loadMoreDelegate.enabled = true
    }

    override fun isPreloadEnabled(): Boolean = preloadEnabled

    override fun loadMoreFooter(): LoadMoreFooter = noMoreFooter

    override fun isHeadlineChannel(): Boolean = refreshing

    override fun supportsLoadMore(): Boolean = true

    override suspend fun onListItemsReady(
        items: List<out Unique>,
        refresh: Boolean,
        hasMore: Boolean,
        isCached: Boolean
    ) {
        super.onListItemsReady(items, refresh, hasMore, isCached)
        // On the last page of either source an empty-follow event may be sent;
        // postEmptyFollowEvent decides whether it actually fires.
        if (!hasMore) {
            postEmptyFollowEvent()
        }
    }

    override suspend fun onLoadListData(refresh: Boolean, refreshType: String) {
        if (refresh) {
            // 当前为刷新模式，加载关注header
            if (appHost.isLogin()) {
                // 当前为登录状态，判断是否可以获取到关注列表，若有则append关注底部侧滑框，否则移除关注底部侧滑框
                val users = updateHeaderFollowingUsersIfNeeded()
                // An empty result means nothing is followed, so the header is dropped and the list
                // restarts with recommendations.
                if (users.isNotEmpty()) {
                    // 如果本次刷新检测到第一次登录，那么添加Header
                    if (adapterItems.indexOf(followingItem) == -1) {
                        // Added only once; indexOf returning -1 means an earlier refresh left no
                        // header in the list.
                        adapter2.addHeaderAtStart(followingItem)
                    }
                    loggedIn = true
                    // 加载关注列表
                    loadFollowData(refresh, refreshType)
                } else {
                    adapter2.removeHeader(followingItem)
                    loggedIn = false
                    // 没有关注的人，拉取推荐用户列表
                    loadRecommendData(true, refreshType)
                }
            } else {
                adapter2.removeHeader(followingItem)
                loggedIn = false
                // 未登录，拉取推荐用户列表
                loadRecommendData(true, refreshType)
            }
        } else {
            // 当前为加载更多，根据当前登录状态判断分别加载关注/推荐
            if (loggedIn) {
                loadFollowData(refresh, refreshType)
            } else {
                // 列表中还没有推荐用户项时从头加载推荐，否则接着加载
                val findLast = adapterItems.findLast { data -> data is RecommendUserLargeItem.FollowUserItem }
                // No recommended user row yet means this is the first recommendation page after
                // the followed feed ended, so update keeps its default of true; otherwise false is
                // passed.
                if (findLast == null) {
                    loadRecommendData(refresh, refreshType)
                } else {
                    loadRecommendData(refresh, refreshType, false)
                }
            }
        }
    }

    /**
     * 加载关注数据
     */
    private suspend fun loadFollowData(refresh: Boolean, refreshType: String) {
        val result = fetchData(refresh, refreshType)
        if (result.isSuccess && result.data != null) {
            val res = result.data!!
            AppLogger3.logDebug(tag) { "loadFollowData: local = [${res.isSessionImprIdMissing}]" }
            // Storing hasMore here switches later load-more calls to recommendations once the
            // followed feed is exhausted.
            this.loggedIn = res.hasMore
            val data = buildFollowItems(res, refresh)
            // 本地/远端关注列表为空，跳转到对应的刷新逻辑
            if (res.isSessionImprIdMissing && data.isEmpty()) {
                AppLogger3.logDebug(tag) { "loadFollowData: pull remote" }
                loadFollowData(true, "auto")
            } else {
                if (refresh && data.isEmpty()) {
                    // 无关注列表，拉取推荐列表
                    AppLogger3.logDebug(tag) { "loadFollowData: pull recommend" }
                    loadRecommendData(true, refreshType)
                } else {
                    AppLogger3.logDebug(tag) { "loadFollowData: complete" }
                    // On the last followed page, a recommendation header is appended so the users
                    // loaded next sit under it; this only happens when buildFollowItems returned a
                    // mutable list.
                    if (!loggedIn) {
                        // 无更多时，插入推荐header
                        (data as? MutableList<Unique>)?.addSafely(FollowPlaceholderItems.Default.Header.instance)
                    }
                    onListItemsReady(data, refresh, loggedIn, res.isSessionImprIdMissing)
                    if (!loggedIn) {
                        AppLogger3.logDebug(tag) { "loadFollowData: has no more" }
                        // Resetting the footer lets one more scroll trigger load-more, which now
                        // takes the recommendation path.
                        updateAndNotify(loadMoreFooter(), LoadMoreFooter.LoadState.READY_TO_LOAD)
                    }
                }
            }
        } else {
            // 提示错误刷新
            AppLogger3.logDebug(tag) { "loadFollowData: fail" }
            onLoadFail(refresh, errorView)
        }
    }

    /**
     * 加载推荐用户数据
     */
    private suspend fun loadRecommendData(refresh: Boolean, refreshType: String, update: Boolean = true) {
        AppLogger3.logDebug(tag) { "loadRecommendData" }
        // The refresh type is posted on loadingLiveData before the repository request starts.
        loadingLiveData.postValue(refreshType)
        val result = recommendRepository.loadSourceList(update)
        if (result.isSuccess) {
            withContext(fastMain) {
                // append刷新/更多的数据及更多信息
                val data = result.data!!
                // 将加载的数据封装为Item存储
                val feedInfos = data.items.map { RecommendUserLargeItem.FollowUserItem(it, feedParams) }
                val items = feedInfos.toMutableList()
                AppLogger3.logDebug(tag) { "loadRecommendData: list.size=${items.size}, adapter.items=${adapter2.items}" }
                // 刷新列表后的组装处理
                if (refresh && appHost.isLogin()) {
                    // 推荐列表的刷新，登录后需要插入相关的标题，判断是否有关注列表来决定插入标题还是empty_state
                    val followingUsers = followingItem.getFollowingUsers()
                    // On a logged-in refresh, an empty or null header list puts the empty-state
                    // row at index 0; otherwise the recommendation header goes there.
                    if (followingUsers.value.isNullOrEmpty()) {
                        // 无关注列表，插入empty_state
                        items.add(0, EmptyStateItemId.Companion.instance)
                    } else {
                        // 有关注列表，插入“为你推荐header”
                        items.add(0, FollowPlaceholderItems.Default.Header.instance)
                    }
                }
                onListItemsReady(items, refresh, data.hasMore, false)
                val recommendItems = adapterItems.filterIsInstance<RecommendUserLargeItem.FollowUserItem>()
                // 更新上一次Second的样式
                recommendItems.findLast { it.secondExpanded.get() }?.secondExpanded?.set(false)
                if (recommendItems.isNotEmpty()) {
                    // 首条展开First样式，末条展开Second样式
                    recommendItems[0].firstExpanded.set(true)
                    recommendItems[recommendItems.size - 1].secondExpanded.set(true)
                }
            }
        } else {
            // 提示错误刷新
            AppLogger3.logDebug(tag) { "loadRecommendData: fail" }
            withContext(fastMain) {
                onLoadFail(refresh, errorView)
            }
        }
    }

    /**
     * 关注态改变：主动取关成功时，同步关注列表并移除该用户的视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onFollowUserChange(event: FollowUserActionResult) {
        super.onFollowUserChange(event)
        if (isInvalid()) return
        // 如果是主动发出取关，所有同步该用户的操作，都需要重新执行下empty逻辑请求
        if (event.isFromRequest && event.success && !event.action.status) {
            CoroutineScope(fastMain).launch {
                // 取关列表要及时同步
                followingItem.getFollowingUsers().run {
                    // The header's user list must be non-null here; users with the unfollowed id
                    // are removed, and the list is assigned back so the value is set again.
                    value = value!!.apply { removeAll { it.userId == event.action.userId } }
                }
                // 移除该用户的视频条目
                removeItemsDefault(adapter2.allItems().filterIsInstance<FeedVideoItem>().filter { it.feedBean.userBean?.userId == event.action.userId }.map { it.id })
                loadingState.postValue(LoadingEvent(LoadingStatus(0)))
                postEmptyFollowEvent()
            }
        }
    }

    /**
     * 关注列表为空时发出空关注事件
     */
    private fun postEmptyFollowEvent() {
        // The event is sent only when isLoadMoreOnly() holds and the header's followed list is
        // null or empty.
        if (isLoadMoreOnly()) {
            if (followingItem.getFollowingUsers().value.isNullOrEmpty()) {
                EventBus.getDefault().post(FollowStateEvent(true))
            }
        }
    }

    /**
     * 请求当前已关注列表
     */
    private suspend fun updateHeaderFollowingUsersIfNeeded(): List<UserLiteBean> {
        // Runs on every logged-in refresh: the list is posted to the header and also returned, so
        // the caller decides from the fresh result rather than from the header's current value.
        val followApi = ClaymoreServiceLoader.loadService(FeedApi::class.java)
        val followingUsers: List<UserLiteBean> = followApi.loadFollowingUsers()
        followingItem.getFollowingUsers().postValue(followingUsers.toMutableList())
        return followingUsers
    }

    class FollowFeedViewModelFactory(private val categoryBean: CategoryBean, private val followingUsers: List<UserLiteBean>) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a FollowFeedViewModel whatever modelClass is passed; the cast assumes the
            // caller asked for this type.
            return FollowFeedViewModel(categoryBean, followingUsers) as T
        }
    }
}
