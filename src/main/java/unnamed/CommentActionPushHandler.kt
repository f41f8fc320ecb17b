/*
 * Passes a comment posted by a web page to native code: only action=add calls with a comment
 * parameter go on, and the parsed comment is posted on the default EventBus.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbCommentActionPushHandler
import com.bytedance.common.bean.CommentBean
import org.greenrobot.eventbus.EventBus

/**
 * commentActionPush?action=add&group_id=..&item_id=..&comment={...}: a comment the page posted
 * goes to the native comment lists of that item, as a CommentAddEvent.
 */
class CommentActionPushHandler : IJsbCommentActionPushHandler {
    override fun WebJsBridge.handleCommentActionPush(uri: Uri) {
        if (uri.getQueryParameter("action") != "add") {
            return
        }
        val comment = uri.getQueryParameter("comment") ?: return
        try {
            // Malformed JSON throws into the catch below and is only logged; the JSON literal null
            // yields null and returns quietly.
            val commentBean = GsonUtils.getGson().fromJson(comment, CommentBean::class.java) ?: return
            EventBus.getDefault().post(
                CommentAddEvent(UriParams.getLong(uri, "group_id"), UriParams.getLong(uri, "item_id"), commentBean)
            )
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }
}
