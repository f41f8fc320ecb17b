/*
 * Fetches the live settings from the bootstrap host on the IO scope, using the common query
 * parameters. It parses the body with Gson and passes the parsed data to the live setting service
 * on the main scope.
 */
package unnamed

import com.bytedance.android.livesdk.feed.network.CommonParamsInterceptorProvider
import com.bytedance.buzzvideo.live.inner_api.ILiveSettingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

object LiveSDKSettingManager {

    /**
     * The lock covers only building the map and launching the job, because the fetch runs after
     * this method returns.
     */
    @Synchronized
    fun syncLiveSDKSettings() {
        val queryMap: MutableMap<String, String> = HashMap()
        CommonParamsInterceptorProvider.getInstance().putCommonParams(queryMap)
        CoroutineScope(CoroutineScopeHolder.ioScope).launch() {
            val url = "https://" + LiveSdkBootstrap.getHostName() + "/webcast/setting/"
            val result = NetworkConfig.httpClient.fetchString(url, queryMap)
            var response: LiveSettingsResponse? = null
            // A parse exception is ignored, so response stays null.
            try {
                response = GsonProvider.getPlainGson().fromJson(result, LiveSettingsResponse::class.java)
            } catch (e: Exception) {
            }

            withContext(CoroutineScopeHolder.mainScope) {
                // A null response or null data ends the block, so updateSettings only ever
                // receives parsed data.
                val data = response?.data ?: return@withContext
                val host: ILiveSettingService = ServiceLocator2.getService(ILiveSettingService::class.java)
                host.updateSettings(AppHolder.getInstance().getApp(), data)
            }
        }
    }
}
