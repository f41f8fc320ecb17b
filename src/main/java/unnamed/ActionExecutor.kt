/*
 * Runs user actions, block changes and reports as repository requests in coroutines on
 * ExecutorHolder2.fastMain, and reports success or failure through an optional callback. doAction
 * records each action's state under a type-and-id key before sending. After the response it checks
 * whether that stored state still matches; if a later call replaced it, the response is dropped
 * and no callback fires.
 */
package unnamed

import androidx.collection.ArrayMap
import com.bytedance.buzzvideo.action.api.bean.ActionSender
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionExecutor {
    
    /**
     * Keys are type and id joined by an underscore, e.g. type "like" with id "42" gives "like_42",
     * and only the latest state per key is kept.
     */
    private val stateMap = ArrayMap<String, String>()
    
    /**
     * The repository is only built when the first request reads service.
     */
    private val serviceLazy = lazy { ActionRepository() }
    
    private val service: ActionRepository
        get() = serviceLazy.value
    
    fun putState(actionId: String, type: String, state: String) {
        stateMap["${type}_$actionId"] = state
    }
    
    private fun removeState(actionId: String, type: String): String? {
        return stateMap.remove("${type}_$actionId")
    }
    
    private fun getState(actionId: String, type: String): String? {
        return stateMap["${type}_$actionId"]
    }
    
    fun <T : BaseAction<out ActionSender>> doAction(action: T, callback: ActionCallBack<T>?) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            // Storing the state before the request lets a second doAction on the same key
            // overwrite it, so this call's check after the response finds a mismatch.
            putState(action.id, action.type, action.state)
            val body = mapOf("actions" to action.toBody())
            val response = service.executeAction(action, body)
            // A stale response ends here without calling the callback at all.
            if (verifyState(action.id, action.type, action.state)) {
                return@launch
            }
            // A 403 permission status counts as failure even when isSuccess is true, and
            // failedReason becomes an empty string when the response has no data.
            if (!response.isSuccess || response.permissionStatus == 403) {
                val map = response.data as ActionStatus?
                val failedReason = map?.failedReason.orEmpty()
                action.failedReason = failedReason
                callback?.onFinish(action, false)
                return@launch
            }
            callback?.onFinish(action, true)
        }
    }
    
    fun doBlockAction(action: BlockUserRequest, callback: ActionCallBack<BlockUserRequest>?) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            val data = service.updateBlockStatus(action.status, mapOf("user_id" to action.userId))
            // The status is lowercased, so "SUCCESS" also passes, while missing data or status
            // counts as failure.
            val status = (data.data as BlockStatus?)?.status?.lowercase(Locale.getDefault())
            if (status == "success") {
                callback?.onFinish(action, true)
                return@launch
            }
            callback?.onFinish(action, false)
        }
    }
    
    fun <T : ReportAction> doReportAction(reportTypeList: List<Int>, action: T, callback: ActionCallBack<T>?) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            // The report types, plus the content only when it is not null, are added to the
            // action's body map before sending.
            val response = service.reportFeedback(action.toBody().apply {
                this["report_types"] = reportTypeList
                action.content?.let { this["report_content"] = it }
            })
            if (response.isSuccess) {
                callback?.onFinish(action, true)
                return@launch
            }
            callback?.onFinish(action, false)
        }
    }
    
    // Returns true when the stored state changed while the request was running, so the result is stale.
    private fun verifyState(actionId: String, type: String, state: String): Boolean {
        val oldState = getState(actionId, type)
        // On a match the entry is removed, while on a mismatch it stays for the newer request's
        // own check.
        if (oldState == state) {
            removeState(actionId, type)
            return false
        }
        AppLogger3.INSTANCE.logInfo("ActionExecutor") {
            "Action Invalid: ${type}_$actionId has new state: $oldState"
        }
        return true
    }
}
