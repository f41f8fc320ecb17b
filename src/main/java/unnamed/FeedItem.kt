package unnamed

import com.bytedance.common.bean.base.Unique

/**
 * A feed row over its bean, as a feed's cover items are made.
 */
abstract class FeedItem<T : Unique>(bean: T) : UniqueBeanWrapper<T>(bean)
