package unnamed

import com.bytedance.common.bean.base.Unique
import org.json.JSONObject

data class NotificationBean(
        @field:zx8("content")
        val content: String? = null,
        @field:zx8("content_media")
        val contentMedia: ContentMedia? = null,
        @field:zx8("create_time")
        val createTime: Long = 0,
        @field:zx8("link")
        val link: String? = null,
        @field:zx8("msg_id")
        val messageId: Long = 0,
        @field:zx8("status")
        var status: Int = 0,
        @field:zx8("type")
        val type: Int = 0,
        @field:zx8("icon_type")
        val iconType: Int = 0,
        @field:zx8("user")
        val user: UserProfile? = null,
        @field:zx8("log_pb")
        val logPb: String? = null,
        @field:zx8("user_info")
        val userInfo: NotificationUserInfo? = null
): Unique {

    fun parseLogPb(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // A null logPb becomes an empty string, which JSONObject rejects with JSONException.
        val logPbObject = JSONObject(logPb ?: "")
        val iterator = logPbObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Values keep their JSON types, so nested objects stay JSONObject.
            val value = logPbObject.get(key)
            map[key] = value
        }

        return map
    }

    /**
     * messageId is the identity used for Unique.
     */
    override fun getId(): Long {
        return messageId
    }
}
