package unnamed

import android.content.Context
import com.bytedance.sdk.account.api.IBDAccount

/**
 * Hands out the process's one account session. No sign-in has stored a user in it yet, so it
 * answers signed out: user id 0, gender 0.
 */
object BDAccountDelegate {
    private val account = object : IBDAccount {
        override fun isLogin(): Boolean = getUserId() > 0

        override fun getUserId(): Long = 0L

        override fun getUserGender(): Int = 0
    }

    @JvmStatic
    fun instance(context: Context): IBDAccount = account
}
