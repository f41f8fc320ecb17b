package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.api.IBDAccountAPI
import com.bytedance.sdk.account.api.IBDAccountPlatformAPI
import com.bytedance.retrofit2.mime.TypedFile
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Hands out the process's one account session and the account API (AccountApiImpl, whose calls go
 * to the passport server). It answers signed out (user id 0, gender 0, no name, no verification)
 * until an email, SMS or platform login or a sign-up through the passport server stores a user in it.
 */
object BDAccountDelegate {
    private val listeners = mutableListOf<BDAccountEventListener>()

    /**
     * The signed-in user as the passport server answered it, or null when signed out.
     */
    @Volatile
    private var session: JSONObject? = null

    private val executor = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val account = object : IBDAccount {
        override fun isLogin(): Boolean = getUserId() > 0

        override fun getUserId(): Long = session?.optLong("user_id") ?: 0L

        override fun getUserGender(): Int = 0

        override fun getUserName(): String? = session?.optString("name")

        override fun getAvatarUrl(): String? = session?.optString("avatar_url")

        override fun getUserDescription(): String? = null

        override fun getUserAuth(): String? = null

        override fun getUserEmail(): String? = session?.optString("email")

        override fun getBgImgUrl(): String? = null

        override fun getSecUid(): String? = session?.optString("sec_user_id")

        override fun getFollowingCount(): Long = 0L

        override fun getFollowersCount(): Long = 0L

        override fun isVisitorAccount(): Boolean = false

        override fun getUserInfo(): IBDAccount.UserInfo = EditableUserInfo(getUserName(), getAvatarUrl())

        override fun addListener(listener: BDAccountEventListener) {
            synchronized(listeners) { listeners.add(listener) }
        }

        override fun removeListener(listener: BDAccountEventListener) {
            synchronized(listeners) { listeners.remove(listener) }
        }

        override fun onUserInfoRefreshed(userInfo: IBDAccount.UserInfo?, notify: Boolean) {
            val current = session ?: return
            (userInfo as? EditableUserInfo)?.let {
                session = JSONObject(current.toString()).put("name", it.name).put("avatar_url", it.avatarUrl)
            }
            if (notify) {
                notifyListeners(AccountEventInfo(0, true))
            }
        }
    }

    private fun notifyListeners(event: AccountEventInfo) {
        synchronized(listeners) { listeners.toList() }.forEach { it.onReceiveAccountEvent(event) }
    }

    /**
     * Posts form to the passport server off the main thread and hands its answer to callback on
     * the main thread. A request that fails answers unsuccessful with the failure as its message.
     */
    private fun post(path: String, form: Map<String, String?>, callback: (ApiResponse) -> Unit) {
        exchange(callback) {
            val body = mutableMapOf<String, String>()
            form.forEach { (key, value) -> if (value != null) body[key] = value }
            sessionKey()?.let { body["session_key"] = it }
            NetworkConfig.httpClient.postForm(AppInfo2.HOST + path, body, -1, null)
        }
    }

    /**
     * Runs request off the main thread and hands the passport server's JSON answer, read into an
     * ApiResponse (data in extra), to callback on the main thread.
     */
    private fun exchange(callback: (ApiResponse) -> Unit, request: () -> String) {
        executor.execute {
            val response = try {
                val json = JSONObject(request())
                val data = json.optJSONObject("data") ?: JSONObject()
                ApiResponse(json.optString("message") == "success", 0).apply {
                    code = data.optInt("error_code")
                    description = data.optString("description")
                    prompt = description
                    message = json.optString("message")
                    extra = data
                }
            } catch (e: Exception) {
                ApiResponse(false, 0).apply { message = e.toString() }
            }
            mainHandler.post { callback(response) }
        }
    }

    /**
     * A login or sign-up that succeeded stores the user and tells the listeners (event type 0).
     */
    @JvmStatic
    fun signIn(user: JSONObject?) {
        session = user
        notifyListeners(AccountEventInfo(0, true))
    }

    /**
     * A logout the passport server took signs the session out; the listeners hear a successful
     * logout event on the main thread.
     */
    @JvmStatic
    fun signOut() {
        session = null
        mainHandler.post { notifyListeners(AccountEventInfo(1, true)) }
    }

    /**
     * The signed-in session's key, which the passport calls send, or null when signed out.
     */
    @JvmStatic
    fun sessionKey(): String? = session?.optString("session_key")

    /**
     * The account API's calls that its implementation (AccountApiImpl) leaves to the session:
     * unbinding a platform, editing the user's info and uploading an avatar.
     */
    @JvmStatic
    fun unbindPlatform(platform: String?, callback: MessageHandler<ApiResponse>?) {
        post("/passport/auth/unbind/", mapOf("platform" to platform)) { callback?.onMessage(it) }
    }

    @JvmStatic
    fun updateUserInfo(params: Map<String, String>?, callback: ResponseHandlerBase?) {
        post("/passport/user/update/", params.orEmpty()) { response ->
            val answer = UpdateUserInfoResponse(response.success, 0).apply {
                code = response.code
                message = if (response.success) response.message else response.description
                eventPayload = response.extra?.let { ProfileUserInfo(it.optString("name"), it.optString("avatar_url")) }
            }
            if (response.success) callback?.onSuccess(answer) else callback?.onError(answer, response.code)
        }
    }

    @JvmStatic
    fun uploadAvatar(path: String?, callback: BaseUploadCallback?) {
        exchange({ response ->
            val answer = ExtendedConfig(response.success, 0).apply {
                code = response.code
                extraInfo = response.extra?.optString("avatar_url")
            }
            if (response.success) callback?.onUploadSucceeded(answer) else callback?.onUploadFailed(answer, response.code)
        }) {
            val url = AppInfo2.HOST + "/passport/user/upload_avatar/?session_key=" + sessionKey().orEmpty()
            NetworkConfig.httpClient.postBody(url, TypedFile("image/jpeg", File(path.orEmpty())), -1, null)
        }
    }

    /**
     * Platform sign-in: the platform's access token or auth code goes to the passport server under
     * the platform's name (the callback's client key); a login stores the user it answers, a bind
     * adds the platform to the logged-in user.
     */
    private val platformApi = object : IBDAccountPlatformAPI {
        private fun platformLogin(platform: String?, token: String?, callback: MessageHandler<ApiResponse>?) {
            post("/passport/auth/login/", mapOf("platform" to platform, "access_token" to token)) { response ->
                if (response.success) signIn(response.extra)
                callback?.onMessage(response)
            }
        }

        private fun platformBind(platform: String?, token: String?, callback: MessageHandler<ApiResponse>?) {
            post("/passport/auth/bind/", mapOf("platform" to platform, "access_token" to token)) { callback?.onMessage(it) }
        }

        override fun ssoWithAccessTokenLogin(clientKey: String?, clientSecret: String?, accessToken: String?, expiresIn: Long, extras: Map<String, String>?, callback: AccountCallbackHost.LoginSessionCallback?) =
            platformLogin(clientKey, accessToken, callback)

        override fun ssoWithAccessTokenLogin(clientKey: String?, clientSecret: String?, accessToken: String?, idToken: String?, expiresIn: Long, code: String?, callback: AccountCallbackHost.LoginSessionCallback?) =
            platformLogin(clientKey, accessToken ?: idToken, callback)

        override fun ssoWithAccessTokenBind(clientKey: String?, clientSecret: String?, accessToken: String?, expiresIn: Long, extras: Map<String, String>?, callback: AccountBridge.AccountBridgeCallback?) =
            platformBind(clientKey, accessToken, callback)

        override fun ssoWithAccessTokenBind(clientKey: String?, clientSecret: String?, accessToken: String?, idToken: String?, expiresIn: Long, code: String?, callback: AccountBridge.AccountBridgeCallback?) =
            platformBind(clientKey, accessToken ?: idToken, callback)

        override fun ssoWithAuthCodeLogin(clientKey: String?, clientSecret: String?, authCode: String?, expiresIn: Long, extras: Map<String, String>?, callback: AccountCallbackHost.LoginSessionCallback?) =
            platformLogin(clientKey, authCode, callback)

        override fun ssoWithAuthCodeBind(clientKey: String?, clientSecret: String?, authCode: String?, expiresIn: Long, extras: Map<String, String>?, callback: AccountBridge.AccountBridgeCallback?) =
            platformBind(clientKey, authCode, callback)

        override fun shareLogin(authCode: String?, clientKey: String?, clientSecret: String?, extras: Map<String, String>?, callback: AccountCallbackHost.LoginSessionCallback?) =
            platformLogin(clientKey, authCode, callback)
    }

    @JvmStatic
    fun instance(context: Context?): IBDAccount = account

    @JvmStatic
    fun createAccountApi(context: Context?): IBDAccountAPI = AccountApiImpl(context)

    @JvmStatic
    fun getPlatformApi(context: Context?): IBDAccountPlatformAPI = platformApi
}
