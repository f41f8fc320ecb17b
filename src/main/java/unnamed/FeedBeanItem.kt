package unnamed

import com.bytedance.common.bean.FeedBean

/**
 * A feed bean shown inside another card (such as a recommended user's videos), with the impression
 * tracking of a feed row.
 */
class FeedBeanItem(bean: FeedBean, feedParams: FeedParams) : BaseFeedItem(bean, feedParams)
