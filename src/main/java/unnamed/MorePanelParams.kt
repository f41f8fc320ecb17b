package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.common.bean.FeedBean

/**
 * What the "more" panel acts on: the activity it is shown in and the [feed] item.
 */
class MorePanelParams(
    context: FragmentActivity?,
    showDislike: Boolean,
    morePanelType: MorePanelType,
    feedBean: FeedBean
) {
    val activity = context
    val status = showDislike
    val sender = morePanelType
    val feed = feedBean
}
