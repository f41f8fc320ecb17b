package unnamed

import android.content.Context
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.api.IBDAccountAPI

/**
 * Hands out the process's one account session. No sign-in has stored a user in it yet, so it
 * answers signed out: user id 0, gender 0, no name, no verification.
 */
object BDAccountDelegate {
    private val listeners = mutableListOf<BDAccountEventListener>()

    private val account = object : IBDAccount {
        override fun isLogin(): Boolean = getUserId() > 0

        override fun getUserId(): Long = 0L

        override fun getUserGender(): Int = 0

        override fun getUserName(): String? = null

        override fun getAvatarUrl(): String? = null

        override fun getUserDescription(): String? = null

        override fun getUserAuth(): String? = null

        override fun getUserEmail(): String? = null

        override fun getBgImgUrl(): String? = null

        override fun getFollowingCount(): Long = 0L

        override fun getFollowersCount(): Long = 0L

        override fun isVisitorAccount(): Boolean = false

        override fun getUserInfo(): IBDAccount.UserInfo = object : IBDAccount.UserInfo {
            override fun isEnabled(): Boolean = false

            override fun getLabel(): String? = null

            override fun getAttributes(): Map<String, String> = emptyMap()
        }

        override fun addListener(listener: BDAccountEventListener) {
            synchronized(listeners) { listeners.add(listener) }
        }

        override fun removeListener(listener: BDAccountEventListener) {
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    /**
     * Logging out leaves the session signed out: the listeners hear a successful logout event and
     * the caller a successful answer.
     */
    private val accountApi = object : IBDAccountAPI {
        override fun logout(scene: String?, extras: Map<String, String>?, callback: MessageHandler<LogoutResponse>?) {
            val event = AccountEventInfo(1, true)
            synchronized(listeners) { listeners.toList() }.forEach { it.onReceiveAccountEvent(event) }
            callback?.onMessage(LogoutResponse(true))
        }
    }

    @JvmStatic
    fun instance(context: Context): IBDAccount = account

    @JvmStatic
    fun createAccountApi(context: Context): IBDAccountAPI = accountApi
}
