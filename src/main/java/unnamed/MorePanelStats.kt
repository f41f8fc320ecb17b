package unnamed

import android.content.Intent
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams

/**
 * Event params of a "not interested" choice; [dislikeReason] is the title of the chosen reason.
 */
class MorePanelStats(eventParams: IActionEventParams, var dislikeReason: String = "") : FeedActionParams(eventParams) {
    constructor(intent: Intent?, dislikeReason: String) : this(FeedActionParams.factory.fromIntent(intent), dislikeReason)

    override fun toMap(): MutableMap<String, Any> = super.toMap().apply {
        if (dislikeReason.isNotEmpty()) put("reason", dislikeReason)
    }
}
