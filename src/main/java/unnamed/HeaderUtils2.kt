package unnamed

import com.bytedance.retrofit2.client.Header

/**
 * Turns the account SDK's headers into request headers and response headers back into the SDK's.
 */
object HeaderUtils2 {
    @JvmStatic
    fun toHeaders(headers: List<NetworkHeader>?): List<Header> =
        headers?.map { Header(it.name, it.value) } ?: emptyList()

    @JvmStatic
    fun fromHeaders(headers: List<Header>?): List<NetworkHeader> =
        headers?.map { NetworkHeader(it.name, it.value) } ?: emptyList()
}
