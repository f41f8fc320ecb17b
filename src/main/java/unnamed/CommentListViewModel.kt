/*
 * Backs a comment list. Pages come from the repository through loadPage, and extractPageItems
 * flattens each page into top-level comment holders, their loaded replies and a view-all-replies
 * row where replies remain. The base list model then shows these items in the adapter. Event bus
 * subscribers keep the list in step with comments that are added, removed or liked elsewhere,
 * changing adapter items and the count header from background threads or from coroutines launched
 * in viewModelScope. commentIndex, hasBuzzComment and buzzCommentId carry over from page to page.
 */
package unnamed

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.item.ILikeCommentItem
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.item.ICommentItem
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * groupId and itemId decide which events apply: the insert, delete and count handlers ignore
 * events for any other group and item pair.
 */
open class CommentListViewModel(
    private val groupId: Long,
    private val itemId: Long,
    private val mediaId: Long,
    private val highlightCommentId: Long,
    private val highlightReplyId: Long,
    private var openCommentDetail: Boolean = false,
    val commentCount: MutableLiveData<Int>,
    private val showLoadMoreButton: Boolean = false,
    private val loadCommentBatchCount: Int,
    private val showTitle: Boolean = false
) : ListViewModel() {

    private val repository = CommentRepository()

    /**
     * A local boolean preference forces style 1; otherwise the style comes from the comment
     * config, and is 0 when that gives nothing.
     */
    private val commentStyle = if (PrefsUtils.getBoolean("useNewCommentStyle", false))
        1 else ClaymoreServiceLoader.loadService(SettingApi::class.java).commentSetting.getCommentConfig()?.commentStyle ?: 0
    /**
     * The local preference forces true; otherwise the config value is used, and false when it
     * gives nothing.
     */
    private val shareOutside = if (PrefsUtils.getBoolean("commentShareOutside", false))
        true else ClaymoreServiceLoader.loadService(SettingApi::class.java).commentSetting.getCommentConfig()?.shareOutside ?: false

    /**
     * Starts at -1 so the first top-level comment gets index 0. extractPageItems never resets it,
     * even on refresh, so numbering continues across pages until setCommentIndex changes it.
     */
    private var commentIndex = -1
    private var hasBuzzComment = false
    /**
     * Holds the list index (data.index) of the last buzz comment seen, not its commentId, and
     * stays -1 until one appears.
     */
    private var buzzCommentId = -1

    override val tag: String = "CommentListViewModel"
    override var refreshing: Boolean = true
    /**
     * When no load-more button is shown, binding any row other than the empty state or the footer
     * requests the next page, so scrolling loads on its own.
     */
    override val adapter = ListAdapter(onItemBound = { viewHolder: RecyclerView.ViewHolder ->
        if (!showLoadMoreButton) {
            if (viewHolder.itemId != EmptyStateItem.EmptyStateItemId.id && viewHolder.itemId != loadMoreItem.id) {
                loadNextPage(true)
            }
        }
    }).apply {
        // Without stable ids, viewHolder.itemId would be RecyclerView.NO_ID, and the bind callback
        // could not tell the footer and empty state from other rows.
        setHasStableIds(true)
    }
    override val loadMoreItem: LoadMoreDelegate.LoadMoreFooter =
        object : LoadMoreDelegate.LoadMoreFooter() {
            // Computed on each read, so the footer shows the placeholder while the list holds no
            // comment owned by the user, and is empty once it does.
            override val footerText: String get() {
                return if (!hasOwnComment()) getStringRes(R.string.comment_placeholder_has_buzzcomment) else ""
            }
        }

    init {
        // Registration is needed for the @Subscribe handlers below to receive add, delete and like
        // events.
        registerEventBus()
    }

    fun setCommentIndex(index: Int) {
        commentIndex = index
    }

    fun getCommentIndex(): Int {
        return commentIndex
    }

    fun getCommentStyle() = commentStyle

    fun getHighlightCommentId() = highlightCommentId

    fun getHighlightReplyId() = highlightReplyId

    fun getRepository() = repository

    fun isHasBuzzComment() = hasBuzzComment

    fun isShowLoadMoreButton() = showLoadMoreButton

    fun isOpenCommentDetail() = openCommentDetail

    fun isShareOutside() = shareOutside

    fun getGroupId() = groupId

    fun getItemId() = itemId

    fun getMediaId() = mediaId

    fun getBuzzCommentId() = buzzCommentId

    fun hasOwnComment() = adapter.dataItems.any { it is ICommentItem && it.isCommentOwner }

    /**
     * Reads the page in order and treats a bean with a positive replyToCommentId as a reply to the
     * last top-level bean before it; items that are not CommentBean are dropped. Example: [A with
     * replyCount 5, r1, r2, B] gives A, r1 (subIndex 0), r2 (subIndex 1), a view-all-replies row
     * for A because 5 > 2, then B.
     */
    override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> {
        val result = mutableListOf<Unique>()
        var subIndex = 0
        var replyCount = 0
        var parentBean: CommentBean? = null
        pageData.items.forEachIndexed { index, data ->
            if (data is CommentBean) {
                if (data.replyToCommentId > 0) {
                    // subIndex numbers replies from 0 under each parent and is reset when the next
                    // top-level comment arrives.
                    data.subIndex = subIndex++
                    result.add(BaseCommentDataHolder(mediaId, data).apply {
                        this.moreClickable = false
                    })
                    replyCount++
                    val next = pageData.items.getOrNull(index + 1)
                    // After the last loaded reply of a parent, offer the replies that were not loaded
                    if ((next == null || next is CommentBean && next.replyToCommentId <= 0) && parentBean != null) {
                        if (parentBean!!.replyCount > replyCount) {
                            result.add(
                                ViewAllRepliesDelegate.CommentItem(
                                    parentBean!!.commentId, groupId, itemId, mediaId, 0
                                )
                            )
                        }
                    }
                } else {
                    // Pre-increment carries the numbering on from earlier pages.
                    data.index = ++commentIndex
                    if (data.isBuzzComment()) {
                        buzzCommentId = data.index
                        hasBuzzComment = true
                    }
                    result.add(BaseCommentDataHolder(mediaId, data).apply {
                        // A comment is highlighted only when the detail view is not open, a
                        // comment id is given, no reply id is given, and the ids match.
                        isHighlightComment = !openCommentDetail && highlightCommentId > 0 && highlightReplyId <= 0 && highlightCommentId == data.commentId
                        moreClickable = false
                    })
                    parentBean = data
                    subIndex = 0
                    replyCount = 0
                }
            }
        }
        return result
    }

    override suspend fun onListReplaceItemsSuspend(data: List<Unique>, hasMore: Boolean) {
        // The count header is added before the base class replaces the items, both inside the same
        // withContext block; the header takes commentCount's current value, or 0 when it is unset.
        withContext(ExecutorHolder2.fastMain) {
            if (showTitle) {
                adapter.addHeaderInTheEnd(CommentCountItem(commentCount.value
                        ?: 0), true)
            }
            super.onListReplaceItemsSuspend(data, hasMore)
        }
    }

    /** The list's own bean of the comment with this id, or null when the list does not hold it. */
    fun findComment(comment: CommentBean): CommentBean? =
        (adapter.items.firstOrNull { item ->
            item is BaseCommentDataHolder && item.commentBean.commentId == comment.commentId
        } as? BaseCommentDataHolder)?.commentBean

    /**
     * Returns a top-level comment itself. For a reply, it returns the parent's bean from the
     * adapter, or null when that parent is not loaded.
     */
    open fun findParentBean(comment: CommentBean): CommentBean? {
        if (comment.replyToCommentId <= 0) {
            return comment
        }
        val parent = adapter.items.firstOrNull { item ->
            item is BaseCommentDataHolder && item.commentBean.commentId == comment.replyToCommentId
        }
        return (parent as? BaseCommentDataHolder)?.commentBean
    }

    /**
     * Each request carries the same batch size and highlight ids, and passes refresh through.
     */
    override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> {
        return repository.loadComments(refresh, groupId, itemId, mediaId, loadCommentBatchCount, highlightCommentId, highlightReplyId)
    }

    /**
     * Works on a copy of the items. Each Unique whose id is in ids is dropped and reported to
     * onItemRemove once, and items that are not Unique are kept. The copy goes to
     * setListWhenAnyItemRemoved even when nothing matched, and the result says whether anything
     * was removed.
     */
    override suspend fun removeItemsSuspend(
        ids: List<Long>,
        onItemRemove: ((Unique) -> Unit)?
    ): Boolean {
        var removed = false
        val items = adapter.items.toMutableList().apply {
            removeAll { item ->
                (item as? Unique)?.let { unique ->
                    ids.contains(unique.id).also {
                        if (it) {
                            removed = true
                            onItemRemove?.invoke(unique)
                        }
                    }
                } ?: false
            }
        }
        setListWhenAnyItemRemoved(items, false)
        return removed
    }

    /**
     * Runs on an event bus background thread. For a matching group and item, the count header
     * rises by one whichever branch the insert takes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCommentAddEvent(event: CommentAddEvent) {
        insertCommentToList(event)
        updateCommentCount(event.getGroupId(), event.getItemId(), 1)
    }

    @WorkerThread
    open fun insertCommentToList(event: CommentAddEvent) {
        if (event.getGroupId() == groupId && event.getItemId() == itemId) {
            event.getCommentBean().let { commentBean ->
                if (commentBean.replyToCommentId <= 0) {
                    addItem(BaseCommentDataHolder(mediaId, commentBean))
                } else {
                    viewModelScope.launch {
                        val i = adapter.items.indexOfFirst {
                            it is BaseCommentDataHolder && it.commentBean.commentId == commentBean.replyToCommentId
                        }
                        if (i > -1 && i < adapter.items.size) {
                            (adapter.items[i] as? BaseCommentDataHolder)?.replyCount?.let { replyCount ->
                                replyCount.value = (replyCount.value ?: 0) + 1
                            }
                            addItemAt(i + 1, BaseCommentDataHolder(mediaId, commentBean))
                        } else {
                            addItem(BaseCommentDataHolder(mediaId, commentBean))
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCommentDeleteEvent(event: CommentRemovedEvent) {
        // Lowers the count by the size of the returned set, which also holds cascaded replies and
        // view-all rows. Example: one comment with two loaded replies and a view-all row gives 4.
        val size = deleteCommentFromList(event).size
        updateCommentCount(event.groupId, event.itemId, -size)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLikeComment(event: LikeCommentEvent) {
        // Skipped while a page is loading, and when the event reports a successful request result.
        if (loadingLiveData.value == true) return
        if (event.isFromRequest && event.success) return
        adapter.dataItems.filterIsInstance<ILikeCommentItem>().firstOrNull {
            it.getCommentId() == event.action.getComment().commentId
        }?.apply {
            // Like state, like count and the liker list all follow status. The count is clamped at
            // 0, so unliking at a count of 0 keeps 0.
            val status = event.action.status
            getCommentIsLiked().set(status)
            // The comment's own like state, which the next tap reads to like or take back.
            event.action.comment.userLike = if (status) 1 else 0
            getCommentLikeCount().set(run {
                val count = if (status) {
                    getCommentLikeCount().get() + 1
                } else {
                    getCommentLikeCount().get() - 1
                }
                count.coerceAtLeast(0)
            })
            if (this is BaseCommentMainItem.CommentItemData) {
                val accountInfo = ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()
                if (accountInfo != null) {
                    // Main comment items put the current account first among the likers on a like,
                    // and remove it by userId on an unlike. Nothing changes when getAccountInfo
                    // returns null.
                    val sub = (replies.value ?: emptyList()).toMutableList()
                    if (status) {
                        sub.add(0, accountInfo.toUserLiteBean())
                    } else {
                        sub.removeAll {
                            it.userId == accountInfo.userId
                        }
                    }
                    // postValue is used because this handler runs on a background thread.
                    this.replies.postValue(sub)
                }
            }
        }
    }

    @WorkerThread
    internal fun updateCommentCount(groupId: Long, itemId: Long, updateCount: Int) {
        // The qualified names are needed because the parameters shadow the fields of the same
        // names.
        if (this@CommentListViewModel.groupId == groupId && this@CommentListViewModel.itemId == itemId) {
            (adapter.items.firstOrNull {
                it is CommentCountItem
            } as? CommentCountItem)?.apply {
                // Adds updateCount to the current value, or to 0 when there is none, clamps at 0
                // and posts from the worker thread.
                count.postValue(((count.value ?: 0) + updateCount).coerceAtLeast(0))
            }
        }
    }

    @WorkerThread
    open fun deleteCommentFromList(event: CommentRemovedEvent): Set<Long> {
        if (event.groupId == groupId && event.itemId == itemId) {
            val deletedIds = mutableSetOf<Long>()
            deletedIds.addAll(event.comments.map {
                it.commentId
            })
            event.comments.forEach { comment ->
                adapter.items.forEach { item ->
                    if (item is BaseCommentDataHolder) {
                        if (item.commentBean.replyToCommentId == comment.commentId) {
                            deletedIds.add(item.id)
                        }
                    }
                    if (item is ViewAllRepliesDelegate.CommentItem) {
                        if (item.getEncodedId() == comment.commentId) {
                            deletedIds.add(item.id)
                        }
                    }
                }
            }
            // Launched, so each parent's replyCount drops by one per deleted reply, clamped at 0,
            // and the rows are removed only after the ids have been returned.
            viewModelScope.launch {
                event.comments.forEach { comment ->
                    adapter.items.forEach { item ->
                        if (item is BaseCommentDataHolder) {
                            if (item.getCommentId() == comment.replyToCommentId) {
                                item.replyCount.value = ((item.replyCount.value
                                        ?: 0) - 1).coerceAtLeast(0)
                            }
                        }
                    }
                }
                val ids = deletedIds.toList()
                removeItemsSuspend(ids)
            }
            return deletedIds
        }
        return mutableSetOf()
    }

    /**
     * Gathers, in list order, the beans of the given comment and of rows whose replyToCommentId is
     * that comment's id.
     */
    fun findMatchingItems(comment: CommentBean): List<CommentBean> {
        val list = adapter.items
        var result = ArrayList<CommentBean>()
        list.forEach { item ->
            var bean: CommentBean? = null
            if (item is BaseCommentMainItem.CommentItemData && item.id == comment.commentId) {
                bean = item.commentBean
            } else if (item is BaseCommentDataHolder && (item.id == comment.commentId
                        || item.commentBean.replyToCommentId == comment.commentId)) {
                bean = item.commentBean
            } else if (item is BaseCommentDataHolder && (item.id == comment.commentId
                        || item.commentBean.replyToCommentId == comment.commentId)) {
                bean = item.commentBean
            }
            bean?.let { result.add(it) }
        }
        return result
    }

    /**
     * Carries the constructor arguments, with the comment count as a plain Int.
     */
    class ViewModelFactory(
        private val groupId: Long,
        private val itemId: Long,
        private val mediaId: Long,
        private val highlightCommentId: Long,
        private val highlightReplyId: Long,
        private val openCommentDetail: Boolean,
        private val commentCount: Int,
        private val showLoadMoreButton: Boolean,
        private val loadCommentBatchCount: Int,
        private val showTitle: Boolean
    ) :
            ViewModelProvider.Factory {
        /**
         * modelClass is not read. Each call builds a new CommentListViewModel with a fresh
         * MutableLiveData holding commentCount.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CommentListViewModel(groupId, itemId, mediaId, highlightCommentId, highlightReplyId, openCommentDetail, MutableLiveData(commentCount), showLoadMoreButton, loadCommentBatchCount, showTitle) as T
        }
    }
}
