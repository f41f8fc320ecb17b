/*
 * Holds optional comment-prompt texts that Gson fills from the JSON keys named in each annotation;
 * any key missing from the JSON leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ArticleCommentTipsBean(
    // 底部评论气泡
    @SerializedName("bottom_bar_comment_tip")
    val bottomBarCommentTip: String? = null,
    // 评论区
    @SerializedName("top_comment_tip")
    private val topCommentTip: String? = null,
    @SerializedName("article_comment_tip")
    private val articleCommentTip: String? = null,
    @SerializedName("article_comment_reply_tip")
    val articleCommentReplyTip: String? = null,
)
