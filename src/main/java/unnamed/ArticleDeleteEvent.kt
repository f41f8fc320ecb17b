package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionResult
import com.bytedance.buzzvideo.action.api.bean.IAction
import com.bytedance.buzzvideo.action.api.bean.ActionSender

/**
 * The result of deleting an article, posted on the EventBus like the other action results.
 */
class ArticleDeleteEvent(
    override val success: Boolean,
    override val action: IAction<out ActionSender>,
    override val isFromRequest: Boolean
) : ActionResult
