package unnamed

import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor

/**
 * The start-live check of the cover. Nothing in the tree tells what it asks of the cover, so it lets the
 * start through.
 */
class CoverCheckInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean = false
}
