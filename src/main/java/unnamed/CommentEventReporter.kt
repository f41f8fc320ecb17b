package unnamed

import android.content.Intent
import android.os.Bundle
import com.bytedance.common.bean.CommentBean

/**
 * The comment input dialog's events: the dialog opened (rt_write_comment) and a comment sent from
 * it (rt_submit_comment). Each carries the dialog position, the level (1 for a reply, with
 * to_comment_id) and the dialog's arguments.
 */
object CommentEventReporter {

    fun reportWriteComment(position: String, replyComment: CommentBean?, args: Bundle?, intent: Intent?) {
        AnalyticsEvent("rt_write_comment", params(position, replyComment, args)).report()
    }

    fun reportSubmitComment(position: String, groupId: Long, replyComment: CommentBean?, args: Bundle?, intent: Intent?) {
        val params = params(position, replyComment, args)
        params["group_id"] = groupId
        AnalyticsEvent("rt_submit_comment", params).report()
    }

    private fun params(position: String, replyComment: CommentBean?, args: Bundle?): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>(
            "position" to position,
            "is_fullscreen" to if (position == "full_screen") 1 else 0
        )
        if ((replyComment?.commentId ?: 0L) > 0L) {
            params["to_comment_id"] = replyComment!!.commentId.toString()
            params["level"] = 1
        } else {
            params["level"] = 0
        }
        args?.toMap()?.forEach { (key, value) -> if (value != null) params.putIfAbsent(key, value) }
        return params
    }
}
