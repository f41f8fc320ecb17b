package unnamed

import android.content.Intent
import com.bytedance.buzzvideo.action.api.bean.IActionEventParams

/**
 * Event params of a like; [likeBy] tells how the like was given ("click_button", "double_click").
 */
class ActionStats(eventParams: IActionEventParams, private val likeBy: String) : FeedActionParams(eventParams) {
    constructor(intent: Intent?, likeBy: String) : this(FeedActionParams.factory.fromIntent(intent), likeBy)

    override fun toMap(): MutableMap<String, Any> = super.toMap().apply { put("like_by", likeBy) }
}
