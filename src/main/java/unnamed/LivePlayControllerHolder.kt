package unnamed

import com.bytedance.android.live.livepullstream.api.IPullStreamService
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController

/**
 * The player that previews live streams outside the rooms: the pull-stream service's, the SDK
 * started first so that the service is registered.
 */
object LivePlayControllerHolder {
    @JvmStatic
    val previewController: ILivePlayController?
        get() {
            LiveSdkBootstrap.getLiveService()
            return ServiceLocator2.getService(IPullStreamService::class.java)?.livePlayController
        }
}
