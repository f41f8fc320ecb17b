package unnamed

import com.bytedance.common.bean.FeedBean

/**
 * Rows of a detail page's related videos, shown with the left cover. Their model keeps the group
 * id of the video the list relates to; a tap on one may open the immersive page (LeftCoverFeedItem).
 */
object RelatedVideoFeedItem {
    class RelatedItemModel(
        bean: FeedBean,
        feedParams: FeedParams,
        relatedGroupId: Long
    ) : LeftCoverFeedItem.LeftCoverItemModel(bean, feedParams, relatedGroupId)
}
