/*
 * Asks a remote endpoint on the IO dispatcher for a short link to a URL. It returns null on
 * timeout, on any exception, or when the response message is not success.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class ShortUrlRepository {

    suspend fun fetchShortUrl(url: String, setUrlSourceEQAL: Boolean): String? {
        return withContext(ExecutorHolder2.ioDispatcher) {
            // The limit is 5000 ms, and a slower request yields null instead of throwing.
            withTimeoutOrNull(5000) {
                val params = LinkedHashMap<String, Any>()
                params["app_id"] = AppHolder.app.appId
                params["url"] = url
                try {
                    val urlMap = mutableMapOf("app_id" to AppHolder.app.appId, "url" to url)
                    // The extra url_source field is sent only when the flag is set.
                    if (setUrlSourceEQAL) {
                        urlMap["url_source"] = "al"
                    }
                    val responseString =
                        NetworkConfig.httpClient.fetchString("https://api.example/short_url/create", urlMap)
                    val json = JSONObject(responseString)
                    if (json.optString("message") == "success") {
                        // A success reply without short_url yields an empty string, not null.
                        json.getJSONObject("data").optString("short_url", "")
                    } else null
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
