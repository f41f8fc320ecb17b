/*
 * Fetches one article's feed data by item id on the IO dispatcher. It posts a JSON body with
 * user-agent and ad info to the client's "article/info" endpoint, with query parameters built from
 * the id, the user's gender and the ad extra string. Gson parses the raw response into an
 * ItemResponse of FeedBean, and the response headers are attached to it. Any exception is reported
 * through ApiClient and returned as a "fail" response with a network error string instead of being
 * rethrown.
 */
package unnamed

import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ttnet.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class ArticleInfoLoader {

    suspend fun loadArticleInfo(itemId: Long): ItemResponse<FeedBean> =
            withContext(ExecutorHolder2.ioDispatcher) {
                val client = NetworkConfig.iClient

                val body = LinkedHashMap<String, Any>()
                WebAppInfo.putUserAgents(body)
                WebAppInfo.addAdInfo2(body, "detail")
                // The same id fills both group_id and item_id, and a null ad extra becomes an
                // empty string, so no entry here is null.
                val params = mapOf<String, Any?>(
                        "group_id" to itemId.toString(),
                        "item_id" to itemId.toString(),
                        "from_category" to "0",
                        "context" to "1",
                        "gender" to AppHolder.getAppInfo().userGender.toString(),
                        "aggr_type" to "0",
                        "ad_extra" to (ClaymoreServiceLoader.loadService(AdApi::class.java).getAdExtra() ?: "")
                )
                val base = client.baseUrl + "article/info"
                // Each value is turned into its string form, so the gender reaches the query as
                // text.
                val queryParams = params.mapValues { it.value.toString() }
                val httpInterface = client.httpInterface
                try {
                    httpInterface.postJson(
                            base, queryParams, body.toJsonObject(),
                            -1, null, true
                    ).execute().let {
                        // The anonymous TypeToken subclass keeps the FeedBean type argument, which
                        // a plain class literal would lose, so nested items parse as FeedBean.
                        gson.fromJson<ItemResponse<FeedBean>>(it.body(), object : TypeToken<ItemResponse<FeedBean>>() {}.type).apply {
                            // Headers become a name-to-value map; if a name repeats, the later
                            // value replaces the earlier one.
                            headers = it.headers().associate { it.name to it.value }
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors fall here too, because the Gson call sits inside the try.
                    ApiClient.reportError(base, WrappedException("Request URL = [$base], clazz = [${ItemResponse::class.java.name}]", e))
                    // Both branches build a failed response that carries the exception message
                    if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                        ItemResponse<FeedBean>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
                    } else {
                        ItemResponse<FeedBean>(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
                    }
                }
            }
}
