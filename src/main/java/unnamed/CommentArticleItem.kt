/*
 * Gson-mapped pair of an optional comment and article, exposed as a Unique item.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

class CommentArticleItem(
    @SerializedName("comment") val comment: CommentBean? = null,
    @SerializedName("article") val article: Article? = null
) : Unique {
    /**
     * The id comes from hashCode rather than from the comment or article, widened from Int to
     * Long.
     */
    override val id: Long get() = hashCode().toLong()
}
