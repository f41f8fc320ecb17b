/*
 * Reads and writes a user's privacy permission values through NetworkConfig.iClient on the IO
 * dispatcher, then hands the outcome to a callback. Reads turn request and parse errors into null,
 * while writes let exceptions propagate into the caller's scope.
 */
package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UserPrivacyUtils {
    fun getUserPrivacyAsync(userId: Long, permissionId: String, block: (Int?) -> Unit) {
        // A new scope is built for each call, so the caller gets no Job to cancel or join.
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            val result = withContext(ExecutorHolder2.ioDispatcher) {
                try {
                    NetworkConfig.iClient.fetchText("user_privacy/get?user_id=$userId")
                } catch (e: Exception) {
                    null
                }
            }
            var value: Int? = null
            if (result != null) {
                try {
                    val data = JSONObject(result).optJSONObject("data")
                    if (data != null) {
                        // optInt gives 0 when the key is missing or can't be read as a number, so
                        // an absent permission arrives as 0. Null means only a failed request, bad
                        // JSON or a missing data object.
                        value = data.optInt(permissionId)
                    }
                } catch (e: Exception) {
                    AppHolder.appHost.safeLogException(e)
                }
            }
            block(value)
        }
    }

    fun updateUserPrivacy(scope: CoroutineScope, userId: Long, permissionId: String, permissionValue: Int, result: (Boolean) -> Unit) {
        scope.launch {
            val res = withContext(ExecutorHolder2.ioDispatcher) {
                NetworkConfig.iClient.postJson<ItemResponse<String>>("user_privacy/set?user_id=$userId",
                    mapOf("data" to JsonObject().apply { addProperty(permissionId, permissionValue) }))
            }
            result(res.isSuccess())
        }
    }
}
