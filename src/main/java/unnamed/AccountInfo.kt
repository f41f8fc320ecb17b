package unnamed

import com.bytedance.android.live.base.model.ImageModel
import com.bytedance.android.live.base.model.user.User
import com.bytedance.common.bean.UserLiteBean

/**
 * The logged-in user as the account SDK reports it; AccountImpl builds one while logged in.
 */
data class AccountInfo(
    val userId: Long,
    val userName: String?,
    val avatarUrl: String?,
    val description: String?,
    val gender: Int,
    val isLoggedIn: Boolean,
    val userAuth: String?,
    val auth: Boolean,
    val isVisitor: Boolean,
    val hasEmail: Boolean,
    val label: String?,
    val followingCount: Long,
    val followersCount: Long,
    val bgImgUrl: String?,
    val verifiedKeys: Set<String>?,
    val secUid: String?
) {
    // The names the bridges and the live part read the user name under.
    val name: String?
        get() = userName
    val nickName: String?
        get() = userName

    // The platforms the account is linked to: the keys of the SDK user's attributes.
    fun getLinkedPlatforms(): Set<String>? = verifiedKeys

    /**
     * The lite copy the user lists show: name, avatar, auth info and id.
     */
    fun toUserLiteBean() = UserLiteBean(
        description = description,
        iconUrl = avatarUrl,
        name = userName,
        userAuthInfoStr = userAuth ?: "",
        userId = userId
    )

    /**
     * The live part's user for this account: id, name and avatar.
     */
    fun toUser() = User().apply {
        id = userId
        idStr = userId.toString()
        secUid = this@AccountInfo.secUid
        nickName = userName
        avatarThumb = avatarUrl?.let { ImageModel.genBy(it) }
    }
}
