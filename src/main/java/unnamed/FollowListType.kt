/*
 * Maps each follow list kind to the API path its requests use.
 */
package unnamed

enum class FollowListType(private val path: String) {
    FANS("user/profile/follower"),
    FOLLOWING_USER("user/profile/following");

    fun getApiPath() = path
}
