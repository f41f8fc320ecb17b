package unnamed

import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor

/**
 * The start-live check of the screen. Nothing in the tree tells what it asks of the screen, so it lets the
 * start through.
 */
class ScreenCheckInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean = false
}
