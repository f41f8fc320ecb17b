package unnamed

import android.os.Bundle
import com.bytedance.common.bean.CommentBean
import org.greenrobot.eventbus.EventBus

/**
 * Posted on the EventBus by the comment input dialog about a comment it sent.
 */
sealed class CommentSubmitEvent {

    fun post() = EventBus.getDefault().post(this)

    /** The comment was created; replyComment is the one replied to, comment the server's copy. */
    class WriteSuccessEvent(
        val groupId: Long,
        val itemId: Long,
        val replyComment: CommentBean?,
        val args: Bundle,
        val comment: CommentBean?
    ) : CommentSubmitEvent()
}
