/*
 * Gson-mapped user record that keeps its raw user_auth_info string private, parses it into a
 * UserAuthInfo on demand and converts to a UserLiteBean.
 */
package unnamed

import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.UserLiteBean
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("user_auth_info")
    private var userVerify: String? = null,
    @SerializedName("screen_name")
    var screenName: String? = null,
    @SerializedName("user_id")
    var userId: Long = 0L,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("has_follow")
    var hasFollowed: Boolean? = null,
    @SerializedName("avatar_url_merge")
    var avatarUrlMerge: String? = null
) {
    /**
     * Parsed once on first access, so the result stays fixed for this instance even if userVerify
     * is later rewritten.
     */
    val userAuthInfo: UserAuthInfo by lazy {
        AuthInfoParser.parseUserAuthInfo(userVerify)
    }

    fun getUserVerify(): String? {
        return userVerify
    }

    fun toUserLiteBean(): UserLiteBean {
        // A null verification string becomes an empty string in the lite bean.
        return UserLiteBean(
            name = screenName,
            iconUrl = avatarUrl,
            userAuthInfoStr = userVerify ?: "",
            userId = userId
        )
    }

    override fun toString(): String {
        // Labels itself User and prints the raw verification string, not the parsed userAuthInfo.
        return "User(userVerify=$userVerify, screenName=$screenName, userId=$userId, avatarUrl=$avatarUrl, " +
            "link=$link, hasFollowed=$hasFollowed, avatarUrlMerge=$avatarUrlMerge)"
    }
}
