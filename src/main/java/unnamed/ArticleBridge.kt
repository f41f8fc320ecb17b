/*
 * Answers the asynchronous article.deleteArticle bridge call: when the request comes from the
 * report flow with a numeric group id, it posts a ReportSuccessEvent on the default EventBus and
 * calls back with success; any other request calls back with a "failed" error result.
 */
package unnamed

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.greenrobot.eventbus.EventBus

class ArticleBridge {
    @BridgeMethod(value = "article.deleteArticle", sync = "ASYNC")
    fun deleteArticle (
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(value = "group_id") groupId: String?,
        @BridgeParam(value = "deleteFrom") deleteFrom: String?
    ) {
        // A missing or non-numeric group_id becomes null here and leads to the error result, e.g.
        // "123" becomes 123L while "12a" fails.
        val groupIdNum = groupId?.toLongOrNull()
        Logger4.logDebug("ArticleBridgeImpl") {
            "deleteArticle: groupId: $groupId, deleteFrom: $deleteFrom"
        }
        // Both conditions must hold, and deleteFrom is matched case-sensitively, so "Report" takes
        // the error path.
        if (deleteFrom == "report" && groupIdNum != null) {
            // If the bridge activity is not a FragmentActivity, null is passed in its place and
            // the event is still posted.
            EventBus.getDefault().post(
                    ReportSuccessEvent(
                        ReportArticleAction(bridgeContext.activity as? FragmentActivity, false, ActionType2.NONE, groupIdNum, null),
                        true,
                        false
                    )
            )
            bridgeContext.callback(BridgeResult.createSuccessResult(null, "success"))
            // Returning here keeps the error callback below from also firing, so the caller gets
            // exactly one result.
            return
        }
        bridgeContext.callback(BridgeResult.createErrorResult("failed", null))
    }
}
