package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionSender

/**
 * Panel a no-interest choice is made in.
 */
enum class MorePanelType : ActionSender {
    MORE_PANEL
}
