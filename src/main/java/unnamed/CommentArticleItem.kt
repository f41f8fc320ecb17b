package unnamed

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

class CommentArticleItem(
    @zx8("comment") val comment: CommentBean? = null,
    @zx8("article") val article: Article? = null
) : Unique {
    override val id: Long get() = hashCode().toLong()
}
