package unnamed

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams

/**
 * Event params of a follow; on a live card the livesdk event is built from [liveParams] instead.
 */
class ActionParams(
    eventParams: IActionEventParams,
    val liveParams: MutableMap<String, Any>? = null
) : FeedActionParams(eventParams)
