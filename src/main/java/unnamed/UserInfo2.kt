/*
 * Holds a user record filled by Gson. It exposes userId as its Unique id and turns the raw
 * auth-info string into a UserAuthInfo only when that is first read.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.base.Unique

class UserInfo2(
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("user_verified") private val userVerified: Boolean = false,
    @SerializedName("user_profile_image_url") val userProfileImageUrl: String? = null,
    @SerializedName("user_auth_info") val userAuthInfoStr: String? = null,
    @SerializedName("fan_count") private val fanCount: Int = 0,
    @SerializedName("has_followed") private val hasFollowed: Boolean = false
) : Unique {
    /**
     * Kotlin's lazy is synchronized by default, so the string is parsed once and every later read
     * of userAuthInfo reuses that result.
     */
    private val userAuthInfoLazy = lazy {
        AuthInfoParser.parseUserAuthInfo(userAuthInfoStr)
    }
    override val id: Long
        get() = userId

    val userAuthInfo: UserAuthInfo
        get() = userAuthInfoLazy.value
}
