package unnamed

import com.bytedance.common.bean.FeedBean

object FeedUtils {
    /**
     * Adds the live room of a feed to event params: its anchor, room and request ids, as the live
     * cells report them.
     */
    fun fillFeedParams(params: MutableMap<String, Any>, feedBean: FeedBean) {
        val liveCard = feedBean.liveCard
        params["anchor_id"] = liveCard?.author?.id ?: 0L
        params["room_id"] = liveCard?.live?.id ?: feedBean.liveBean?.id ?: 0L
        params["request_id"] = liveCard?.logId ?: ""
    }

    /**
     * The subtitle of the block option: the name of the feed's author, the one it blocks.
     */
    fun blockSubTitle(feedBean: FeedBean): String = feedBean.author?.name ?: ""

    /**
     * Whether the feed can be shown as a video: it has a group id and a video.
     */
    fun isValidFeed(feedBean: FeedBean): Boolean = feedBean.groupId != 0L && feedBean.video != null

    /**
     * The id of the feed's author, 0 when the feed has none.
     */
    fun getAuthorId(feedBean: FeedBean): Long = feedBean.author?.userId ?: 0L
}
