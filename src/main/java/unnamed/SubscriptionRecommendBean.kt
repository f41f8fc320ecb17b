package unnamed

import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.SourceBean
import com.bytedance.common.bean.base.Unique

data class SubscriptionRecommendBean(
    @field:JsonField("author")
    val author: SourceBean?,
    @field:JsonField("items")
    val media_items: List<FeedBean>?
) : Unique {
    /**
     * Identity is the author's sourceId. A null author throws NullPointerException here.
     */
    override fun getId(): Long = author!!.sourceId
}
