package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.bean.base.Unique

/**
 * The "view all replies" row that follows the loaded replies of a comment; a tap hands its item
 * to onClick.
 */
class ViewAllRepliesDelegate(
    val commentCount: LiveData<Int>,
    onClick: (CommentItem) -> Unit
) : ItemAdapterDelegate<ViewAllRepliesDelegate.CommentItem, View>(
    R.layout.comment_list_load_more_item,
    { holder -> holder.binding = holder.itemView },
    { holder, item, _ -> holder.itemView.setOnClickListener { onClick(item) } },
    null,
    null
) {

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
