package unnamed

import com.bytedance.common.bean.FeedBean

/**
 * The cover of a two-column feed's video (cell type 23).
 */
object TwoColumnCoverItem {
    class Item(bean: FeedBean, val feedParams: FeedParams) : FeedItem<FeedBean>(bean)
}
