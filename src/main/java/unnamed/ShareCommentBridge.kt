/*
 * Handles the asynchronous comment.shareComment bridge call. It parses the article and comment
 * JSON into FeedBean and CommentBean, merges position and the parsed log_extra into an extras map,
 * and opens the comment share screen through the CommentApi service. Every path ends with a
 * success callback, whatever happened along the way.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONObject

class ShareCommentBridge {

    /**
     * 分享评论
     */
    @BridgeMethod(value = "comment.shareComment", sync = "ASYNC")
    fun fetchBridge(
        @BridgeContext
        bridgeContext: IBridgeContext,
        @BridgeParam(value = "article") article: String?,
        @BridgeParam(value = "comment") comment: String?,
        @BridgeParam(value = "position") position: String?,
        @BridgeParam(value = "log_extra") logExtra: String?
    ) {
        // A missing or empty article or comment ends the call early, still answering with a
        // success result.
        if (article.isNullOrEmpty() || comment.isNullOrEmpty()) {
            bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
            return
        }
        try {
            // A log_extra that fails JSON parsing or mapping is logged and replaced with an empty
            // map, so sharing can still go ahead.
            val logExtraMap = if (logExtra != null) {
                try {
                    ExtrasMapper.toMap(JSONObject(logExtra))
                } catch (e: Exception) {
                    AppHolder.getInstance().safeLogException(e)
                    emptyMap<String, String>()
                }
            } else emptyMap<String, String>()

            val articleFeedBean = GsonUtils.getGson().fromJson(
                article, FeedBean::class.java
            )
            val commentBean = GsonUtils.getGson().fromJson(
                comment, CommentBean::class.java
            )
            // Without a host activity no screen opens, but the success callback below still fires.
            val activity = bridgeContext.activity
            if (activity != null) {
                val commentApi = ClaymoreServiceLoader.loadService(CommentApi::class.java)

                // position is stored first, so a position key inside log_extra overwrites it
                // through putAll.
                val commentExtrasMap = mutableMapOf<String, Any?>()
                try {
                    if (position != null) {
                        commentExtrasMap.put("position", position)
                    }
                    commentExtrasMap.putAll(logExtraMap)
                } catch (e: Exception) {
                    AppHolder.getInstance().safeLogException(e)
                }
                // The completion lambda ignores its success flag, so the bridge result does not
                // show whether sharing happened.
                commentApi.launchCommentShareActivity(
                    activity, articleFeedBean, commentBean, null, commentExtrasMap, 0) { success ->
                }
            }
        } catch (e: Exception) {
            // Gson parse failures and service loading failures end up here and are only logged.
            AppHolder.getInstance().safeLogException(e)
        }

        bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
    }
}
