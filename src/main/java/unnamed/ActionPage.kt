package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionSender

/**
 * Page a follow is sent from.
 */
enum class ActionPage : ActionSender {
    NONE, PROFILE_PAGE, WEBVIEW_PAGE, FOLLOW_LIST_PAGE, SUBSCRIBE_PAGE
}
