package unnamed

import com.bytedance.common.bean.FeedBean

/**
 * Posted on the EventBus when a related video is picked at the end of the video of groupId.
 */
class RelatedVideoSelectEvent(val groupId: Long, val feedBean: FeedBean)
