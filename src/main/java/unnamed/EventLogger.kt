package unnamed

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.ss.android.common.applog.AppLog
import org.json.JSONObject

/**
 * Hands each event on to AppLog.
 */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String, params: JSONObject?) {
        AppLog.onEventV3(name, params)
    }

    /**
     * The download button of the comment share card was tapped.
     */
    @JvmStatic
    fun logDownloadClick(feedBean: FeedBean, commentBean: CommentBean) {
        logEvent("comment_share_card_download", commentParams(feedBean, commentBean))
    }

    /**
     * How saving the comment share card ended: result is "success" or "fail".
     */
    @JvmStatic
    fun logDownloadResult(feedBean: FeedBean, commentBean: CommentBean, result: String) {
        logEvent("comment_share_card_download_result", commentParams(feedBean, commentBean).put("result", result))
    }

    private fun commentParams(feedBean: FeedBean, commentBean: CommentBean) = JSONObject()
        .put("group_id", feedBean.groupId)
        .put("comment_id", commentBean.commentId)
}
