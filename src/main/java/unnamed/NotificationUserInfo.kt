package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The users a notification gathers (several followers or likers), read from "user_list".
 */
data class NotificationUserInfo(
        @field:SerializedName("user_list")
        val userList: List<UserProfile>? = null
)
