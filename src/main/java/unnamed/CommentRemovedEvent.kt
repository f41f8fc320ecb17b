package unnamed

import com.bytedance.common.bean.CommentBean

/**
 * Posted when comments of the article groupId (video itemId) are removed; comments are the removed ones.
 */
class CommentRemovedEvent(val groupId: Long, val itemId: Long, val comments: List<CommentBean>) {
    val commentIds: List<Long> get() = comments.map { it.commentId }
}
