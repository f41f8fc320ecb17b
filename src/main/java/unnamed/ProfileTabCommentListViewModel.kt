package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

/**
 * The comments a user wrote, for the comment tab of that user's profile: newest first or ranked,
 * and shown only while the user lets the homepage show them (always to the owner).
 */
class ProfileTabCommentListViewModel(
    private val profileUserId: Long,
    private var showCommentInHomepage: Boolean,
    commentCount: Int
) : CommentListViewModel(
    0L,
    0L,
    profileUserId,
    0L,
    0L,
    commentCount = MutableLiveData(commentCount),
    loadCommentBatchCount = 20
) {

    private val rankByRecent = MutableLiveData(false)

    fun getProfileUserId(): Long = profileUserId

    fun isShowCommentInHomepage(): Boolean = showCommentInHomepage

    fun setShowCommentInHomepage(show: Boolean) {
        showCommentInHomepage = show
    }

    /** true lists the newest comments first, false the ranked order. */
    fun getRankByRecent(): MutableLiveData<Boolean> = rankByRecent

    private val sortByTrend: LiveData<Boolean> = Transformations.map(rankByRecent) { it != true }
    private val headerVisible = MutableLiveData(true)
    private val sortDisabled = MutableLiveData(false)
    private val title = MutableLiveData<String>()

    /** The header's sort label: the ranked order unless the newest come first. */
    fun getSortByTrend(): LiveData<Boolean> = sortByTrend

    fun getHeaderVisible(): LiveData<Boolean> = headerVisible

    fun getSortDisabled(): LiveData<Boolean> = sortDisabled

    fun getTitle(): LiveData<String> = title

    /** Empties the list and starts the next load from the first page. */
    fun resetData() {
        getRepository().cursor = 0L
        clearList()
    }

    /** The owner's new name goes onto the owner's comments in the list. */
    fun updateUserName(name: String?) {
        adapter.items.forEach {
            if (it is BaseCommentDataHolder && it.commentBean.userId == profileUserId) {
                it.commentBean.userName = name
            }
        }
        notifyAllChanged()
    }

    override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<out Unique> {
        if (refresh) getRepository().cursor = 0L
        return getRepository().loadUserComment(20, if (rankByRecent.value == true) 1 else 0, profileUserId)
    }

    override suspend fun extractPageItems(pageData: PageData<out Unique>, refresh: Boolean): List<Unique> =
        pageData.items.filterIsInstance<CommentBean>().map {
            CommentListItem.CommentItemData(profileUserId, it, it.articleData?.let { a ->
                Article(a.groupId, a.itemId, a.title, a.description, a.articleClass, articleSubClass = a.articleSubClass, feedBean = a)
            })
        }

    class Factory(
        private val profileUserId: Long,
        private val showCommentInHomepage: Boolean,
        private val commentCount: Int
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileTabCommentListViewModel(profileUserId, showCommentInHomepage, commentCount) as T
        }
    }
}
