/*
 * Shows one category's feed in a RecyclerView and keeps the items in step with actions taken
 * elsewhere in the app. The fragment forwards video focus, auto-play and ad-impression work to
 * three delegate objects, and it passes pause, resume and destroy on to the view model's cover
 * helper. The nested FeedViewModel loads pages through surveyStore and wraps each FeedBean with
 * createCoverItem. It registers on EventBus in its init block, so like, comment, favor, dislike,
 * report, follow and fullscreen events update adapter.items in place. Once the view exists, the
 * fragment observes listEvent, messageLiveData and errorMessage and turns them into show
 * monitoring, refresh tracking and a timed notice banner.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.action.api.item.ICommentItem
import com.bytedance.buzzvideo.action.api.item.IDislikeItem
import com.bytedance.buzzvideo.action.api.item.IFavorItem
import com.bytedance.buzzvideo.action.api.item.IFocusableItem
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.action.api.item.ILikeCommentItem
import com.bytedance.buzzvideo.action.api.item.ILikeItem
import com.bytedance.buzzvideo.data.widget.BuzzNotifyView
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.feed.impl.base.contract.FeedContract
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoAutoPlay
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.common.util.intent
import com.bytedance.common.util.isRecursivelyVisible
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.ss.android.videoshop.context.VideoContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply viewModel. Most interface methods below only forward to one of the three
 * delegate fields.
 */
abstract class FeedFragment : FeedPlaceholderFragment(),
    FeedContract.Cover.View,
    FeedContract.Event,
    IVideoSnapperFocus,
    IVideoAutoPlay {
    /**
     * Each delegate keeps its own state. The fragment never reads that state directly; it reaches
     * the delegates only through the forwarding overrides at the end of the class.
     */
    private val adImpressionDelegate =
        CategoryEventTracker()
    private val snapperDelegate =
        FeedVideoFocusManager()
    private val autoPlayDelegate =
        FeedVideoAutoPlayDelegate()
    /**
     * The value is lazy because viewModel is abstract and may not be ready during construction.
     * The first read of categoryId caches the view model's value, and later reads return that
     * cached value.
     */
    private val categoryIdLazy = lazy { viewModel.categoryId }
    open val categoryId: Long by categoryIdLazy
    abstract override val viewModel: FeedViewModel
    /**
     * This is set only while a view exists. Code that uses it goes through ?., so it does nothing
     * after the view is gone.
     */
    var notifyView: BuzzNotifyView? = null
    private val preloadCoverEnabled = true
    /**
     * preloadCoverEnabled is a constant true, so this property always returns true.
     */
    override val isEventBusEnabled get() = preloadCoverEnabled
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        notifyView = view.findViewById(R.id.feedNotifyView)
        // The fragment outlives its view. Clearing the reference here keeps the destroyed banner
        // from being held. Any banner coroutine that is still pending then sees null and skips its
        // calls.
        viewLifecycleOwner.doOnDestroy {
            notifyView = null
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The saved state goes to the view model only after the view hierarchy has restored its
        // own state. The base onRestore does nothing.
        viewModel.onRestore(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPreloadCoverStrategy(viewModel)
        // The lambda is handed to the ad-impression delegate, which decides when to call it. It
        // reads "with_tips" from the parent fragment's arguments when this fragment is a
        // WithTipsParent, otherwise from its own. It then resets the stored value to 0, so the
        // value counts only once. An intent extra with the same key wins over that value. Example:
        // the arguments hold 1 and the intent has no extra. The first call returns 1 and any later
        // call returns 0.
        registerEventDelegate(viewModel.categoryId, this is SubCategoryFeedFragment) {
            val fragment: Fragment = if (this is WithTipsParent) requireParentFragment() else this
            val withTips = fragment.arguments?.let { arguments ->
                arguments.getInt("with_tips", 0).apply {
                    // apply returns the Int that was read, so the value is captured before the
                    // reset takes effect.
                    fragment.arguments?.putInt("with_tips", 0)
                }
            } ?: 0
            intent.getIntExtra("with_tips", withTips)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If no earlier call created coverHelper, reading it here creates it through
            // createCoverHelper. An exception is logged and not rethrown, so the rest of the
            // teardown still runs.
            viewModel.coverHelper.lifecycleHandler.onDestroy()
        } catch (e: Exception) {
            ExceptionMonitor.instance.safeLogException(e)
        }
    }

    /**
     * Runs on the main thread. isVideo is true only when the tab string is exactly "video". The
     * auto-play delegate is told about the switch before the enter-category event is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabChangeEvent(event: MainTabChangeEvent) {
        val isVideo = event.tab == "video"
        onHomeBottomTabSwitched(isVideo)
        sendEnterCategoryEventOnTabChange()
    }

    override fun onPause() {
        super.onPause()
        // Ad impression tracking pauses before the cover handler is paused; onResume does the same
        // two steps with resume set to true.
        resumeOrPauseAdImpression(false)
        try {
            viewModel.coverHelper.lifecycleHandler.onPause()
        } catch (e: Exception) {
            ExceptionMonitor.instance.safeLogException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeOrPauseAdImpression(true)
        try {
            viewModel.coverHelper.lifecycleHandler.onResume()
        } catch (e: Exception) {
            ExceptionMonitor.instance.safeLogException(e)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The focus delegate is attached to the root view first, then focus
        // handling is bound to the RecyclerView and adapter, and auto-play is registered last. All
        // three use the categoryId that is cached on first read.
        IVideoSnapperFocus.setFocusDelegate(view, this)
        registerFocus(recyclerView, viewModel.adapter, categoryId)
        registerVideoAutoPlayDelegate(recyclerView, categoryId)
        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they detach when the view is
            // destroyed and are added again each time a view is created.
            listEvent.observe(viewLifecycleOwner) {
                // Only a ListUpdate counts. It is reported only while this fragment and every
                // ancestor are visible, so updates to a hidden feed are not reported as shown.
                if (it is ListUpdate && this@FeedFragment.isRecursivelyVisible()) {
                    FeedShowMonitor.onFeedShown()
                }
            }
            // Each refreshType that loadPage posts becomes one category refresh event, keyed by
            // categoryId as a string.
            messageLiveData.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(refreshType: String) {
                    with(CategoryEventTracker) {
                        this@FeedFragment.sendCategoryRefreshEvent(
                            categoryId.toString(),
                            refreshType
                        )
                    }
                }
            })
            errorMessage.observe(viewLifecycleOwner, object : Observer<String?> {
                // The job starts as a fresh Job, so the first cancel always has a target. After
                // that it holds the most recent banner coroutine.
                private var job: Job = Job()
                override fun onChanged(t: String?) {
                    if (!t.isNullOrEmpty()) {
                        // Setting the value to "" calls onChanged again with an empty string, and
                        // the isNullOrEmpty check ignores it. This uses the message up, so
                        // LiveData does not replay it to an observer on a later view.
                        errorMessage.value = ""
                        // Cancelling the previous job stops its pending fadeOut, so each new
                        // message gets its full second. Example: messages arrive at 0 s and 0.5 s.
                        // The banner fades at 1.5 s, not at 1.0 s.
                        job.cancel()
                        // If the fragment is not resumed, the message is dropped because it was
                        // already cleared above.
                        if (this@FeedFragment.isResumed) {
                            job = lifecycleScope.launch {
                                notifyView?.setText(t)
                                notifyView?.show()
                                delay(1000)
                                notifyView?.fadeOut()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The default categoryId of -1 is also passed to the base class as tabId. Events reach this
     * view model from its init block onward.
     */
    abstract class FeedViewModel constructor(
        val categoryId: Long = -1,
        val sortType: Int? = null,
        val categoryParam: Long? = null,
        private val tab: String? = null
    ) : BaseFeedFragment.BaseFeedViewModel(tabId = categoryId),
        FeedContract.Cover.Model,
        IFollowUserItem.ListContainer {
        /**
         * The channel a feed lists: its category.
         */
        val channelId: Long
            get() = categoryId

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEnterIntoFullscreen(event: FullscreenEnterEvent) {
            // For the listed category ids, fullscreen entry is never recorded, and
            // onExitFromFullscreen skips them in the same way.
            if (categoryId == 617L || categoryId == 618L
                || categoryId == 350L || categoryId == 52L
            ) return
            // event.category is a string. If it does not parse as a Long, the event is ignored.
            // Otherwise it is stored only when it matches this feed's category.
            val eventCategoryId = event.category.toLongOrNull() ?: return
            if (eventCategoryId == categoryId) {
                fullscreenLiveData.value = event
            }
        }

        /**
         * Holds the last fullscreen entry for this category, or null when none is pending.
         */
        private var fullscreenLiveData: MutableLiveData<FullscreenEnterEvent?> = MutableLiveData()
        fun resetFullscreenState() {
            //回去后再恢复到旧状态
            fullscreenLiveData.value?.let {
                // The saved position and offset become a RestorePosition state. postValue hands it
                // to the main thread asynchronously.
                uiState.postValue(ListUiState.RestorePosition(it.position, it.offset))
            }
            fullscreenLiveData.postValue(null)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        open fun onExitFromFullscreen(event: FullscreenExitEvent) {
            // An event without a group id is ignored.
            val groupId = event.groupId ?: return
            if (categoryId == 617L || categoryId == 618L
                || categoryId == 350L || categoryId == 52L
            ) return

            // The match is by group id. If adapter.items is not a MutableList nothing is
            // replaced.
            val exitedItem = adapter.items.firstOrNull { it is Unique && it.id == groupId }
            val feedMutableList = adapter.items as? MutableList<Any>
            if (feedMutableList != null && exitedItem != null) {
                // The index is taken once, before the coroutine starts. The replacement later
                // writes to that index.
                val highlightIndex = feedMutableList.indexOf(exitedItem)
                if (highlightIndex >= 0) {
                    // The list position is restored before the item is swapped, so the entry saved
                    // at fullscreen entry is used up only once.
                    resetFullscreenState()

                    // The work runs on fastMain because createCoverItem is marked @MainThread.
                    viewModelScope.launch(ExecutorHolder2.fastMain) {
                        val highFeedBean = createCoverItem(event.feedBean)
                        if (highFeedBean is IFocusableItem) {
                            // The freshly built cover item is swapped in only if it is not already
                            // in the playing focus state. If the event says playback is running,
                            // the item is marked FOCUSED_WITH_VIDEO_PLAY so that row keeps
                            // playing. Only that one row is then rebound.
                            if (highFeedBean.getFocused().get() != FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                                feedMutableList[highlightIndex] = highFeedBean
                                if (event.isPlaying()) {
                                    highFeedBean.getFocused().set(FocusState.FOCUSED_WITH_VIDEO_PLAY)
                                }
                                adapter.notifyItemChanged(highlightIndex)
                            }
                        }
                    }
                }
            }
        }

        override var refreshing: Boolean = true
        val errorMessage: MutableLiveData<String> = MutableLiveData()
        /**
         * Written only by handleResult. The fragment's empty-state placeholder reads it.
         */
        var refreshType: String? = null
            private set
        override var preloadCoverEnable: Boolean = false
        open fun onRestore(savedInstanceState: Bundle?) {

        }

        /**
         * The delete uses the full feed key (category, sort type, parameter). Both remove paths
         * below call this for each removed group.
         */
        open fun onGroupDeleted(groupId: Long) {
            deleteItems(groupId, categoryId, sortType, categoryParam)
        }

        override fun addItemAt(realIndex: Int, item: Unique) {
            super.addItemAt(realIndex, item)
            // Only wrappers around a FeedBean are stored for this category; any other bean is
            // added without storing.
            if (item is UniqueBeanWrapper<*>) {
                when (val feedBean = item.bean) {
                    is FeedBean -> {
                        onFeedBeanBound(feedBean)
                    }
                    else -> {
                    }
                }
            }
        }

        override fun addItem(item: Unique) {
            super.addItem(item)
            if (item is UniqueBeanWrapper<*>) {
                when (val feedBean = item.bean) {
                    is FeedBean -> {
                        onFeedBeanBound(feedBean)
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Positions the list on the item with this id at offset 0. If the list is not mutable or
         * the id is absent, nothing happens.
         */
        fun scrollToItem(id: Long) {
            val item = adapter.items.firstOrNull { it is Unique && it.id == id }
            val list = adapter.items as? MutableList<Any>
            if (list != null && item != null) {
                val index = list.indexOf(item)
                if (index >= 0) {
                    uiState.postValue(ListUiState.RestorePosition(index, 0))
                }
            }
        }

        open fun onFeedBeanBound(feedBean: FeedBean) {
            // The default binding stores the bean under this feed's category, sort type and
            // parameter.
            feedBean.insertInThisCategoryToDB(categoryId, sortType, categoryParam)
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onDeleteArticle(event: ArticleDeleteEvent) {
            if (isCleared()) return
            event.success
            throw NullPointerException()
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onLikeComment(event: LikeCommentEvent) {
            if (isCleared()) return
            // Events that came from a successful request are skipped. Failed requests and events
            // from other sources are applied.
            if (event.isFromRequest) {
                if (event.success) return
            }
            // Only the first item with a matching comment id is updated.
            val likeCommentItem = adapter.items
                .filterIsInstance<ILikeCommentItem>()
                .find { it.getCommentId() == event.action.comment.commentId }
                ?: return

            // The count changes only when the liked state really flips, so a repeated event cannot
            // count twice. Example: a count of 0 with an unlike gives -1, which is clamped to 0.
            if (likeCommentItem.getCommentIsLiked().get() != event.action.status) {
                likeCommentItem.getCommentIsLiked().set(event.action.status)
                likeCommentItem.getCommentLikeCount().set(
                    (if (event.action.status) likeCommentItem.getCommentLikeCount().get() + 1 else likeCommentItem.getCommentLikeCount().get() - 1).coerceAtLeast(
                        0
                    )
                )
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onCommentAdd(event: CommentAddEvent) {
            if (isCleared()) return
            // Every item whose id matches the group gets one more comment, so duplicates of a post
            // in the list all update.
            adapter.items
                .filterIsInstance<ICommentItem>()
                .filter { it.id == event.groupId }
                .forEach { it.commentCount.set(it.commentCount.get() + 1) }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onCommentDelete(event: CommentRemovedEvent) {
            if (isCleared()) return
            // The count drops by the number of removed comment ids and is clamped at zero.
            // Example: a count of 3 with 5 ids removed gives 0.
            adapter.items
                .filterIsInstance<ICommentItem>()
                .filter { it.id == event.groupId }
                .forEach { it.commentCount.set(
                    (it.commentCount.get() - event.commentIds.size).coerceAtLeast(0))
                }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onLikeArticleChange(event: LikeArticleEvent) {
            if (isCleared()) return

            // Matches any id in the action's groupIds. A like adds 1 with no upper bound, and an
            // unlike is clamped at zero.
            val items = adapter.items
                .filterIsInstance<ILikeItem>()
                .filter { it.id in event.action.groupIds }
            items.forEach {
                if (it.isLiked.get() != event.action.status) {
                    it.isLiked.set(event.action.status)
                    it.likeCount.set(
                        if (event.action.status) {
                            it.likeCount.get() + 1
                        } else {
                            (it.likeCount.get() - 1).coerceAtLeast(0)
                        }
                    )
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onReceiveInsertSurveyCardEvent(event: SurveyCardInsertEvent) {
            // The survey card must already be in surveyStore.beanCache under the event's key.
            // Without it the event does nothing.
            val key = SurveyCardInsertEvent.keyOf(event)
            val surveyCard = surveyStore.beanCache.get(key) as FeedBean?
            if (surveyCard != null) {
                val feedMutableList = adapter.items as? MutableList<Any>
                if (feedMutableList != null) {
                    val cardItem = createCoverItem(surveyCard)
                    if (cardItem != null) {
                        // The card goes right after the item whose group and item ids match. If
                        // nothing matches, indexOfFirst gives -1, the +1 makes it 0, and the card
                        // goes to the top. Example: a match at index 4 puts the card at index 5.
                        val index = feedMutableList.indexOfFirst {
                            val uniqueBeanWrapper =
                                it as? UniqueBeanWrapper<*>
                            (uniqueBeanWrapper?.bean as? FeedBean)?.run {
                                groupId == event.groupId && itemId == event.itemId
                            } ?: false
                        } + 1
                        feedMutableList.add(index, cardItem)
                        // The cache entry is removed only after a successful insert. If the list
                        // is not mutable or createCoverItem returns null, the entry stays.
                        surveyStore.beanCache.remove(key)
                        adapter.notifyItemInserted(index)
                    }
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onReceiveRemoveSurveyCardEvent(event: SurveyCardEvent) {
            (adapter.items as? MutableList<Any>)?.also {
                // The card is found with indexOf. If it is missing, nothing is removed or
                // notified.
                it.indexOf(event.card).takeIf { it >= 0 }?.let { index ->
                    it.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onFavorArticleChange(event: FavorArticleEvent) {
            if (isCleared()) return
            // Same gate as onLikeComment. Only the first group id in the action is matched.
            if (event.success && event.isFromRequest) return
            adapter.items
                .filterIsInstance<IFavorItem>()
                .filter { it.id == event.action.groupIds.first() }
                .forEach { it.isFavored.set(event.action.status) }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onDislikeArticleChange(event: DislikeArticleEvent) {
            if (isCleared()) return
            if (event.success && event.isFromRequest) return
            // Unlike the like and favor handlers, this one matches on itemIds, not groupIds. The
            // count changes only when the state flips.
            val items = adapter.items
                .filterIsInstance<IDislikeItem>()
                .filter { event.action.itemIds.contains(it.id) }

            items.forEach {
                if (it.isDisliked.get() != event.action.status) {
                    it.isDisliked.set(event.action.status)
                    it.dislikeCount.set(
                        if (event.action.status) it.dislikeCount.get() + 1
                        else (it.dislikeCount.get() - 1).coerceAtLeast(0)
                    )
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onNotInterestedArticle(event: NotInterestedEvent) {
            if (isCleared()) return
            // The opposite gate to the handlers above: only events from a successful request
            // remove items.
            if (!event.success || !event.isFromRequest) return

            val items = adapter.items
                .filterIsInstance<Unique>()
                .filter { it.id == event.action.feedBean.id }

            items.forEach {
                // The index is taken before removal. After the item is removed, the item that
                // moved into that slot is focused, but only when video is allowed.
                val index = adapter.items.indexOf(it)
                CoroutineScope(ExecutorHolder2.fastMain).launch {
                    removeItemSuspend(it.id)
                    //focus the item that moved into the removed item's place
                    if (isVideoAllowed)
                        adapter.items.getOrNull(index)
                            ?.let { feedBean -> (feedBean as? IFocusableItem)?.focusToPlay() }
                }

            }
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onReportArticle(event: ReportSuccessEvent) {
            if (isCleared()) return
            // This uses the same gate as favor and dislike, applies only to ReportArticleAction,
            // and matches on the feedBean's groupId. It then removes and refocuses like
            // onNotInterestedArticle, but inside viewModelScope.
            if (event.success && event.isFromRequest) return
            val action = event.action
            if (action !is ReportArticleAction) return

            val items = adapter.items
                .filterIsInstance<Unique>()
                .filter { it.id == action.feedBean.groupId }

            items.forEach {
                val index = adapter.items.indexOf(it)
                viewModelScope.launch {
                    removeItemSuspend(it.id)
                    //focus the item that moved into the removed item's place
                    if (isVideoAllowed)
                        adapter.items.getOrNull(index)?.let { feedBean ->
                            (feedBean as? IFocusableItem)?.focusToPlay()
                        }
                }
            }
        }

        /**
         * The tag is built from the constructor values, so view models for the same category with
         * different sort or parameter get different tags.
         */
        override val tag: String = "FeedViewModel($categoryId-$sortType-$categoryParam)"

        init {
            // From here on, the @Subscribe methods in this class receive EventBus events on the
            // threads their annotations name.
            registerEventBus()
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        open fun onFollowUserChange(event: FollowUserActionResult) {
            // The interface's default handling runs against the current adapter items.
            super<IFollowUserItem.ListContainer>.onFollowUserChange(adapter.items, event)
        }

        /**
         * The helper is built on first access to coverHelper, which can happen from the fragment's
         * lifecycle methods.
         */
        private val coverHelperLazy: Lazy<FeedParams> = lazy {
            createCoverHelper()
        }
        val coverHelper by coverHelperLazy
        abstract fun createCoverHelper(): FeedParams

        /**
         * Supplies page loading, the survey card cache and the lvSyncDoState flag used in
         * loadPage.
         */
        val surveyStore = getRepositoryOf()
        /**
         * This must be called on the main thread. A null result means the bean is left out of the
         * list.
         */
        @MainThread
        abstract fun createCoverItem(it: FeedBean): UniqueBeanWrapper<out Unique>?
        val isVideoAllowed: Boolean
            get() = if (categoryId in listOf(
                    617L,
                    350L,
                    541L
                )
            ) true
            else ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.getAutoplayFlags().first

        override suspend fun extractPageItems(
            pageData: PageData<out Unique>,
            refresh: Boolean
        ): List<Unique> {
            // Each page item must be a FeedBean; the hard cast throws otherwise. Covers are
            // preloaded only when preloadCoverEnable is set and the item is an ICoverItem. Null
            // covers are dropped, and the remaining items keep their page order.
            return withContext(ExecutorHolder2.fastMain) {
                val feedBeanWrapperList = mutableListOf<UniqueBeanWrapper<out Unique>>()
                pageData.items.forEach {
                    val feedBean = it as FeedBean
                    val coverItem = createCoverItem(feedBean)
                    if (preloadCoverEnable) {
                        (coverItem as? FeedContract.Cover.ICoverItem)?.let { item ->
                            item.preloadCover()
                        }
                    }
                    if (coverItem != null) {
                        feedBeanWrapperList.add(coverItem)
                    }
                }
                feedBeanWrapperList
            }
        }

        override suspend fun loadPage(
            refresh: Boolean,
            refreshType: String?
        ): PageResponse<out Unique> {
            // When lvSyncDoState is false, the refresh type is posted so the fragment's observer
            // can send a refresh event. The load runs either way with the full feed key and tab.
            if (!surveyStore.lvSyncDoState) {
                messageLiveData.postValue(refreshType)
            }
            return surveyStore.loadFeed(
                refresh,
                categoryId,
                sortType,
                categoryParam,
                tab
            )
        }

        val messageLiveData: MutableLiveData<String> = MutableLiveData()

        override suspend fun onListDataSuspend(
            items: List<Unique>,
            refresh: Boolean,
            hasMore: Boolean,
            isCached: Boolean
        ) {
            // A cached page with no items replaces the list with an empty one, passing false. Any
            // other page goes through the normal base handling.
            if (isCached && items.isEmpty()) {
                onListReplaceItemsSuspend(items, false)
            } else {
                super.onListDataSuspend(items, refresh, hasMore, isCached)
            }
        }

        override suspend fun onLoadSuccessSuspend(data: PageData<out Unique>, refresh: Boolean) {
            // refreshType and errorMessage are updated before the base class processes the page.
            handleResult(data, refresh)
            super.onLoadSuccessSuspend(data, refresh)
        }

        fun handleResult(data: PageData<out Unique>, refresh: Boolean) {
            when {
                // Example: a network refresh with the tip "5 new" posts it to errorMessage and
                // leaves refreshType unchanged. A blank or null tip is stored in refreshType
                // instead. Cache loads and load-more always store the tip.
                refresh && !loadingFromCache -> {
                    if (!data.tip
                            .isNullOrBlank()
                    ) errorMessage.postValue(data.tip!!)
                    else refreshType = data.tip
                }
                else                       -> refreshType = data.tip
            }
        }

        override suspend fun pullNewFeed(refresh: Boolean, refreshType: String?) {
            // Listeners on the "pull_new_feed" key are notified before the base pull starts.
            val observable: Observable<Any> = LiveEventBus.get("pull_new_feed")
            observable.post(Unit)
            super.pullNewFeed(refresh, refreshType)
        }

        override suspend fun removeItemSuspend(groupId: Long): Boolean {
            // apply returns super's result unchanged. Extra work runs only when something was
            // removed.
            return super.removeItemSuspend(groupId).apply {
                if (this) {
                    // If the foreground activity is a FragmentActivity, its video context's
                    // current tag is checked as both a video model and a gif model. A match on the
                    // removed group id triggers C0 on that context.
                    val resumedActivity = AppFrontBackHelper.activity
                    if (resumedActivity is FragmentActivity) {
                        val videoContext =
                            VideoContext.P(resumedActivity)
                        videoContext?.let {
                            (it.K()?.tag as? VideoContract.IVideoModel)?.groupId?.let { activeId ->
                                if (activeId == groupId) {
                                    videoContext.C0()
                                }
                            }
                            (it.K()?.tag as? VideoContract.IGifModel)?.groupId?.let { activeId ->
                                if (activeId == groupId) {
                                    videoContext.C0()
                                }
                            }
                        }
                    }
                    // The deletion is persisted for this feed's key after the player check.
                    onGroupDeleted(groupId)
                }
            }
        }

        override suspend fun removeItemsSuspend(
            ids: List<Long>,
            onItemRemove: ((Unique) -> Unit)?
        ): Boolean {
            // The wrapped callback persists each deletion before it calls the caller's callback,
            // which may be null.
            return super.removeItemsSuspend(ids) {
                onGroupDeleted(it.id)
                onItemRemove?.invoke(it)
            }
        }
    }

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        // Ad delegates are added after the base delegates.
        AdTypeUtil.bindAdDelegates(this, adapter)
    }

    /**
     * Built once, on first use. On each bind, a non-blank refreshType replaces the message text.
     * Otherwise the no_update description stays.
     */
    private val feedAdapterLazy = lazy {
        EmptyStateItem(descriptionRes = R.string.no_update, onBindWithPayloads = { holder, _, _ ->
            viewModel.refreshType?.run {
                if (isBlank()) null else this
            }?.let { holder.itemView.findViewById<TextView>(R.id.commonStateMsgTv).text = it }
        })
    }

    override fun getPlaceholderDelegate() = feedAdapterLazy.value

    override
    /**
     * The overrides from here on only forward to a delegate. The extension ones use with(delegate)
     * plus a labeled this, so the delegate's own extension runs with the given receiver.
     */
    fun getCurrentCategoryId(): Long = snapperDelegate.getCurrentCategoryId()

    override
    fun setCurrentCategoryId(id: Long) {
        snapperDelegate.setCurrentCategoryId(id)
    }

    override
    fun doPrefetch(position: Int) {
        snapperDelegate.doPrefetch(position)
    }

    override
    fun getCurrentFocusedVideoPlayingPosition(): Int {
        return snapperDelegate.getCurrentFocusedVideoPlayingPosition()
    }

    override
    fun getCurrentVideoPlayingAdapterPosition(): Int {
        return snapperDelegate.getCurrentVideoPlayingAdapterPosition()
    }

    override
    fun getCurrentVideoPlayingFeedBean(): FeedBean? {
        return snapperDelegate.getCurrentVideoPlayingFeedBean()
    }

    override
    fun getDataSize(): Int {
        return snapperDelegate.getDataSize()
    }

    override
    fun getHeadSize(): Int {
        return snapperDelegate.getHeadSize()
    }

    override
    fun getNextVideoFeedBean(): FeedBean? {
        return snapperDelegate.getNextVideoFeedBean()
    }

    override
    fun getScrollOffsetNeededForFullVisibleToUser(view: View): Int {
        return snapperDelegate.getScrollOffsetNeededForFullVisibleToUser(view)
    }

    override
    fun onAdVideoPlayComplete(videoModelItem: Any) {
        snapperDelegate.onAdVideoPlayComplete(videoModelItem)
    }

    override
    fun onFocus(newFocus: Int, oldFocus: Int, forceUpdate: Boolean) {
        snapperDelegate.onFocus(newFocus, oldFocus, forceUpdate)
    }

    override
    /**
     * The receiver can be any Fragment, not only this one.
     */
    fun Fragment.onHomeBottomTabSwitched(isInVideoTab: Boolean) {
        with(autoPlayDelegate) {
            this@onHomeBottomTabSwitched.onHomeBottomTabSwitched(isInVideoTab)
        }
    }

    override
    fun onHomeCategorySwitched(fragment: Fragment, isInVideoTab: Boolean) {
        autoPlayDelegate.onHomeCategorySwitched(fragment, isInVideoTab)
    }

    override
    fun onPostAdVideoPlayClosed(videoModelItem: Any) {
        snapperDelegate.onPostAdVideoPlayClosed(videoModelItem)
    }

    override
    fun onVideoPlayComplete(videoModelItem: Any) {
        snapperDelegate.onVideoPlayComplete(videoModelItem)
    }

    override
    /**
     * The category id, sub-category flag and tips lambda built in onCreate arrive here and go on
     * to the ad-impression delegate.
     */
    fun BaseFragment.registerEventDelegate(
        categoryId: Long,
        isSubCategory: Boolean,
        withTips: () -> Int
    ) {
        with(adImpressionDelegate) {
            this@registerEventDelegate.registerEventDelegate(
                categoryId,
                isSubCategory,
                withTips
            )
        }
    }

    override
    fun Fragment.registerFocus(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        categoryId: Long
    ) {
        with(snapperDelegate) {
            this@registerFocus.registerFocus(recyclerView, adapter, categoryId)
        }
    }

    override
    fun Fragment.registerSnapper(recyclerView: RecyclerView, anchorOffset: Int) {
        with(snapperDelegate) {
            this@registerSnapper.registerSnapper(recyclerView, anchorOffset)
        }
    }

    override
    fun Fragment.registerVideoAutoPlayDelegate(
        recyclerView: RecyclerView,
        categoryId: Long
    ) {
        with(autoPlayDelegate) {
            this@registerVideoAutoPlayDelegate.registerVideoAutoPlayDelegate(recyclerView, categoryId)
        }
    }

    override
    /**
     * The receiver is typed as FeedFragment, so only feed fragments can be passed to the delegate.
     */
    fun FeedFragment.resumeOrPauseAdImpression(resume: Boolean) {
        with(adImpressionDelegate) {
            this@resumeOrPauseAdImpression.resumeOrPauseAdImpression(resume)
        }
    }

    override
    fun scrollFocusedVideoVisibleToUser(view: View) {
        snapperDelegate.scrollFocusedVideoVisibleToUser(view)
    }

    override
    fun BaseFragment.sendEnterCategoryEventOnTabChange() {
        with(adImpressionDelegate) {
            this@sendEnterCategoryEventOnTabChange.sendEnterCategoryEventOnTabChange()
        }
    }

    override
    /**
     * Returns whatever the snapper delegate reports, unchanged.
     */
    fun snapToNextVideo(): Boolean {
        return snapperDelegate.snapToNextVideo()
    }

    override
    fun snapToPosition(layoutPosition: Int, byClicked: Boolean): Boolean {
        return snapperDelegate.snapToPosition(layoutPosition, byClicked)
    }

    override
    fun FeedFragment.updateAdShowStatus() {
        with(adImpressionDelegate) {
            this@updateAdShowStatus.updateAdShowStatus()
        }
    }

    override
    fun updateFocusedViewWithoutAdapterNotify(layoutPosition: Int, focused: Boolean) {
        snapperDelegate.updateFocusedViewWithoutAdapterNotify(layoutPosition, focused)
    }
}
