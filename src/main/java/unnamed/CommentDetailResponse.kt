package unnamed

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

class CommentDetailResponse(
    @field:zx8("article")
    val article: Article? = null,

    @field:zx8("can_delete_comments")
    private val canDeleteComments: Int = 0,

    @field:zx8("comment")
    val comment: CommentBean? = null,

    @field:zx8("digg_count")
    private val likeCount: Int = 0,

    @field:zx8("diggs")
    val likes: List<UserInfo2>? = null,

    @field:zx8("hot_reply")
    val hotReply: List<CommentBean>? = null,

    @field:zx8("reply")
    val reply: List<CommentBean>? = null,

    @field:zx8("reply_cursor")
    val replyCursor: Long = 0,

    @field:zx8("reply_has_more")
    val replyHasMore: Boolean = false
) : Unique {
    /**
     * The id is this instance's identity hash rather than anything from its fields, so two parses
     * of the same comment need not share an id.
     */
    override fun getId(): Long = hashCode().toLong()
}
