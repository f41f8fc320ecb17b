/*
 * Loads the home screen's tab categories, either from a JSON string cached in preferences or from
 * the article_category service, and parses both with Gson into ItemResponse<MainTabsBean>. The
 * cached path falls back to the bundled defaultTabsJson when nothing is stored or the stored
 * response has no tabs. The remote path runs on the IO dispatcher, turns every failure into a
 * "fail" response instead of throwing, and reports it with the full request URL. Both paths pass
 * their result to onTabsLoaded before returning it.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.common.ttnet.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class CategoryRepository {
    /**
     * Uses defaultTabsJson when nothing is stored under the HomeApi.getCategoryListKey() key, and
     * returns null only if both parses yield null.
     */
    fun loadCachedTabs(): ItemResponse<MainTabsBean>? {
        val tabsJson = HomeApi.getCategoryListKey()
        val content = PrefsUtils.getString(tabsJson, defaultTabsJson)
        // A cached response without any tabs falls back to the bundled default tabs
        val response = GsonUtils.getGson().fromJson<ItemResponse<MainTabsBean>>(content, CategoryResponseType().type)
            ?.takeIf { it.data?.tabsMap?.isNotEmpty() == true }
            ?: GsonUtils.getGson().fromJson(defaultTabsJson, FallbackCategoryResponseType().type)
        // onTabsLoaded runs only for a non-null response.
        return response?.also(::onTabsLoaded)
    }

    /**
     * Callers get either the parsed body with its headers attached, or a response with null data,
     * message "fail" and the localized network error text.
     */
    suspend fun loadRemoteTabCategory(personalized: Boolean): ItemResponse<MainTabsBean> {
        return withContext(ExecutorHolder2.ioDispatcher) {
            val ttNetHttpApi = NetworkConfig.iClient
            // Only personalized requests send personalized_channel=true. Otherwise no query
            // parameters are sent and fullUrl equals requestUrl.
            val queryParams: Map<String, String>? = if (personalized) mapOf(
                CATEGORY_PERSONALIZED_CHANNEL_PARAM to "true"
            ) else null
            // baseUrl is joined as-is, so it must end with a slash for the path to attach
            // correctly.
            val requestUrl = "${ttNetHttpApi.baseUrl}service/article_category"
            val stringParams = queryParams?.mapValues { it.value.toString() }
            // Full URL with query parameters, only used for error reporting
            val fullUrl = Uri.parse(requestUrl).buildUpon().apply {
                stringParams?.entries?.forEach { appendQueryParameter(it.key, it.value) }
            }.toString()
            val response: ItemResponse<MainTabsBean> = try {
                val httpResponse = ttNetHttpApi.httpInterface.get(requestUrl, stringParams, -1, null, true).execute()
                // A null parse result makes the cast throw, and the catch below turns that into
                // the fail response.
                val result = GsonUtils.getGson().fromJson<Any>(httpResponse.body(), RemoteCategoryResponseType().type) as ItemResponse<MainTabsBean>
                // Header names become map keys, so only the last value of a repeated header is
                // kept.
                result.headers = httpResponse.headers().associate { header -> header.name to header.value }
                result
            } catch (e: Exception) {
                ApiClient.reportError(
                    fullUrl,
                    WrappedException("Request URL = [$fullUrl], clazz = [${ItemResponse::class.java.name}]", e)
                )
                ItemResponse(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
            }
            // This runs for both success and failure, so onTabsLoaded has to accept a response
            // whose data is null.
            onTabsLoaded(response)
            return@withContext response
        }
    }

    private fun onTabsLoaded(response: ItemResponse<MainTabsBean>) {

    }

    /**
     * Each TypeToken subclass captures the generic ItemResponse<MainTabsBean> type, which Gson
     * cannot recover from a plain class literal because of erasure.
     */
    private class CategoryResponseType : TypeToken<ItemResponse<MainTabsBean>>()
    private class FallbackCategoryResponseType : TypeToken<ItemResponse<MainTabsBean>>()
    private class RemoteCategoryResponseType : TypeToken<ItemResponse<MainTabsBean>>()

    companion object {
        private const val CATEGORY_PERSONALIZED_CHANNEL_PARAM = "personalized_channel"

        private val categoryNames: List<String> = listOf(
            "GIF",
            "おすすめ",
            "おでかけ",
            "おもしろ",
            "のりもの",
            "エモーション",
            "エンタメ",
            "クーポン",
            "グルメ",
            "ゲーム",
            "ゴルフ",
            "サッカー",
            "スポーツ",
            "バラエティ",
            "フォロー",
            "健康",
            "女子スポーツ",
            "映画ドラマ",
            "暮らし",
            "格闘技",
            "癒し",
            "社会",
            "競馬",
            "芸能総合",
            "趣味",
            "野球",
            "音楽",
            "タテ動画",
            "マンガ",
            "ライブ配信",
        )

        /**
         * This is built once on first access, with trimIndent stripping the shared indentation.
         * The tabs array gives the tab order, and the video and stories objects each hold a
         * category_list.
         */
        val defaultTabsJson by lazy {
            """
{
  "message": "success",
  "data": {
    "data": [],
    "default_tab": "video",
    "stories": {
      "bar_style": 0,
      "user_customized": false,
      "focus_name": "タテ動画",
      "unfocus_name": "タテ動画",
      "category_list": [
        {
          "category": "350",
          "category_parameter": "",
          "config_mark": "stories",
          "default_add": true,
          "enable_edit": true,
          "description": "",
          "icon_url": "",
          "list_style": "waterfall",
          "name": "タテ動画\t",
          "tip_new": 0,
          "web_url": "",
          "video_player_mode": "live_video",
          "sub_categories": [],
          "config_extra": {
            "show_double_digg": true
          },
          "content_tip_new": "",
          "content_tip_new_track": ""
        }
      ]
    },
    "tabs": [
      "video",
      "comics",
      "stories"
    ],
    "video": {
      "bar_style": 2,
      "user_customized": false,
      "focus_name": "動画",
      "unfocus_name": "動画",
      "category_list": [
        {
          "category": "72",
          "category_parameter": "",
          "config_mark": "video",
          "default_add": true,
          "enable_edit": false,
          "description": "",
          "icon_url": "",
          "list_style": "video",
          "name": "フォロー",
          "tip_new": 0,
          "web_url": "",
          "sub_categories": [],
          "config_extra": {
            "show_double_digg": true
          },
          "content_tip_new": "",
          "content_tip_new_track": "",
          "default_name": "Follow",
          "tip_type_new_show_time": 604800,
          "enable_tip_pull": true,
          "feed_type": 14
        },
        {
          "category": "13",
          "category_parameter": "",
          "config_mark": "video",
          "default_add": true,
          "enable_edit": false,
          "description": "",
          "icon_url": "",
          "list_style": "video",
          "name": "おすすめ",
          "tip_new": 0,
          "web_url": "",
          "sub_categories": [],
          "config_extra": {
            "show_double_digg": true
          },
          "content_tip_new": "",
          "content_tip_new_track": ""
        }
      ]
    }
  },
  "server_time": "1608037346.73"
}
            """.trimIndent()
        }
    }
}
