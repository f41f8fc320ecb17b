/*
 * Shows one of the user's personal lists (liked, favorited or history items of a media source) as
 * a feed, with a check mode for deleting several rows at once. The fragment reads the list kind
 * and source from its arguments and builds its nested ViewModel through the factory from those two
 * values. The same list kind picks the layout, the binding and the empty-state text. Setting
 * checkModeLive makes checkable rows show or hide their checkbox and slides the bottom edit bar in
 * or out while the list scrolls by the bar's height. Delete and clear actions call the action
 * service or repository and end check mode through the parent container on success. Event-bus
 * handlers keep the favorite and like lists in step with changes made elsewhere.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.feed.api.feed.CheckableContainer
import com.bytedance.buzzvideo.feed.api.feed.CheckableFeed
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.item.ICheckItem
import com.bytedance.common.util.getFragmentIntent
import com.bytedance.common.util.isViewNullOrDestroyed
import com.bytedance.common.util.toast
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActionFeedFragment : BaseFeedFragment(), CheckableFeed {
    /**
     * The factory reads the fragment's arguments, and requireArguments throws when there is no
     * bundle, so instances should be built by newInstance.
     */
    override val viewModel by viewModels<ViewModel>(
        factoryProducer = {
            ViewModel.ViewModelFactory(
                parseActionType(this),
                parseSourceType(this)
            )
        }
    )

    /**
     * Lazy, so the arguments are read only when the placeholder is first requested. The when has
     * no else branch, so every ListTabType value needs its own text here.
     */
    private val emptyState by lazy {
        EmptyStateItem(
            descriptionRes = when (parseActionType(this)) {
                ListTabType.LIKE -> R.string.no_liked_video
                ListTabType.FAVOR -> R.string.no_favorite_video
                ListTabType.HISTORY -> R.string.no_history
            },
            imageRes = 0
        )
    }

    /**
     * Set in initViews. If the layout has no view with that id it stays null, and the edit bar
     * animation then does nothing.
     */
    private var editBarLayout: FrameLayout? = null

    /**
     * This method and getLoadViewModel both give the base class this same ViewModel instance.
     */
    override fun viewModel(): BaseFeedViewModel {
        return viewModel
    }

    override val hasAnyItem: LiveData<Boolean>
        get() = viewModel.hasAnyItemLive

    override fun getLoadViewModel(): LoadViewModel {
        return viewModel
    }

    /**
     * initBinding keys on the same actionType, so the binding class chosen there always matches
     * the layout inflated from this id.
     */
    override fun getLayoutResId(): Int {
        return when (viewModel.actionType) {
            ListTabType.HISTORY -> R.layout.feed_history_fragment
            else -> R.layout.feed_action_fragment
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        editBarLayout = view.findViewById(R.id.feedEditBarLyt)
    }

    /**
     * Both branches set the same vh and vm variables, so the layout can call this fragment's click
     * handlers and observe the ViewModel's LiveData for the view's lifetime.
     * executePendingBindings applies them now rather than on the next frame.
     */
    override fun initBinding(view: View): ViewBinding {
        return when (viewModel.actionType) {
            ListTabType.HISTORY -> FeedHistoryFragmentBinding.bind(view).apply {
                vh = this@ActionFeedFragment
                vm = viewModel
                lifecycleOwner = viewLifecycleOwner
                executePendingBindings()
            }

            else -> FeedActionFragmentBinding.bind(view).apply {
                vh = this@ActionFeedFragment
                vm = viewModel
                lifecycleOwner = viewLifecycleOwner
                executePendingBindings()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // Each change of check mode first resets every checkable row (checkbox shown or
            // hidden, all unchecked) and then moves the edit bar.
            checkModeLive.observe(viewLifecycleOwner, Observer { isInCheckMode ->
                setItemsCheckable(isInCheckMode)
                animateEditBar(isInCheckMode)
            })
            // Any post of this event, including the one from setItemsCheckable, recounts the
            // checked rows from the adapter. The count is recomputed, not incremented, so a
            // repeated post gives the same value.
            LiveEventBus.get<Any>("EVENT_FEED_CHECKED_COUNT_CHANGED").observe(viewLifecycleOwner, Observer<Any> {
                checkedCountLive.value = checkedItems.size
            })
        }
    }

    /**
     * The bar counts as shown only at translationY of exactly 0. Mid-animation, fully hidden, or
     * with no bar at all (a null comparison), it counts as hidden.
     */
    private val isEditBarShown: Boolean
        get() = editBarLayout?.translationY == 0f

    /**
     * Acts only when the shown state differs from the requested one, so repeated calls with the
     * same value do nothing.
     */
    private fun animateEditBar(visible: Boolean) {
        if (isViewNullOrDestroyed) return
        if (isEditBarShown != visible) {
            // Before the first layout pass the bar's height is 0, so the action bar size is used
            // instead. This is how far the list moves with the bar: for a 150px bar at fraction
            // 0.4 the offset is 60px.
            val bottomBarHeight = editBarLayout?.height
                ?.takeIf { it != 0 } ?: getActionBarSize(requireContext())
            if (visible) {
                editBarLayout?.let { layout ->
                    val listView = recyclerView
                    layout.animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(300)
                        .setUpdateListener {
                            // While showing, the offset grows from 0 to the full bar height as the
                            // fraction goes from 0 to 1.
                            listView.scrollToOffset((it.animatedFraction * bottomBarHeight).toInt())
                        }
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // view.animate() returns the same ViewPropertyAnimator each time,
                                // so the listener is cleared to keep it from firing again on later
                                // show or hide animations.
                                layout.animate().setListener(null)
                                // 动画结束后，若编辑栏状态与勾选模式不一致则再次同步
                                GestureUtils.getMainHandler().post {
                                    if (isEditBarShown != viewModel.checkModeLive.value) {
                                        animateEditBar(viewModel.checkModeLive.value ?: false)
                                    }
                                }
                            }
                        })
                        .start()
                }
            } else {
                editBarLayout?.let { layout ->
                    val listView = recyclerView
                    // Hiding moves the bar down by the margin dimension, not by its height.
                    // Because isEditBarShown only tests for 0, any nonzero value counts as hidden.
                    layout.animate()
                        .translationY(
                            getDimensionRes(R.dimen.feed_bottom_edit_bar_margin_bottom).toFloat()
                        )
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(300)
                        .setUpdateListener {
                            // The reverse of the show case: the offset shrinks from the bar height
                            // back to 0.
                            listView.scrollToOffset(((1 - it.animatedFraction) * bottomBarHeight).toInt())
                        }
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                layout.animate().setListener(null)
                                // 动画结束后，若编辑栏状态与勾选模式不一致则再次同步
                                GestureUtils.getMainHandler().post {
                                    if (isEditBarShown != viewModel.checkModeLive.value) {
                                        animateEditBar(viewModel.checkModeLive.value ?: false)
                                    }
                                }
                            }
                        })
                        .start()
                }
            }
        }
    }

    /**
     * Returns the lazily built empty state, so the arguments are parsed on the first call.
     */
    override fun getPlaceholderDelegate(): ViewInflatingAdapter<EmptyStateItem.EmptyStateItemId, out RecyclerView.ViewHolder> {
        return emptyState
    }

    /**
     * The non-null read relies on checkModeLive starting at false. The setter uses setValue, so it
     * must run on the main thread.
     */
    override var checkMode: Boolean
        get() = viewModel.checkModeLive.value!!
        set(value) {
            viewModel.checkModeLive.value = value
        }

    /**
     * Counted from the adapter on each read, not taken from checkedCountLive.
     */
    override val checkedCount: Int
        get() = viewModel.checkedItems.size

    /**
     * Ignored outside the history list. After the user confirms, the clear runs in a main-thread
     * scope. On success, check mode is switched off through the parent and the list is set to
     * empty without reloading. On failure, a network-error toast is shown.
     */
    fun onClickClearHistory(view: View) {
        if (viewModel.actionType != ListTabType.HISTORY) return
        AlertDialog.Builder(view.context)
            .setTitle(R.string.clear_read_history_title)
            .setMessage(R.string.clear_read_history_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                    if (viewModel.clearHistory()) {
                        (parentFragment as? CheckableContainer)?.checkMode = false
                        // 清空所有数据了，直接设定为空的列表
                        viewModel.setListWhenAnyItemRemoved(emptyList(), false)
                    } else {
                        toast(R.string.network_error)
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Sends the checked rows' ids to the operation for this list kind: history through the
     * repository, favorites through removeFavorites, likes through likeArticles. Check mode ends
     * only when that operation reports success.
     */
    fun onClickDelete(view: View) {
        withLoadingDialog {
            // The ids are copied into a new list, so the request holds a snapshot even if adapter
            // rows change while it runs.
            val idList = mutableListOf<Long>().apply {
                addAll(viewModel.checkedItems.map { it.id })
            }
            when (viewModel.actionType) {
                ListTabType.HISTORY -> {
                    when (viewModel.sourceType) {
                        MediaType.VIDEO -> viewModel.deleteVideoHistory(idList)
                    }
                }
                ListTabType.FAVOR -> {
                    when (viewModel.sourceType) {
                        MediaType.VIDEO -> removeFavorites(idList)
                    }
                }
                ListTabType.LIKE -> {
                    when (viewModel.sourceType) {
                        MediaType.VIDEO -> likeArticles(idList)
                    }
                }
            }.also { success ->
                if (success) {
                    (parentFragment as? CheckableContainer)?.checkMode = false
                } else {
                    toast(R.string.network_error)
                }
            }
        }
    }

    /**
     * Turns the callback-style favorite call into a suspend function that resumes with the
     * callback's success flag. The callback must fire exactly once: resuming twice throws, and
     * never resuming leaves the caller suspended. requireActivity throws if the fragment is
     * detached when this starts.
     */
    suspend fun removeFavorites(ids: List<Long>): Boolean = suspendCoroutine { continuation ->
        ClaymoreServiceLoader.loadService(ActionApi::class.java).favorArticle(
            FavorParams(
                requireActivity(),
                false,
                ActionSource.FAVORITES_REMOVE,
                ids
            ),
            FeedActionParams(getFragmentIntent()),
            object : ActionCallBack<FavorParams> {
                override fun onFinish(v: FavorParams, success: Boolean) {
                    continuation.resume(success)
                }
            })
    }

    /**
     * Same suspend-over-callback pattern as removeFavorites, using the like action and its stats
     * object.
     */
    suspend fun likeArticles(ids: List<Long>): Boolean = suspendCoroutine { continuation ->
        ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(
            LikeArticleAction(
                requireActivity(),
                false,
                ActionSource.NONE,
                ids,
                false
            ),
            ActionStats(getFragmentIntent(), ""),
            object : ActionCallBack<LikeArticleAction> {
                override fun onFinish(b: LikeArticleAction, success: Boolean) {
                    continuation.resume(success)
                }
            })
    }

    companion object {
        /**
         * A missing or wrongly typed value falls back to HISTORY, but requireArguments still
         * throws when there is no bundle.
         */
        fun parseActionType(f: Fragment): ListTabType {
            return f.requireArguments().get("EXTRA_ACTION_TYPE") as? ListTabType
                ?: ListTabType.HISTORY
        }

        /**
         * A missing or wrongly typed value falls back to VIDEO.
         */
        fun parseSourceType(f: Fragment): MediaType {
            return f.requireArguments().get("EXTRA_SOURCE_TYPE") as? MediaType
                ?: MediaType.VIDEO
        }

        /**
         * Stores both enums in the arguments bundle under the keys that the two parse functions
         * read.
         */
        fun newInstance(
            actionType: ListTabType,
            sourceType: MediaType
        ): ActionFeedFragment {
            val f = ActionFeedFragment()
            f.arguments = bundleOf(
                "EXTRA_ACTION_TYPE" to actionType,
                "EXTRA_SOURCE_TYPE" to sourceType
            )
            return f
        }
    }

    /**
     * Holds the list for one list-kind and source pair. The tag contains both, so log lines from
     * different instances can be told apart.
     */
    class ViewModel(
        val actionType: ListTabType,
        val sourceType: MediaType
    ) : BaseFeedViewModel() {
        override val tag: String = "ActionFeed.ViewModel-$actionType-$sourceType"
        /**
         * Every page, first or later, comes from the repository's non-category feed, keyed by list
         * kind and source.
         */
        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> {
            return getRepositoryOf().loadNonCategoryFeed(
                actionType,
                refresh,
                sourceType,
                null
            )
        }

        /**
         * Only the page name varies with the list kind; position and category stay fixed.
         */
        override fun createFeedParams(): FeedParams {
            val pageName = when (actionType) {
                ListTabType.LIKE -> "click_likes_page_list"
                ListTabType.FAVOR -> "click_favorite"
                ListTabType.HISTORY -> "click_history_page_list"
            }
            return FeedParams(
                position = "mine",
                pageName = pageName,
                categoryName = "content"
            )
        }

        /**
         * An empty page shows the placeholder only when the adapter has no data rows yet, so an
         * empty refresh keeps the rows already shown. The footer is removed so no load-more row
         * sits under the placeholder. hasAnyItemLive follows the page, not the adapter: an empty
         * page over 5 existing rows still posts false.
         */
        override suspend fun onListReplaceItemsSuspend(items: List<Unique>, hasMore: Boolean) {
            if (items.isEmpty()) {
                withContext(ExecutorHolder2.getFastMain()) {
                    if (adapter.dataItems.isNotEmpty()) return@withContext
                    adapter.removeFooter(loadMoreItem)
                    adapter.items = listOf(EmptyStateItem.EmptyStateItemId)
                    listEvent.value = ListUpdate(ChangedState.INSTANCE)
                }
            } else {
                super.onListReplaceItemsSuspend(items, hasMore)
            }
            hasAnyItemLive.postValue(items.isNotEmpty())
        }

        /**
         * Any load failure, whether on refresh or on a later page, reports that there are no
         * items.
         */
        override suspend fun onLoadFail(refresh: Boolean, error: LoadError) {
            super.onLoadFail(refresh, error)
            hasAnyItemLive.postValue(false)
        }

        /**
         * Called on a background thread by the event bus. Only the video favorites list reacts,
         * and only to successful changes that came from a request.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onFavorArticleChange(event: FavorArticleEvent) {
            if (actionType == ListTabType.FAVOR && sourceType == MediaType.VIDEO) {
                if (isCleared()) return
                if (!event.success) return
                if (!event.isFromRequest) return
                val status = event.action.status
                if (status) {
                    viewModelScope.launch {
                        // Only the first favorited id is looked up and inserted.
                        val id = event.action.groupIds[0]
                        // A cache miss adds nothing. Otherwise the row is built and inserted in a
                        // main-thread scope.
                        ClaymoreServiceLoader.loadService(DetailApi::class.java).getCachedFeedBeanByGroupId(id)?.also { feed ->
                            CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                                val item = createItem(feed)
                                if (item != null) {
                                    // A feed already in the list is refreshed in place instead of
                                    // being added twice.
                                    if (containsItemId(feed.groupId)) {
                                        updateItemAndSwap(item)
                                    } else {
                                        addItem(item)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // An unfavorite removes every id in the event, not only the first one.
                    CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                        removeItemsSuspend(event.action.groupIds)
                    }
                }
            }
        }

        /**
         * Only removals are handled here; a new like is never inserted into this list.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        fun onLikeArticleChange(event: LikeArticleEvent) {
            if (actionType == ListTabType.LIKE && sourceType == MediaType.VIDEO) {
                if (isCleared()) return
                if (!event.success) return
                if (!event.isFromRequest) return
                if (!event.action.status) {
                    CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                        removeItemsSuspend(event.action.groupIds)
                    }
                }
            }
        }

        /**
         * Created on first use; only clearHistory and deleteVideoHistory use it.
         */
        private val repository by lazy { HistoryFeedRepository() }

        /**
         * Starting at false lets the checkMode getter's non-null read hold from the start.
         */
        val checkModeLive = MutableLiveData(false)
        /**
         * Updated by the fragment whenever the checked-count event is posted.
         */
        val checkedCountLive = MutableLiveData(0)
        /**
         * Set with postValue in the load callbacks and exposed to the container as hasAnyItem.
         */
        val hasAnyItemLive = MutableLiveData(false)

        init {
            registerEventBus()
            getRepositoryOf().lvSyncDoState =
                getRepositoryOf().lvSyncDoState || actionType == ListTabType.HISTORY && sourceType == MediaType.VIDEO
        }

        /**
         * Returns the same object it was given, so the result is never null. Checkable rows start
         * unchecked and show their checkbox only if check mode is already on; postValue applies
         * both later on the main thread.
         */
        fun createItem(it: Unique): Unique? {
            return it.apply {
                if (this is ICheckItem) {
                    isChecked.postValue(false)
                    isCheckVisible.postValue(checkModeLive.value)
                }
            }
        }

        /**
         * Every loaded row passes through createItem, so pages loaded during check mode arrive
         * with their checkboxes visible.
         */
        override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
            return super.extractPageItems(pageData, refresh).mapNotNull { createItem(it) }
        }

        /**
         * Uses setValue, so it must be called on the main thread. The event post triggers the
         * fragment's recount, which gives 0 because every row was just unchecked.
         */
        fun setItemsCheckable(checkable: Boolean) {
            adapter.items.filterIsInstance<ICheckItem>().forEach {
                it.isCheckVisible.setValue(checkable)
                it.isChecked.setValue(false)
            }
            LiveEventBus.get<Any>("EVENT_FEED_CHECKED_COUNT_CHANGED").post(Unit)
        }

        /**
         * Recomputed on each read by scanning all adapter rows, so its size is the current number
         * of checked rows.
         */
        val checkedItems: List<ICheckItem>
            get() = adapter.items.filterIsInstance(ICheckItem::class.java).filter {
                it.isChecked.value!!
            }

        /**
         * Runs the repository clear in the main-thread context and reduces its result to a success
         * flag.
         */
        internal suspend fun clearHistory(): Boolean {
            return withContext(ExecutorHolder2.getFastMain()) {
                when (sourceType) {
                    MediaType.VIDEO -> repository.clearVideoHistory()
                }.isSuccess
            }
        }

        /**
         * Removes the rows locally only after the repository reports success, so a failed delete
         * leaves the list as it was.
         */
        internal suspend fun deleteVideoHistory(idList: List<Long>): Boolean {
            return repository.deleteVideoHistory(idList).isSuccess.also { success ->
                if (success) {
                    AppLogger3.INSTANCE.logDebug(tag) { "deleteVideoHistory($idList)" }
                    CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                        removeItemsSuspend(idList)
                    }
                }
            }
        }

        /**
         * Ignores modelClass and always builds this ViewModel. The unchecked cast holds because
         * the viewModels delegate requests exactly this type.
         */
        class ViewModelFactory(
            private val actionType: ListTabType,
            private val sourceType: MediaType
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    actionType,
                    sourceType
                ) as T
            }
        }
    }
}
