package unnamed

import com.bytedance.common.bean.FeedBean
import com.google.gson.annotations.SerializedName

/**
 * The article a comment belongs to, as the comment responses carry it.
 */
class Article(
    @field:SerializedName("group_id")
    val groupId: Long = 0,

    @field:SerializedName("item_id")
    val itemId: Long = 0,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("article_class")
    val articleClass: String? = null,

    @field:SerializedName("article_sub_class")
    val articleSubClass: String? = null,

    @field:SerializedName("schema_url")
    val schemaUrl: String? = null,

    @field:SerializedName("feed_bean")
    val feedBean: FeedBean? = null
) {
    /** The line a comment row shows for its article: the title. */
    val primaryText: String? get() = title

    /** The article's thumbnail, shown beside the title. */
    val secondaryText: String? get() = feedBean?.imageUrl
}
