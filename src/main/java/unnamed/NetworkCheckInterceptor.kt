package unnamed

import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor
import com.bytedance.common.utility.NetworkUtils

/**
 * Going live needs a network: without one the start stops with the no-network message.
 */
class NetworkCheckInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean {
        if (NetworkUtils.isNetworkAvailable(config.context)) {
            return false
        }
        ToastUtils.show(config.context, R.string.ttlive_live_no_network)
        return true
    }
}
