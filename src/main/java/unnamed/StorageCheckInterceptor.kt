package unnamed

import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor

/**
 * The start-live check of the storage. Nothing in the tree tells what it asks of the storage, so it lets the
 * start through.
 */
class StorageCheckInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean = false
}
