package unnamed

import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.base.Unique

class UserInfo2(
    @zx8("user_id") val userId: Long = 0,
    @zx8("user_name") val userName: String? = null,
    @zx8("user_verified") private val userVerified: Boolean = false,
    @zx8("user_profile_image_url") val userProfileImageUrl: String? = null,
    @zx8("user_auth_info") val userAuthInfoStr: String? = null,
    @zx8("fan_count") private val fanCount: Int = 0,
    @zx8("has_followed") private val hasFollowed: Boolean = false
) : Unique {
    /**
     * Parsed once, on the first read of userAuthInfo. userAuthInfoStr may be null, and the
     * extension is called on that nullable value.
     */
    private val userAuthInfoLazy = lazy {
        userAuthInfoStr.toUserAuthInfo()
    }
    override fun getId(
    ): Long = userId

    val userAuthInfo: UserAuthInfo
        get() = userAuthInfoLazy.value
}
