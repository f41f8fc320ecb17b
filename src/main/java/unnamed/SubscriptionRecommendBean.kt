/*
 * Gson-mapped author recommendation with its feed items. As a Unique, it is identified by the
 * author's sourceId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.SourceBean
import com.bytedance.common.bean.base.Unique

data class SubscriptionRecommendBean(
    @field:SerializedName("author")
    val author: SourceBean?,
    @field:SerializedName("items")
    val media_items: List<FeedBean>?
) : Unique {
    /**
     * Reading id when author is null throws NullPointerException.
     */
    override val id: Long get() = author!!.sourceId
}
