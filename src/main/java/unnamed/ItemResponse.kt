package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A response carrying one item under "data"; same fields as PageResponse.
 */
data class ItemResponse<T>(
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("error_message")
    val errorMsg: String? = null,
    @SerializedName("permission_status")
    val permissionStatus: Int = 200,
    @SerializedName("commands")
    val commands: List<CommandBean>? = null,
    @SerializedName("headers")
    private var responseHeaders: Map<String, String>? = null,
    @SerializedName("error_message_event")
    val errorMsgEvent: String? = null
) : BaseResponse<T>() {

    override fun getMessage(): String? {
        return message
    }

    override fun setHeaders(headers: Map<String, String>?) {
        this.responseHeaders = headers
    }

    override fun getHeaders(): Map<String, String>? {
        return responseHeaders
    }

    /**
     * The text to show for a failed response that has no message: the server's error message,
     * else the generic network error.
     */
    fun defaultMessage(): String =
        errorMsg ?: AppHolder.CrashReporterHolder.getApp().getString(com.bytedance.common.util.R.string.network_error)
}
