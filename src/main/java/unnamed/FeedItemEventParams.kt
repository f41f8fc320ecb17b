/*
 * Holds the analytics parameters for one item in a feed list and turns them into a map through
 * IActionEventParams. The values can be given directly, or taken from a FeedParams list context
 * and a FeedBean item: the bean constructor forwards to the field-by-field constructor, which then
 * fills the primary constructor. Strings that are missing become "" and numbers that are missing
 * become -1. From the bean, the article class and subclass are lowercased with Locale.US. isLive
 * is 1 or 0 from hasLive(), or -1 with no bean, and withCard is "buzzcomment" only when
 * topComments is non-empty.
 */
package unnamed

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams
import com.bytedance.common.bean.FeedBean
import java.util.Locale

/**
 * Extra Event params in feed\list page
 */
data class FeedItemEventParams(
    override var categoryId: String = "",
    override var sourceCategoryId: String = "",
    override var position: String = "",
    override var enterFrom: String = "",
    override var viewTab: String = "",
    override var isFullscreen: Int = -1,
    override var insertGroupId: String = "",
    override var imprId: String = "",
    override var groupId: String = "",
    override var mediaId: String = "",
    override var itemId: String = "",
    override var articleClass: String = "",
    override var articleSubClass: String = "",
    override var isLive: Int = -1,
    override var viewCount: Int = -1,
    override var withCard: String = "",
) : IActionEventParams {
    /**
     * Copies the list-level fields from ql, giving "" or -1 when ql or a field is null.
     * insertGroupId is kept only when it is positive: 42 becomes "42", while 0 or a negative value
     * becomes "".
     */
    constructor(
        ql: FeedParams?,
        imprId: String,
        groupId: String,
        mediaId: String,
        itemId: String,
        articleClass: String,
        articleSubClass: String,
        live: Int,
        viewCount: Int,
        withCard: String
    ) : this(
        categoryId = ql?.categoryName.orEmpty(),
        sourceCategoryId = ql?.sourceCategoryId.orEmpty(),
        position = ql?.position.orEmpty(),
        enterFrom = ql?.enterFrom.orEmpty(),
        viewTab = ql?.viewTab.orEmpty(),
        isFullscreen = ql?.fullscreen ?: -1,
        insertGroupId = ql?.insertGroupId?.takeIf { it > 0 }?.toString().orEmpty(),
        imprId = imprId,
        groupId = groupId,
        mediaId = mediaId,
        itemId = itemId,
        articleClass = articleClass,
        articleSubClass = articleSubClass,
        isLive = live,
        viewCount = viewCount,
        withCard = withCard
    )

    /**
     * Get FeedItemEventParams which can use to buzzvideo Statss event
     *
     * @param ql feed list params
     * @param bean feed item bean(在缺少上游传入的情况下，尽量将相关字段完整)
     */
    constructor(ql: FeedParams? = null, bean: FeedBean? = null) : this(
        ql,
        imprId = bean?.impressionId.orEmpty(),
        groupId = bean?.groupId?.toString().orEmpty(),
        mediaId = bean?.mediaId?.toString().orEmpty(),
        itemId = bean?.itemId?.toString().orEmpty(),
        articleClass = bean?.articleClass?.lowercase(Locale.US).orEmpty(),
        articleSubClass = bean?.articleSubClass?.lowercase(Locale.US).orEmpty(),
        live = bean?.let { if (it.hasLive()) 1 else 0 } ?: -1,
        viewCount = bean?.viewCount ?: -1,
        withCard = if (bean?.topComments?.isNotEmpty() == true) "buzzcomment" else "",
    )

    /**
     * Builds the map by wrapping this instance in FeedActionParams and returning whatever map that
     * produces.
     */
    override fun toMap(): MutableMap<String, Any> {
        return FeedActionParams(this).toMap()
    }
}
