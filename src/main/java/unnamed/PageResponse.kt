/*
 * A paged server response mapped by Gson through the SerializedName keys, with the body in a
 * PageData. It overrides BaseResponse's message and header accessors. Headers are not a fixed
 * value: they live in a var so they can be set after the object is built. ofItems builds a local
 * success response from a plain list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PageResponse<T>(
    @SerializedName("data")
    val data: PageData<T>?,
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
) : BaseResponse<PageData<T>>() {
    override fun getMessage(): String? {
        return message
    }

    /**
     * Replaces any headers held before, including null.
     */
    override fun setHeaders(headers: Map<String, String>?) {
        this.responseHeaders = headers
    }

    override fun getHeaders(): Map<String, String>? {
        return responseHeaders
    }

    companion object {
        fun <T> ofItems(items: List<T>): PageResponse<T> {
            // For example, ofItems(listOf(a, b)) gives a PageData of those two items with false as
            // its second argument, message "success", and the defaults for the other fields, such
            // as permissionStatus 200.
            return PageResponse(PageData(items, false), "success")
        }
    }
}
