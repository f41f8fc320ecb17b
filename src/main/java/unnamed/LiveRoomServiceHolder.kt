package unnamed

import com.bytedance.android.live.room.IRoomService

/**
 * The live SDK's room service, the SDK started first so that it is registered.
 */
object LiveRoomServiceHolder {
    @JvmStatic
    fun getRoomService(): IRoomService {
        LiveSdkBootstrap.getLiveService()
        return ServiceLocator2.getService(IRoomService::class.java)
    }
}
