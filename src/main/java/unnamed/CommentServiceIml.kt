package unnamed

import android.net.Uri
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.RichContentBean

/** Outcome of a comment request. */
enum class ApiStatus {
    SUCCESS,
    FAILED,
    SENSITIVE_WORDS
}

/**
 * Sends comments for the comment input dialog through CommentActionHelper.
 */
object CommentServiceIml {

    class Result(val status: ApiStatus, val data: CommentBean?, val errorMsg: String?)

    /**
     * Posts text (with its rich contents) to groupId/itemId, as a reply to replyId when that is
     * positive, with the first of images as its picture. commentType is not sent.
     */
    suspend fun createComment(
        groupId: Long,
        itemId: Long,
        commentType: String?,
        text: CharSequence,
        richContents: List<RichContentBean>,
        replyId: Long,
        images: Array<Uri>?
    ): Result {
        val (comment, errorMsg) = CommentActionHelper.sendComment(
            groupId, itemId, replyId, text, richContents, images?.firstOrNull()?.toString()
        )
        return Result(if (comment != null) ApiStatus.SUCCESS else ApiStatus.FAILED, comment, errorMsg)
    }
}
