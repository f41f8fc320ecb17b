/*
 * Gson model for a "user_list" field holding user profiles, possibly null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserInfo4(
        @field:SerializedName("user_list") val userList: List<UserProfile>?
) {
    override fun toString(): String {
        return "UserInfo(userList=$userList)"
    }
}
