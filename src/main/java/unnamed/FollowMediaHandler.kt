/*
 * Serves the follow_media bridge call. It reads the user id, direction and callback name from the
 * uri, then asks ActionApi to follow or unfollow. When the action ends it answers the page through
 * the bridge's dispatchEvent.
 */
package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbFollowMediaHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.json.JSONObject

/**
 * follow_media?media_id=..&follow=1|0&callback=..: follows (or unfollows) the user; the callback
 * gets {"message":"success"|"fail","data":{"media_id":..,"follow":..}} when the action ends.
 */
class FollowMediaHandler : IJsbFollowMediaHandler {
    override fun WebJsBridge.handleFollowMedia(uri: Uri) {
        val mediaId = UriParams.getLong(uri, "media_id")
        // A missing or non-positive media_id returns without starting an action, so the page gets
        // no reply.
        if (mediaId <= 0L) {
            return
        }
        // Any value other than "0", or no value at all, means follow; for example follow=2
        // follows.
        val follow = uri.getQueryParameter("follow") != "0"
        val callback = uri.getQueryParameter("callback")
        val activity = context?.findFragmentActivity()
        // Inside the callback object, this is the callback itself, so the bridge receiver is kept
        // here.
        val bridge = this
        ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
            FollowAction(activity, follow, ActionPage.NONE, mediaId),
            ActionParams(FeedActionParams(activity?.intent)),
            object : ActionCallBack<FollowAction> {
                override fun onFinish(action: FollowAction, success: Boolean) {
                    val data = JSONObject()
                    data.put("media_id", mediaId)
                    // This echoes the requested direction, not the state the action produced.
                    data.put("follow", if (follow) 1 else 0)
                    val response = JSONObject()
                    response.put("message", if (success) "success" else "fail")
                    response.put("data", data)
                    bridge.dispatchEvent(callback, response)
                }
            }
        )
    }
}
