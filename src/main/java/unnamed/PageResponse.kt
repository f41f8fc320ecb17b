package unnamed

import com.google.gson.annotations.SerializedName

class PageResponse<T> : BaseResponse<PageData<T>>() {
    @SerializedName("data")
    var data: PageData<T>? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("error_message")
    var errorMsg: String? = null
        private set

    @SerializedName("permission_status")
    var permissionStatus = 0
        private set

    /**
     * This is the only field with a public setter; the rest are filled by Gson.
     */
    @SerializedName("headers")
    var headers: Map<String, String>? = null

    @SerializedName("error_message_event")
    var errorMsgEvent: String? = null
        private set

    /**
     * Two responses are equal only when all six fields match. hashCode covers the same fields so
     * it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PageResponse<*> &&
                data == other.data &&
                message == other.message &&
                errorMsg == other.errorMsg &&
                permissionStatus == other.permissionStatus &&
                headers == other.headers &&
                errorMsgEvent == other.errorMsgEvent
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and each step multiplies the running result by 31.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + permissionStatus
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (errorMsgEvent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageResponse(data=$data, message=$message, errorMsg=$errorMsg, " +
                "permissionStatus=$permissionStatus, headers=$headers, errorMsgEvent=$errorMsgEvent)"
    }
}
