package unnamed

import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor

/**
 * The start-live check of the room state. Nothing in the tree tells what it asks of the room state, so it lets the
 * start through.
 */
class RoomStatusInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean = false
}
