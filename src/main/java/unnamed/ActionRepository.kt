/*
 * Posts action, block and feedback requests as JSON through NetworkConfig.iClient and returns the
 * parsed ItemResponse from each suspend call. executeAction also walks the commands in the
 * response and sends the URL of each "open_url" command to RouterApi, using the command's
 * activity.
 */
package unnamed

import com.bytedance.buzzvideo.action.api.bean.ActionSender
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class ActionRepository {

    suspend fun <T : BaseAction<out ActionSender>> executeAction(command: T, params: Map<String, Any>?) =
        NetworkConfig.iClient.postJsonAsync<ItemResponse<ActionStatus>>("action/push", bodyParams = params)
            .apply {
                // apply handles commands after the response arrives and then returns the response
                // itself. Other command types are skipped, and no URL is opened when the command
                // has no activity.
                commands?.forEach { action ->
                    when (action.commandType) {
                        "open_url" -> {
                            val activity = command.activity
                            if (activity != null) {
                                ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(activity, action.openUrl!!)
                            }
                        }
                    }
                }
            }

    /**
     * block picks the endpoint: true posts to block/block, false to block/cancel, with the same
     * params body either way.
     */
    suspend fun updateBlockStatus(block: Boolean, params: Map<String, Any>?) =
        NetworkConfig.iClient.postJsonAsync<ItemResponse<BlockStatus>>(if (block) "block/block" else "block/cancel", bodyParams = params)

    suspend fun reportFeedback(params: Map<String, Any>?) =
        NetworkConfig.iClient.postJsonAsync<ItemResponse<String>>("feedback/report_json", bodyParams = params)
}
