package unnamed

import com.bytedance.android.live.broadcast.R
import com.bytedance.android.live.broadcast.preview.startLiveInterceptor.IStartLiveCheckInterceptor
import com.bytedance.android.live.user.IUserService

/**
 * Going live needs a signed-in user: without one the start stops with the sign-in message.
 */
class AccountCheckInterceptor : IStartLiveCheckInterceptor {
    override fun intercept(config: IStartLiveCheckInterceptor.Config): Boolean {
        if (ServiceLocator2.getService(IUserService::class.java).user().isLogin) {
            return false
        }
        ToastUtils.show(config.context, R.string.ttlive_core_login_dialog_message)
        return true
    }
}
