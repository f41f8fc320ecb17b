package unnamed

import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.UserLiteBean
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("user_auth_info")
    private var userVerify: String? = null,
    @SerializedName("screen_name")
    private var screenName: String? = null,
    @SerializedName("user_id")
    private var userId: Long = 0L,
    @SerializedName("avatar_url")
    private var avatarUrl: String? = null,
    @SerializedName("link")
    private var link: String? = null,
    @SerializedName("has_follow")
    private var hasFollowed: Boolean? = null,
    @SerializedName("avatar_url_merge")
    private var avatarUrlMerge: String? = null
) {
    /**
     * Parsed on the first getUserAuthInfo call and cached from then on.
     */
    private val userAuthInfo = lazy {
        // Reads userVerify as it is at that first call. Later calls return the cached result.
        AuthInfoParser.parseUserAuthInfo(userVerify)
    }

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getAvatarUrlMerge(): String? {
        return avatarUrlMerge
    }

    fun getHasFollowed(): Boolean? {
        return hasFollowed
    }

    fun getLink(): String? {
        return link
    }

    fun getScreenName(): String? {
        return screenName
    }

    fun getUserId(): Long {
        return userId
    }

    fun getUserVerify(): String? {
        return userVerify
    }

    fun setHasFollowed(hasFollowed: Boolean?) {
        this.hasFollowed = hasFollowed
    }

    fun toUserLiteBean(): UserLiteBean {
        return UserLiteBean(
            name = screenName,
            iconUrl = getAvatarUrl(),
            userAuthInfoStr = userVerify ?: "",
            userId = userId
        )
    }

    fun getUserAuthInfo(): UserAuthInfo {
        return userAuthInfo.value
    }

    override fun toString(): String {
        return "User(userVerify=$userVerify, screenName=$screenName, userId=$userId, avatarUrl=$avatarUrl, " +
            "link=$link, hasFollowed=$hasFollowed, avatarUrlMerge=$avatarUrlMerge)"
    }
}
