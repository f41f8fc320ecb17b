/*
 * Gson model of a comment-detail response: the comment, its article, likes, hot and regular
 * replies, and reply paging fields. Every parameter has a default, so Kotlin adds a no-arg
 * constructor and missing JSON keys keep these defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

class CommentDetailResponse(
    @field:SerializedName("article")
    val article: Article? = null,

    @field:SerializedName("can_delete_comments")
    private val canDeleteComments: Int = 0,

    @field:SerializedName("comment")
    val comment: CommentBean? = null,

    @field:SerializedName("digg_count")
    private val likeCount: Int = 0,

    @field:SerializedName("diggs")
    val likes: List<UserInfo2>? = null,

    @field:SerializedName("hot_reply")
    val hotReply: List<CommentBean>? = null,

    @field:SerializedName("reply")
    val reply: List<CommentBean>? = null,

    @field:SerializedName("reply_cursor")
    val replyCursor: Long = 0,

    @field:SerializedName("reply_has_more")
    val replyHasMore: Boolean = false
) : Unique {
    /**
     * Identity-based hash, so two responses with equal content get different ids.
     */
    override val id: Long
        get() = hashCode().toLong()
}
