/*
 * Drives the paged list on the detail screen of one comment. A refresh loads the comment with its
 * hot replies and replies, and load-more appends further replies. Each refresh response is turned
 * into list holders that carry section labels, dividers, a running sub-index and a highlight flag.
 * The observable reply count is set from the server and adjusted by add and remove events, and
 * each change relabels the replies header and toggles the comment's expanded state.
 * ListLoadedEvent is posted on the EventBus after every load, whether it succeeds or fails.
 */
package unnamed

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The superclass gets a placeholder comment count of -1 and a fixed batch size of 20 per page.
 */
class CommentDetailListViewModel(
    val commentId: Long,
    groupId: Long,
    itemId: Long,
    mediaId: Long,
    private val from: String,
    //详情页的跳转回复id，用于高亮等
    highlightReplyId: Long,
    //详情的总回复数量
    replyCount: Int,
    private val enableDivider: Boolean,
) : CommentListViewModel(
    groupId,
    itemId,
    mediaId,
    0L,
    highlightReplyId,
    commentCount = MutableLiveData(-1),
    loadCommentBatchCount = 20
) {

    private val TAG = "CommentDetailListViewModel"

    private val topRepliesLabel: String = getStringRes(R.string.top_replies)
    /**
     * Starts from the count passed in, is overwritten by the server's count on each successful
     * refresh, and is changed by updateReplyCount.
     */
    val replyCount = ObservableInt(replyCount)

    /**
     * Set from the article of the last refresh response.
     */
    var pageCursor: Article? = null
        private set
    /**
     * Running counter that is written into each holder's subIndex.
     */
    private var nextIndex = 0
    /**
     * False until a page reports replyHasMore, so load-more stays off before the first successful
     * load.
     */
    private var hasMoreReplies: Boolean = false

    var commentLiveData = MutableLiveData<CommentBean?>()
        private set

    init {
        // Each count change gives the replies header (the first holder with a non-empty label
        // other than the top-replies label) the new replyLabel text, and updates the comment
        // item's expanded flag.
        this.replyCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // If the sender is not an ObservableInt, the count is treated as 0, which
                // collapses the comment item.
                val count = (sender as? ObservableInt)?.get() ?: 0
                viewModelScope.launch {
                    //刷新回复
                    adapter.items
                        .filterIsInstance<BaseCommentDataHolder>()
                        .firstOrNull { !it.label.value.isNullOrEmpty() && it.label.value != topRepliesLabel }
                        ?.label?.postValue(replyLabel)
                    //刷新评论
                    adapter.items
                        .filterIsInstance<CommentItemData>()
                        .firstOrNull()?.expanded?.postValue(enableDivider && count > 0)
                }
            }
        })
    }

    /**
     * The superclass returns the ids it removed. The count drops by that many; for example,
     * removing 2 replies passes -2, and negative updates are applied whenever the group and item
     * match. The first remaining non-comment holder with an empty label then gets the replies
     * label.
     */
    override fun deleteCommentFromList(event: CommentRemovedEvent): Set<Long> {
        return super.deleteCommentFromList(event).apply {
            updateReplyCount(event.groupId, event.itemId, null, -size)
            adapter.items.firstOrNull {
                it is BaseCommentDataHolder
                        && it !is CommentItemData
                        && it.label.value.isNullOrEmpty()
                        && !this.contains(it.id)
            }?.let { (it as? BaseCommentDataHolder)?.label?.postValue(replyLabel) }
        }
    }

    override fun isLoadMoreEnabled(): Boolean = hasMoreReplies

    /**
     * Refresh and load-more use the same repository call, and only the refresh flag differs. Any
     * message other than "success", or a response of another type, gives an empty page.
     */
    override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> =
        getRepository().loadCommentDetail(refresh, getGroupId(), getItemId(), getMediaId(), commentId, getHighlightReplyId(), from)
            .run {
                val pageData: PageData<Unique> = if (refresh) {
                    (data as? CommentDetailResponse)?.takeIf { message == "success" }?.let {
                        commentLiveData.postValue(it.comment)
                        it.comment?.let { comment -> replyCount.set(comment.replyCount) }
                        hasMoreReplies = it.replyHasMore == true
                        // On refresh, the whole response is wrapped as the single page item so
                        // that extractPageItems can unpack the comment, hot replies and replies
                        // from it.
                        PageData(listOf(it), it.replyHasMore, it.replyCursor)
                    } ?: PageData(emptyList())
                } else {
                    (data as? CommentDetailResponse)?.takeIf { message == "success" }?.let {
                        val items = ArrayList<Unique>().apply {
                            // On load-more, only the plain reply list is kept.
                            it.reply?.let { items -> addAll(items) }
                        }
                        hasMoreReplies = it.replyHasMore == true
                        PageData(items, it.replyHasMore, it.replyCursor)
                    } ?: PageData(emptyList())
                }
                PageResponse(pageData, message, errorMsg)
            }

    override suspend fun extractPageItems(
        pageData: PageData<out Unique>,
        refresh: Boolean
    ): List<Unique> {
        // A refresh builds the list in this order: the comment item, then hot replies, then
        // replies. A later page only wraps each CommentBean in a holder, with no labels.
        val buffer = if (refresh) {
            (pageData.items.getOrNull(0) as? CommentDetailResponse)?.let {
                ArrayList<Unique>().apply {
                    pageCursor = it.article
                    it.comment?.let { first ->
                        first.index = if (getCommentIndex() > -1) getCommentIndex() else 0
                        add(
                            CommentItemData(
                                getMediaId(),
                                it.comment!!,
                                it.likes,
                                it.article
                            ).apply {
                                setShowMore(false)
                                // The comment item shows as expanded only when dividers are
                                // enabled and at least one reply exists.
                                expanded.postValue(enableDivider && this@CommentDetailListViewModel.replyCount.get() > 0)
                            }
                        )
                    }
                    it.hotReply?.let { list ->
                        addAll(list.mapIndexed { index, item ->
                            BaseCommentDataHolder(getMediaId(), item).apply {
                                // Only the first hot reply gets the top-replies label, and only
                                // the first plain reply gets the count label. This is how the
                                // replies header is later found.
                                if (index == 0) label.postValue(topRepliesLabel)
                            }
                        })
                    }
                    it.reply?.let { list ->
                        addAll(list.mapIndexed { index, item ->
                            BaseCommentDataHolder(getMediaId(), item).apply {
                                if (index == 0) label.postValue(replyLabel)
                            }
                        })
                    }
                }
            } ?: ArrayList()
        } else {
            ArrayList<Unique>().apply {
                addAll(pageData.items.filterIsInstance<CommentBean>().map {
                    BaseCommentDataHolder(getMediaId(), it)
                })
            }
        }

        // The counter restarts on refresh, so the first holder of a refreshed list gets subIndex
        // 0.
        if (refresh) nextIndex = 0
        buffer.forEach {
            (it as? BaseCommentDataHolder)?.let { holder ->
                holder.showDivider = true
                // nextIndex is reset only on refresh, so subIndex keeps counting across pages. A second page
                // of 20 starts at 20 or later.
                holder.commentBean.subIndex = nextIndex++
                if (getHighlightReplyId() > 0 &&
                    holder.commentBean.hasReplyToComment() &&
                    getHighlightReplyId() == holder.commentBean.commentId
                )
                    // A holder is highlighted only when the highlight id is positive, the bean
                    // replies to a comment, and its commentId matches that id.
                    holder.highlighted = true
            }
        }
        return buffer
    }

    override fun insertCommentToList(event: CommentAddEvent) {
        val commentBean = event.commentBean
        // The count update is attempted for every added comment, and updateReplyCount itself
        // decides whether it applies. Comments that are not replies (replyToCommentId <= 0) then
        // stop here without entering the list.
        updateReplyCount(event.groupId, event.itemId, commentBean, 1)
        if (commentBean.replyToCommentId <= 0) return

        viewModelScope.launch {
            val items = adapter.items

            //更新上条非空的回复
            val index = items.indexOfFirst {
                it is BaseCommentDataHolder
                        && !it.label.value.isNullOrEmpty()
                        && it.label.value != topRepliesLabel
            }
            // With index -1, getOrNull returns null, so no label is cleared.
            items.getOrNull(index)
                .let { (it as? BaseCommentDataHolder)?.label?.postValue(null) }

            // The new reply takes the header's position and its label, so it shows at the top of
            // the replies section. If neither a header nor a comment item exists, nothing is
            // inserted.
            if (index > -1) addItemAt(index,
                BaseCommentDataHolder(getMediaId(), commentBean)
                    .apply { this.label.postValue(replyLabel) }
            )
            else {
                //没有带标签的回复时，添加在评论之后
                val commentIndex = items.indexOfFirst { it is CommentItemData }
                if (commentIndex > -1) addItemAt(commentIndex + 1,
                    BaseCommentDataHolder(getMediaId(), commentBean)
                        .apply { this.label.postValue(replyLabel) }
                )
            }
        }
    }

    override suspend fun onListReplaceItemsSuspend(data: List<Unique>, hasMore: Boolean) {
        super.onListReplaceItemsSuspend(data, hasMore)

        //判断要高亮的回复是否找得到
        if (getHighlightReplyId() > 0) {
            // After the list is replaced, a highlight id that matches no reply in the new data
            // sets the comment-deleted message.
            data.find {
                it is BaseCommentDataHolder
                        && it.commentBean.hasReplyToComment()
                        && it.commentBean.commentId == getHighlightReplyId()
            } ?: run { msg.value = getStringRes(R.string.comment_has_been_deleted) }
        }
    }

    /**
     * For example, a count of 0 gives the plain reply string, and a count of 12 gives x_replies
     * with the formatted 12.
     */
    val replyLabel: String get() = if (replyCount.get() > 0) getStringRes(R.string.x_replies, NumberFormatter.format(replyCount.get())) else getStringRes(R.string.reply)

    override val tag: String = TAG

    /**
     * Updates apply only to this group and item. Negative updates always apply, and positive ones
     * need a comment that replies to commentId; an update of 0 changes nothing. The result is
     * clamped at 0, so a count of 1 with an update of -3 becomes 0.
     */
    fun updateReplyCount(groupId: Long, itemId: Long, comment: CommentBean?, updateCount: Int) {
        if (getGroupId() == groupId && getItemId() == itemId &&
            (updateCount < 0 || (updateCount > 0 && comment != null && comment.replyToCommentId == commentId))
        )
            replyCount.set(Math.max(replyCount.get() + updateCount, 0))
    }

    override suspend fun onLoadSuccessSuspend(data: PageData<out Unique>, refresh: Boolean) {
        super.onLoadSuccessSuspend(data, refresh)
        // The event is posted after the superclass has handled the loaded page, with true for
        // success and the refresh flag.
        EventBus.getDefault().post(ListLoadedEvent(true, refresh))
    }

    override suspend fun onLoadFail(refresh: Boolean, error: LoadError) {
        super.onLoadFail(refresh, error)
        // The event is posted with false on failure, so listeners learn about failed loads as
        // well.
        EventBus.getDefault().post(ListLoadedEvent(false, refresh))
    }

    /**
     * Passes the constructor arguments through unchanged. create ignores modelClass and casts the
     * new CommentDetailListViewModel to T.
     */
    class CommentDetailViewModelFactory(
        private val commentId: Long,
        private val groupId: Long,
        private val itemId: Long,
        private val mediaId: Long,
        private val from: String,
        //详情页的跳转回复id，用于高亮等
        private val highlightReplyId: Long,
        //详情的总回复数量
        private val replyCount: Int,
        private val enableDivider: Boolean,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CommentDetailListViewModel(
                commentId,
                groupId,
                itemId,
                mediaId,
                from,
                highlightReplyId,
                replyCount,
                enableDivider
            ) as T
        }
    }
}
