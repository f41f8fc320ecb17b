/*
 * Declares the account service contract: reading login state and account info, supplying request
 * headers and interceptors, launching login, auth and bind screens, showing logout, unbind and
 * picture dialogs, and registering account event listeners. Results come back through callbacks
 * that carry a success flag. loginTo narrows loginForResult to a callback that runs only on
 * success. The companion's observeLoginState loads the implementation through
 * ClaymoreServiceLoader and turns its isLogin LiveData into an ObservableBoolean for one user id.
 */
package com.bytedance.buzzvideo.account.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.retrofit2.intercept.Interceptor
import unnamed.AccountInfo
import unnamed.AppHolder

interface AccountApi {

    fun getHeaderMap(url: String): Map<String, String>

    fun getAccountInterceptor(): List<Interceptor>

    fun getAccountInfo(): AccountInfo?

    fun isLogin(): MutableLiveData<Boolean>

    fun loginForResult(
        activity: Activity?,
        loginFrom: String?,
        loginEventParams: Map<String, Any>? = null,
        lifecycleOwner: LifecycleOwner? = null,
        onAccountEditDialogShow: ((fragment: Fragment) -> Unit)? = null,
        block: (success: Boolean) -> Unit
    )

    fun showAccountEditDialogFragment(
        fragmentManager: FragmentManager,
        fullscreen: Boolean,
        loginFrom: String,
        loginType: String,
        onDismiss: (success: Boolean) -> Unit
    ): Fragment

    /**
     * Only activity and loginFrom are forwarded, so the event params, lifecycle owner and
     * edit-dialog hook take their null defaults; block runs only when success is true, and nothing
     * happens on failure or when block is null.
     */
    fun loginTo(
        activity: FragmentActivity?,
        loginFrom: String?,
        block: (() -> Unit)?
    ) = loginForResult(activity, loginFrom) { success ->
        if (success) {
            block?.invoke()
        }
    }

    fun showLogoutDialog(activity: Activity, logoutListener: (success: Boolean) -> Unit)

    fun startAuthActivity(
        fragment: Fragment,
        platform: String,
        bundle: Bundle,
        requestCode: Int
    )

    fun startBindActivity(
        fragment: Fragment,
        platform: String,
        bundle: Bundle,
        requestCode: Int
    )

    fun startEmailLoginActivity(
        context: Context,
        fragment: Fragment,
        bundle: Bundle,
        loginFrom: String,
        requestCode: Int
    )

    fun startPhoneLoginActivity(
        context: Context,
        fragment: Fragment,
        bundle: Bundle,
        requestCode: Int
    )

    /**
     * The default body is empty, so result is never invoked unless an implementation overrides
     * this method.
     */
    fun showUnBindDialog(context: Context, platform: String, result: (success: Boolean, type: Int, error: String?) -> Unit) {
    }

    /**
     * As with the unbind dialog, the default does nothing, so neither onStart nor onStop is called
     * without an override.
     */
    fun debugEmailLogin(
        activity: Activity?,
        email: String,
        password: String,
        onStart: () -> Unit,
        onStop: (success: Boolean) -> Unit
    ) {
    }

    /**
     * register account state event listener
     *
     * @param owner optional LifecycleOwner
     * @param listener the listener to register
     */
    fun addAccountEventChangeListener(owner: LifecycleOwner? = null, listener: AccountEventChangeListener)

    fun removeAccountEventChangeListener(listener: AccountEventChangeListener)

    /**
     * The default is empty, so callback is never invoked without an override.
     */
    fun showChoosePictureDialogFragment(
        activity: FragmentActivity?,
        callback: ChoosePictureCallback
    ) {
    }

    companion object {
        /**
         * LiveData.observeForever must be called on the main thread, which this annotation
         * reflects.
         */
        @MainThread
        fun observeLoginState(userId: Long): ObservableBoolean {
            // True only for a nonzero id equal to the host's current id: 42 against host 42 gives
            // true, while 0 gives false even if the host id is also 0.
            val result = ObservableBoolean(userId != 0L && userId == AppHolder.AppHost.get().userId)
            // The observer has no lifecycle, so it stays registered and updates result on every
            // later isLogin emission, including the current value if one is already set.
            ClaymoreServiceLoader.loadService(AccountApi::class.java).isLogin().observeForever { isLogin ->
                if (isLogin) {
                    // After a login, an id of 0 stays not logged in, as in the initial value.
                    result.set(userId != 0L && userId == AppHolder.AppHost.get().userId)
                } else {
                    // A logout clears the flag whatever the id.
                    result.set(false)
                }
            }
            return result
        }
    }

}
