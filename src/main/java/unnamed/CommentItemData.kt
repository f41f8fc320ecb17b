package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.CommentBean

/**
 * The comment at the top of the detail page, with the users who liked it and its article.
 */
class CommentItemData(
    pageMinor: Long,
    commentBean: CommentBean,
    val likes: List<UserInfo2>?,
    val article: Article?
) : BaseCommentDataHolder(pageMinor, commentBean) {

    /** Whether the comment shows as expanded over its replies. */
    val expanded = MutableLiveData(false)

    /** Whether the comment's more button can be tapped. */
    fun setShowMore(show: Boolean) {
        moreClickable = show
    }
}
