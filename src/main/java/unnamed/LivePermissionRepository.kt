/*
 * Holds the logged-in user's live permission in LiveData and refreshes it from profile/permission
 * through a suspend call that may retry once. updateLivePermission posts null when logged out or
 * when the response is not a success, and otherwise posts the response data. postValue lets it run
 * off the main thread. LivePermissionFetcher performs a blocking GET and turns any exception into
 * a "fail" response. That response carries the exception message in errorMsgEvent, which
 * retryIfOccurException checks to decide on the retry.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bytedance.common.ttnet.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay

object LivePermissionRepository {
    private val livePermission: MutableLiveData<LivePermissionInfo?> = MutableLiveData()
    /**
     * Returns the same mutable instance, so callers outside can also set the value.
     */
    val livePermissionData: MutableLiveData<LivePermissionInfo?>
        get() = livePermission

    // Runs the request once more after a second when the first attempt reported an exception.
    suspend fun retryIfOccurException(block: () -> ItemResponse<LivePermissionInfo>): ItemResponse<LivePermissionInfo> {
        var response = block()
        // TextUtils.isEmpty treats null as empty, so a response without an error message returns
        // at once; the retried result is returned as is, even if it failed too.
        if (TextUtils.isEmpty(response.errorMsgEvent)) {
            return response
        }
        delay(1000)
        return block()
    }


    suspend fun updateLivePermission() {
        if (!AppHolder.holder.appHost().isLogin()) {
            livePermission.postValue(null)
            return
        }
        val response: ItemResponse<LivePermissionInfo> = retryIfOccurException(
            LivePermissionFetcher)
        // Both a failed fetch and a non-success reply clear the value to null.
        livePermission.postValue(if (response.isSuccess()) response.data else null)
    }

    object LivePermissionFetcher : () -> ItemResponse<LivePermissionInfo> {
        override fun invoke(): ItemResponse<LivePermissionInfo> {
            val apiClient = NetworkConfig.iClient
            val params = mapOf(
                "live_id" to 1005,
                "user_id" to AppHolder.holder.appHost().userId,
                "permission_name" to "live"
            )
            val url = apiClient.baseUrl + "profile/permission"
            // Every value becomes a string, e.g. live_id 1005 becomes "1005".
            val queryParams = params.mapValues { it.value.toString() }
            // This URL with the parameters appended is used only in error reports; the request
            // itself passes url and queryParams separately.
            val requestUrl = Uri.parse(url).buildUpon().apply {
                queryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
            }.toString()
            val httpInterface = apiClient.httpInterface
            val itemResponse: ItemResponse<LivePermissionInfo> = try {
                val response = httpInterface.get(url, queryParams, -1, null, true).execute()
                val parsed: Any? = GsonUtils.getGson().fromJson(response.body(),
                    object : TypeToken<ItemResponse<LivePermissionInfo>>() {}.type)
                val result = parsed as ItemResponse<LivePermissionInfo>
                // Header names map to values; for a repeated name, the last value wins.
                result.setHeaders(response.headers().associate { header -> header.name to header.value })
                result
            } catch (e: Exception) {
                // The failure is reported with the full query URL, and the fallback response below
                // keeps e.message for the retry check.
                ApiClient.reportError(requestUrl,
                    WrappedException("Request URL = [$requestUrl], clazz = [${ItemResponse::class.java.name}]", e))
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<LivePermissionInfo>(null, "fail", getStringRes(R.string.network_error),
                        errorMsgEvent = e.message)
                } else {
                    ItemResponse<LivePermissionInfo>(null, "fail", getStringRes(R.string.network_error),
                        errorMsgEvent = e.message) as ItemResponse<LivePermissionInfo>
                }
            }
            return itemResponse
        }
    }
}
