package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.buzzvideo.account.impl.init.AccountProvider

/**
 * The app's system account: the account that AccountAuthService authenticates and that
 * AccountSyncService syncs through AccountProvider.
 */
object LoginPermissionChecker {
    /**
     * Seconds between two periodic syncs of the system account.
     */
    private const val SYNC_INTERVAL_SECONDS = 3600L

    /**
     * Adds the system account once, under the package name as its type and the app's label as its
     * name (the account UserModeUtil looks up), and turns on its automatic and periodic sync.
     */
    @JvmStatic
    fun init(context: Context) {
        val accountType = context.packageName
        val manager = AccountManager.get(context)
        val account = manager.getAccountsByType(accountType).firstOrNull()
            ?: Account(context.getString(context.applicationInfo.labelRes), accountType).also { manager.addAccountExplicitly(it, null, null) }
        ContentResolver.setIsSyncable(account, AccountProvider.authority, 1)
        ContentResolver.setSyncAutomatically(account, AccountProvider.authority, true)
        ContentResolver.addPeriodicSync(account, AccountProvider.authority, Bundle.EMPTY, SYNC_INTERVAL_SECONDS)
    }

    /**
     * Whether the account session is logged in, which account edits need.
     */
    @JvmStatic
    fun checkLogin(context: Context?): Boolean = BDAccountDelegate.instance(context).isLogin

    /**
     * The callback of a platform authorisation that binds the platform to the logged-in account;
     * the authorising activity (context) ends with RESULT_OK once the bind went through.
     */
    @JvmStatic
    fun bindCallback(context: Context, platform: String, platformAppId: String): AbstractAuthorizeCallback =
        object : AccountBridge(context, platform, platformAppId) {
            override fun onBindSuccess(response: ApiResponse) = finishAuth(context, platform, true)

            override fun onBindError(response: ApiResponse) = finishAuth(context, platform, false)
        }

    /**
     * The callback of a platform authorisation that logs in with the platform; the authorising
     * activity (context) ends with RESULT_OK and the platform as login type once signed in.
     */
    @JvmStatic
    fun loginCallback(context: Context, platform: String, platformAppId: String): AbstractAuthorizeCallback =
        object : AccountCallbackHost(context, platform, platformAppId) {
            override fun onLoginSuccess(response: ApiResponse) = finishAuth(context, platform, true)

            override fun onLoginError(response: ApiResponse) = finishAuth(context, platform, false)
        }

    private fun finishAuth(context: Context, platform: String, success: Boolean) {
        val activity = context as? Activity ?: return
        if (success) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("login_type", platform))
        }
        activity.finish()
    }
}
