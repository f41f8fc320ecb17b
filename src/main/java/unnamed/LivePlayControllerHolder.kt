package unnamed

import com.bytedance.android.live.livepullstream.api.IPullStreamService
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController

/**
 * The player that previews live streams outside the rooms; null while no pull-stream service is
 * registered.
 */
object LivePlayControllerHolder {
    @JvmStatic
    val previewController: ILivePlayController?
        get() = ServiceLocator2.getService(IPullStreamService::class.java)?.livePlayController
}
