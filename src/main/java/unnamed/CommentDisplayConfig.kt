/*
 * Gson binds this JSON config, where new-user comments accept the key new_User or new_user; both
 * comment maps stay null when absent, and their Int keys come from JSON object keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CommentDisplayConfig {
    // 指出是否应当显示老用户评论，默认不显示
    @SerializedName(value = "show_old_user_comments_by_default")
    var showOldUserCommentsByDefault: Boolean = false

    // 新用户的评论
    @SerializedName(value = "new_User", alternate = ["new_user"])
    var newUserComments: Map<@JvmSuppressWildcards Int, List<String>>? = null

    // 老用户的评论
    @SerializedName(value = "old_user")
    var oldUserComments: Map<@JvmSuppressWildcards Int, List<String>>? = null
}
