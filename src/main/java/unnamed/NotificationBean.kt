/*
 * Models one notification message that Gson fills from JSON, with fields matched through
 * SerializedName, and uses the message id as its Unique id. parseLogPb flattens the log_pb JSON
 * string into a key-value map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.base.Unique
import org.json.JSONObject

data class NotificationBean(
        @field:SerializedName("content")
        val content: String? = null,
        @field:SerializedName("content_media")
        val contentMedia: ContentMedia? = null,
        @field:SerializedName("create_time")
        val createTime: Long = 0,
        @field:SerializedName("link")
        val link: String? = null,
        @field:SerializedName("msg_id")
        val messageId: Long = 0,
        @field:SerializedName("status")
        var status: Int = 0,
        @field:SerializedName("type")
        val type: Int = 0,
        @field:SerializedName("icon_type")
        val iconType: Int = 0,
        @field:SerializedName("user")
        val user: UserProfile? = null,
        @field:SerializedName("log_pb")
        val logPb: String? = null,
        @field:SerializedName("user_info")
        val userInfo: NotificationUserInfo? = null
): Unique {

    /**
     * logPb must hold JSON object text, otherwise the JSONObject constructor throws JSONException.
     */
    fun parseLogPb(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val logPbObject = JSONObject(logPb ?: "")
        val iterator = logPbObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Values keep their org.json types and only top-level keys are copied:
            // {"a":1,"b":{"c":2}} yields a mapped to 1 and b mapped to a JSONObject.
            val value = logPbObject.get(key)
            map[key] = value
        }

        return map
    }

    override val id: Long
        get() = messageId
}
