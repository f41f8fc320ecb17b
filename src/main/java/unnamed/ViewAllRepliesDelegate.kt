package unnamed

import com.bytedance.common.bean.base.Unique

/**
 * The "view all replies" row that follows the loaded replies of a comment.
 */
class ViewAllRepliesDelegate {

    /**
     * The row under comment parentCommentId of groupId/itemId; offset is where its further
     * replies start. Its id is the negated parent id, so it never equals a comment id.
     */
    class CommentItem(
        val parentCommentId: Long,
        val groupId: Long,
        val itemId: Long,
        val mediaId: Long,
        val offset: Int
    ) : Unique {
        override val id: Long get() = -parentCommentId

        fun getEncodedId(): Long = parentCommentId
    }
}
