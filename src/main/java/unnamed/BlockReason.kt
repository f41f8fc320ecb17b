package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionSender

/**
 * Page a block is sent from.
 */
enum class BlockReason : ActionSender {
    NONE, PROFILE_PAGE
}
