package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.common.bean.FeedBean

/**
 * "Not interested" in [feedBean], for the reason of type [itemType] (a FeedActionBean type);
 * [extra] holds the chosen block word's params, if any.
 */
class NoInterestParams(
    activity: FragmentActivity?,
    mIsRecommend: Boolean,
    panelType: MorePanelType,
    val feedBean: FeedBean,
    val itemType: Int
) : BaseAction<MorePanelType>(activity, mIsRecommend, panelType, "dislike", "article", null) {
    var extra: Map<String, Any>? = null

    override val id: String
        get() = feedBean.groupId.toString()

    override fun buildParams(): List<Map<String, Any>> = listOf(buildBaseParams().apply {
        putItemId(this, feedBean.groupId)
        put("dislike_type", itemType)
        extra?.let { putAll(it) }
    })
}
