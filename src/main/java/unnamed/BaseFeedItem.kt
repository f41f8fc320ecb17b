package unnamed

import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.article.common.impression.ImpressionItem
import com.bytedance.article.common.impression.v2.BDImpressionManager
import com.bytedance.common.bean.FeedBean
import org.json.JSONObject

/**
 * One feed row: its bean and the event parameters of the list that shows it. The row's id and
 * impression id are the bean's group id; its impressions go to the group of its list.
 */
abstract class BaseFeedItem(bean: FeedBean, val feedParams: FeedParams) : UniqueBeanWrapper<FeedBean>(bean), ImpressionItem {
    override val id: Long
        get() = bean.groupId

    open val feedBean: FeedBean
        get() = bean

    open val coverUrl: String?
        get() = bean.coverUrl

    val impressionGroup: FeedImpressionGroup
        get() = FeedImpressionGroup.of(feedParams)

    /**
     * Extra parameters of this row's impression, merged into impressionExtras.
     */
    val jsonObject = JSONObject()

    override val impressionType: Int = 1

    override val impressionId: String?
        get() = bean.groupId.toString()

    override val impressionExtras: JSONObject
        get() = JSONObject().apply {
            put("impr_id", bean.impressionId)
            feedParams.eventParams.forEach { (key, value) -> put(key, value) }
            jsonObject.keys().forEach { put(it, jsonObject.get(it)) }
        }

    override val minValidDuration: Long = 0L

    override val minViewabilityPercentage: Float = 0f

    override val minViewablityDuration: Long = 0L

    /**
     * The impression group of one list, keyed by its category name; every row of that list shares
     * it and its manager.
     */
    class FeedImpressionGroup private constructor(private val feedParams: FeedParams) : ImpressionGroup() {
        val impressionManager: BDImpressionManager = BDImpressionManager()

        override fun getListType(): Int = 1

        override fun getKeyName(): String = feedParams.categoryName.orEmpty()

        override fun getExtra(): JSONObject = JSONObject(feedParams.eventParams)

        companion object {
            private val groups = HashMap<String, FeedImpressionGroup>()

            fun of(feedParams: FeedParams): FeedImpressionGroup = synchronized(groups) {
                groups.getOrPut(feedParams.categoryName.orEmpty()) { FeedImpressionGroup(feedParams) }
            }
        }
    }
}
