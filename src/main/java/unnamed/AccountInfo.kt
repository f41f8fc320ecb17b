package unnamed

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
    val verifiedKeys: Set<String>?
) {
    // The names the bridges and the live part read the user name under.
    val name: String?
        get() = userName
    val nickName: String?
        get() = userName
}
