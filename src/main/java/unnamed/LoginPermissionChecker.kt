package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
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
     * Adds the system account once, under the package name as its type, and turns on its
     * automatic and periodic sync.
     */
    @JvmStatic
    fun init(context: Context) {
        val accountType = context.packageName
        val manager = AccountManager.get(context)
        val account = manager.getAccountsByType(accountType).firstOrNull()
            ?: Account(AppHolder.get().getAppName(), accountType).also { manager.addAccountExplicitly(it, null, null) }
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
     * The callback of a platform authorisation that binds the platform to the logged-in account.
     */
    @JvmStatic
    fun bindCallback(context: Context, platform: String, platformAppId: String): AbstractAuthorizeCallback =
        AccountBridge(context, platform, platformAppId)

    /**
     * The callback of a platform authorisation that logs in with the platform.
     */
    @JvmStatic
    fun loginCallback(context: Context, platform: String, platformAppId: String): AbstractAuthorizeCallback =
        AccountCallbackHost(context, platform, platformAppId)
}
