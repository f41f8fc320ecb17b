/*
 * Serves detail-page data for article and video items. It fetches and parses one item's full
 * detail over the network, and keeps in-memory caches of feed items and their video models, filled
 * from a search result JSON and later used to start or cancel video preloads. The search result
 * parse runs on an IO coroutine and writes both caches under a lock on this instance, so
 * preloadVideoModelFromSearchResultPage finds nothing for a group until that parse has stored it.
 * Opening the detail screen and recognising it are passed to DetailVideoActivity.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.annotation.WorkerThread
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.ArticleContentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.ttvideoengine.PreloaderVideoModelItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedHashMap

class DetailApiImpl : DetailApi {
    /**
     * Feed items parsed from search results, keyed by group id; read and written under a lock on
     * this instance.
     */
    private val feedBeanCache: LinkedHashMap<Long, FeedBean?> = LinkedHashMap<Long, FeedBean?>()
    /**
     * Video models built from each cached item's video model string, keyed by the same group id as
     * feedBeanCache.
     */
    private val videoModelCache: LinkedHashMap<Long, VideoModel?> = LinkedHashMap<Long, VideoModel?>()
    /**
     * Per-group marker of whether a preload task was added (true) or cancelled (false); a missing
     * entry counts as not preloaded.
     */
    private val preloadedFlags: LinkedHashMap<Long, Boolean?> = LinkedHashMap<Long, Boolean?>()
    /**
     * Returns null when the request throws or yields no body; otherwise parses the same response
     * text twice, once as a feed item and once as article content, so either half of the pair can
     * be null on its own.
     */
    override fun getDetailData(groupId: Long): Pair<FeedBean?, ArticleContentBean?>? {
        var jsonString: String? = null
        try {
            // Any exception from the request is swallowed and leaves jsonString null, which the
            // next check turns into a null result.
            jsonString = NetworkConfig.httpClient
                .fetchString(
                    "https://api.service.example" + NetworkConfig.apiPrefix + "article/full/1/" + groupId + "/" + groupId + "/0",
                    LinkedHashMap<String, Any>(), -1, null
                )
        } catch (e: Exception) {
        }
        if (jsonString == null) {
            return null
        }
        var feedBeanResponse = GsonUtils.getGson().fromJson<ItemResponse<FeedBean?>?>(
            jsonString,
            FeedBeanTypeToken().type
        )
        var articleContentResponse = GsonUtils.getGson().fromJson<ItemResponse<ArticleContentBean?>?>(
            jsonString,
            ArticleContentTypeToken().type
        )
        var feedBean: FeedBean? =
            (if (feedBeanResponse == null) null else feedBeanResponse.data)
        var articleContentBean: ArticleContentBean? =
            if (articleContentResponse == null) null else articleContentResponse.data
        return Pair<FeedBean?, ArticleContentBean?>(
            feedBean,
            articleContentBean
        )
    }

    override fun getCachedFeedBeanByGroupId(groupId: Long): FeedBean? {
        // Returns null if the group was never cached or the caches have since been cleared.
        return synchronized(this) { feedBeanCache.get(groupId) }
    }

    /**
     * With clear true, jsonStr is ignored and all three caches are emptied; otherwise a non-empty,
     * parseable JSON whose message is success is handled asynchronously, so this method returns
     * before any item is cached.
     */
    override fun preloadFeedBeanFromSearchResultPage(jsonStr: String?, clear: Boolean) {
        if (clear) {
            synchronized(this) {
                feedBeanCache.clear()
                videoModelCache.clear()
                preloadedFlags.clear()
            }
        } else if (!(jsonStr == null || jsonStr.isEmpty())) {
            val json: JSONObject? = try {
                JSONObject(jsonStr)
            } catch (e: Exception) {
                // Malformed JSON is reported and the call ends without touching the caches.
                AppHolder.crashReporter.getInstance().safeLogException(e)
                null
            }
            if (json != null) {
                val message = json.optString("message") ?: return
                if (TextUtils.equals("success", message)) {
                    // A new scope on the IO dispatcher is created for each call, so the parsing
                    // does not block the caller.
                    CoroutineScope(
                        ExecutorHolder2.ioDispatcher
                    ).launch {
                        try {
                            val data =
                                json.optJSONObject("data") ?: return@launch
                            val items = data.optJSONArray("items") ?: return@launch
                            // length holds the last valid index: an empty items array gives -1 and
                            // skips the loop, while 3 items give 2 and the loop visits indexes 0,
                            // 1 and 2.
                            val length = items.length() - 1
                            if (0 <= length) {
                                var index = 0
                                while (true) {
                                    val item = items.optJSONObject(index)
                                    // Only entries whose search_item_type is article are cached;
                                    // other entries and non-object entries are stepped over.
                                    if (item != null && TextUtils.equals("article", item.optString("search_item_type"))) {
                                        var feedBean: FeedBean? = try {
                                            GsonUtils.getGson().fromJson<FeedBean?>(
                                                item.toString(),
                                                SearchFeedBeanTypeToken().type
                                            )
                                        } catch (e: Exception) {
                                            null
                                        }
                                        // break ends the whole loop, so an article that fails to
                                        // parse, or lacks a video or a video model string, also
                                        // stops caching of every later item.
                                        if (feedBean == null) {
                                            break
                                        }
                                        val groupId = feedBean.groupId
                                        val videoBean = feedBean.video ?: break
                                        val videoModelStr = videoBean.videoModelStr ?: break
                                        // strip highlight tags from the title
                                        feedBean.title = Regex("</?em>").replace(feedBean.title, "")
                                        val videoModel = VideoModel()
                                        val videoRef = VideoRef()
                                        // The video model string is itself JSON; a parse failure
                                        // here reaches the outer catch, which logs it and abandons
                                        // the remaining items.
                                        videoRef.extractFields(JSONObject(videoModelStr))
                                        videoModel.setVideoRef(videoRef)
                                        // Both maps are updated in one locked block, so the two
                                        // caches gain the entry for a group together.
                                        synchronized(this@DetailApiImpl) {
                                            feedBeanCache.put(groupId, feedBean)
                                            videoModelCache.put(groupId, videoModel)
                                        }
                                    }
                                    // The loop stops once the last index has been handled.
                                    if (index == length) {
                                        return@launch
                                    } else {
                                        index++
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            AppHolder.crashReporter.getInstance().safeLogException(e)
                        }
                    }
                }
            }
        }
    }

    override fun preloadVideoModelFromSearchResultPage(groupId: Long, cancel: Boolean) {
        // Does nothing unless the search result parse has cached a video model for this group.
        val videoModel = synchronized(this) { videoModelCache.get(groupId) } ?: return
        if (cancel) {
            // Marking false lets a later non-cancel call add the preload again.
            preloadedFlags.put(groupId, false)
            // The task to cancel is found by a value from the video info for the current
            // resolution; the !! throws if no resolution value is set.
            TTVideoEngine.cancelPreloadTask(videoModel.getVideoInfo(PlayerStateStore.store.getResolutionData().value!!, true)
                ?.getValueStr(15))
        } else if (preloadedFlags.get(groupId) != true) {
            preloadedFlags.put(groupId, true)
            // Falls back to a default cache config when the settings service returns none.
            val videoCacheConfig =
                ClaymoreServiceLoader.loadService(SettingApi::class.java).videoSettings.getVideoCacheConfig()
                    ?: VideoCacheConfig()
            // The preload size depends on the network: the Wi-Fi size on Wi-Fi, the mobile size
            // otherwise.
            TTVideoEngine.addTask(PreloaderVideoModelItem(
                videoModel,
                PlayerStateStore.store.getResolutionData().value!!,
                262144L, 0L, if (NetworkUtils.isWifi(AppHolder.crashReporter.getInstance().app)) videoCacheConfig.wifiPreloadSize else videoCacheConfig.mobilePreloadSize, false))
        }
    }

    override fun startDetailPage(
        context: Context,
        groupId: Long,
        toComment: Boolean,
        feedBean: FeedBean?,
        viewTab: String?,
        categoryName: String?,
        enterFrom: String?,
        position: String?,
        sharedView: View?,
        commentId: Long,
        replyId: Long,
        eventParams: Map<String, Any?>?,
        block: ((resultCode: Int, data: Intent?) -> Unit)?
    ) {
        // Every argument is forwarded unchanged to the activity's own launcher.
        DetailVideoActivity.startDetailPage(
            context,
            groupId,
            toComment,
            feedBean,
            viewTab,
            categoryName,
            enterFrom,
            position,
            sharedView,
            commentId,
            replyId,
            eventParams,
            block
        )
    }

    @WorkerThread
    override fun preloadDetailData(feedBean: FeedBean, allocate: Boolean?) {
    }

    /**
     * True only when the activity's component matches DetailVideoActivity in this app's package; a
     * null activity gives false.
     */
    override fun isVideoDetailPage(activity: Activity?): Boolean {
        return activity?.componentName == ComponentName(
            AppHolder.crashReporter.getInstance().app,
            DetailVideoActivity::class.java
        )
    }
}
