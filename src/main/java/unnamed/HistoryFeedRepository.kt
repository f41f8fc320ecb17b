/*
 * Deletes read history both in the local database and on the server. Each suspend method switches
 * to the IO dispatcher, removes rows through the record DAO, and then POSTs a JSON body to the
 * client's history/delete endpoint. The response body is parsed into an ItemResponse that also
 * carries the response headers. Any exception from the request or parsing is reported through
 * ApiClient and turned into a failed ItemResponse with the network error text, so callers get a
 * value rather than an exception.
 */
package unnamed

import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.common.ttnet.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class HistoryFeedRepository {
    suspend fun deleteVideoHistory(ids: List<Long>): ItemResponse<Any> =
        withContext(ExecutorHolder2.getIoDispatcher()) {
            // Local rows are removed before the request, so they stay deleted even if the server
            // call fails. An exception from this call is outside the try and reaches the caller.
            ArticleDataBase.getDatabase().getRecordDao().deleteRecordItems(ids)

            val client = NetworkConfig.iClient
            // For example, ids [5, 9] serialize to {"groups":[{"id":5},{"id":9}],"type":"read"},
            // keeping mapOf's insertion order.
            val params = mapOf(
                "groups" to ids.map { mapOf("id" to it) },
                "type" to "read"
            )
            val url = client.baseUrl + "history/delete"
            val httpInterface = client.httpInterface

            val result = try {
                // execute() blocks until the response arrives, which is why the whole body runs on
                // the IO dispatcher.
                val response = httpInterface.postJson(url, null, GsonUtils.toJson(params), -1, null, true).execute()
                val parsed = GsonUtils.getGson().fromJson<Any>(response.body(), object : TypeToken<ItemResponse<Any>>() {
                }.type) as ItemResponse<Any>
                // Headers become a name-to-value map; if a header name repeats, associate keeps
                // its last value.
                parsed.headers = response.headers().associate { header -> Pair(header.name, header.value) }
                parsed
            } catch (e: Exception) {
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [$url], clazz = [${ItemResponse::class.java.name}]", e)
                )
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    // The failure result carries "fail" and the localized network_error text, and
                    // the exception message is kept in errorMsgEvent.
                    ItemResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
                } else {
                    ItemResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message) as ItemResponse<Any>
                }
            }
            result
        }
    suspend fun clearVideoHistory(): ItemResponse<Any> =
        withContext(ExecutorHolder2.getIoDispatcher()) {
            // This clears every local record, not only particular ids.
            ArticleDataBase.getDatabase().getRecordDao().deleteAllRecordItems()

            val client = NetworkConfig.iClient
            // The body carries clear_all = 1 instead of a groups list, giving
            // {"clear_all":1,"type":"read"}.
            val params = mapOf(
                "clear_all" to 1,
                "type" to "read"
            )
            val url = client.baseUrl + "history/delete"
            val httpInterface = client.httpInterface

            val result = try {
                val response = httpInterface.postJson(url, null, GsonUtils.toJson(params), -1, null, true).execute()
                val parsed = GsonUtils.getGson().fromJson<Any>(response.body(), object : TypeToken<ItemResponse<Any>>() {
                }.type) as ItemResponse<Any>
                parsed.headers = response.headers().associate { header -> Pair(header.name, header.value) }
                parsed
            } catch (e: Exception) {
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [$url], clazz = [${ItemResponse::class.java.name}]", e)
                )
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
                } else {
                    ItemResponse<Any>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message) as ItemResponse<Any>
                }
            }
            result
        }
}
