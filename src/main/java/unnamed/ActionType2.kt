package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionSender

/**
 * Sender of a report.
 */
enum class ActionType2 : ActionSender {
    NONE, COMMENT_LIST
}
