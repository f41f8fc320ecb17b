/*
 * Every call answers on the caller's thread before it returns: callbacks get false at once,
 * lookups get empty results or null, and launch and listener methods do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.retrofit2.intercept.Interceptor

/**
 * Stands behind AccountImpl in the service table: nobody is logged in, requests get no account
 * headers, every login attempt answers false, and no account page or dialog opens.
 */
class AccountApiStub : AccountApi {
    /**
     * One instance serves every isLogin call and nothing here posts to it, so observers only ever
     * see false.
     */
    private val loginState = MutableLiveData(false)

    override fun getHeaderMap(url: String): Map<String, String> = emptyMap()

    override fun getAccountInterceptor(): List<Interceptor> = emptyList()

    override fun getAccountInfo(): AccountInfo? = null

    override fun isLogin(): MutableLiveData<Boolean> = loginState

    override fun loginForResult(
        activity: Activity?,
        loginFrom: String?,
        loginEventParams: Map<String, Any>?,
        lifecycleOwner: LifecycleOwner?,
        onAccountEditDialogShow: ((fragment: Fragment) -> Unit)?,
        block: (success: Boolean) -> Unit
    ) {
        // block runs before loginForResult returns, and onAccountEditDialogShow is never called.
        block(false)
    }

    override fun showAccountEditDialogFragment(
        fragmentManager: FragmentManager,
        fullscreen: Boolean,
        loginFrom: String,
        loginType: String,
        onDismiss: (success: Boolean) -> Unit
    ): Fragment {
        // onDismiss runs before the fragment is returned; that fragment is a bare Fragment that is
        // never added to fragmentManager.
        onDismiss(false)
        return Fragment()
    }

    /**
     * No dialog appears; the listener hears false at once.
     */
    override fun showLogoutDialog(activity: Activity, logoutListener: (success: Boolean) -> Unit) {
        logoutListener(false)
    }

    /**
     * No activity starts, so nothing comes back for requestCode.
     */
    override fun startAuthActivity(fragment: Fragment, platform: String, bundle: Bundle, requestCode: Int) {
    }

    override fun startBindActivity(fragment: Fragment, platform: String, bundle: Bundle, requestCode: Int) {
    }

    override fun startEmailLoginActivity(context: Context, fragment: Fragment, bundle: Bundle, loginFrom: String, requestCode: Int) {
    }

    override fun startPhoneLoginActivity(context: Context, fragment: Fragment, bundle: Bundle, requestCode: Int) {
    }

    /**
     * The listener is not kept, so it never hears an event and removing it has no effect.
     */
    override fun addAccountEventChangeListener(owner: LifecycleOwner?, listener: AccountEventChangeListener) {
    }

    override fun removeAccountEventChangeListener(listener: AccountEventChangeListener) {
    }
}
