package unnamed

import android.app.Activity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.flutter.vessel.common.VesselRuntimeException
import com.bytedance.flutter.vessel.host.api.business.IHostUserService
import com.bytedance.flutter.vessel.host.api.business.UserModel
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.transbridgefluimpl.util.Calls
import com.google.gson.JsonObject

/**
 * The Flutter container's user service over the app's account: the signed-in user with the fields the
 * web page's app.getUserInfo gives (AppBridgeModule), and the app's login.
 */
class HostUserServiceImpl : IHostUserService {
    private val account get() = ClaymoreServiceLoader.loadService(AccountApi::class.java)

    override fun isLogin(callback: JsonObject?): Boolean = account.getAccountInfo() != null

    override fun getUserInfo(): UserModel = UserModel().apply {
        val info = account.getAccountInfo()
        if (info == null) {
            fields["uid"] = ClaymoreServiceLoader.loadService(SettingApi::class.java).anonymousUID.toString()
            fields["login_status"] = 0
        } else {
            fields["uid"] = info.userId.toString()
            fields["name"] = info.name
            fields["avatar_url"] = info.avatarUrl
            fields["login_status"] = 1
        }
    }

    override fun login(activity: Activity?, callBack: Calls.RCallBack<String>) {
        account.loginForResult(activity, "flutter") { success ->
            if (success) callBack.onResult("success") else callBack.onError(VesselRuntimeException("login failed"))
        }
    }
}
