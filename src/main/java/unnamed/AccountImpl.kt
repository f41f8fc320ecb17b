/*
 * Implements the account API on top of the account SDK obtained through BDAccountDelegate, opening
 * login, bind and auth screens and dialogs, and exposing login state and account details. At
 * construction it reads the SDK's current login state into a LiveData and registers its own event
 * listener, so later SDK events keep that LiveData current. Caller listeners are wrapped in
 * AccountEventAdapter objects and tracked in a map, so each one can later be unregistered from the
 * SDK by the same key. loginForResult runs a suspend flow: it launches the login screen, waits for
 * its result, then may show a one-time edit dialog per user before reporting back. getAccountInfo
 * rebuilds its cached snapshot only when some SDK value differs from it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.buzzvideo.account.api.callback.ChoosePictureCallback
import com.bytedance.buzzvideo.account.impl.ui.auth.ThirdPartyAuthActivity
import com.bytedance.buzzvideo.account.impl.ui.email.EmailLoginActivity
import com.bytedance.buzzvideo.account.impl.ui.login.AccountLogInActivity
import com.bytedance.buzzvideo.account.impl.ui.phone.PhoneLoginActivity
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.ss.android.account.token.TTTokenInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountImpl : AccountApi {
    /**
     * Seeded with the SDK's login state at construction; afterwards only the init listener writes
     * it.
     */
    val loginState: MutableLiveData<Boolean>
    /**
     * Last snapshot built by getAccountInfo; reset to null whenever the SDK reports a logged-out
     * state.
     */
    private var accountInfo: AccountInfo? = null

    /**
     * Maps each caller listener to the adapter actually registered with the SDK, which removal
     * needs because the SDK only knows the adapter.
     */
    private var listeners: MutableMap<AccountEventChangeListener, BDAccountEventListener> = mutableMapOf()

    init {
        val iBDAccount = BDAccountDelegate.instance(AppHolder.getHost().app)
        val logged = iBDAccount.isLogin()
        loginState = MutableLiveData<Boolean>(logged)
        // No owner is passed, so this listener stays registered for the object's lifetime. Only
        // REFRESH posts true; LOGOUT and SESSION_EXPIRED both post false. postValue may be called
        // from any thread and delivers on the main thread.
        addAccountEventChangeListener(listener = object : AccountEventChangeListener {
            override fun onAccountEventChange(accountEvent: SessionEvent) {
                when (accountEvent) {
                    SessionEvent.REFRESH -> loginState.postValue(true)
                    else -> loginState.postValue(false)
                }
            }
        })
    }

    override fun showChoosePictureDialogFragment(
        activity: FragmentActivity?,
        callback: ChoosePictureCallback
    ) {
        // A null activity does nothing and the callback is never invoked.
        if (activity != null) {
            activity.withActivity {
                ChoosePictureDialog.show(activity.supportFragmentManager, callback)
            }
        }
    }

    override fun startEmailLoginActivity(
        context: Context,
        fragment: Fragment,
        bundle: Bundle,
        loginFrom: String,
        requestCode: Int
    ) {
        EmailLoginActivity.start(fragment, bundle, loginFrom, requestCode)
    }

    override fun startPhoneLoginActivity(
        context: Context,
        fragment: Fragment,
        bundle: Bundle,
        requestCode: Int
    ) {
        if (fragment != null) {
            PhoneLoginActivity.start(fragment, requestCode)
        }
    }

    override fun showLogoutDialog(activity: Activity, result: (Boolean) -> Unit) {
        LogoutDialog.show(activity, result)
    }

    override fun showUnBindDialog(
        context: Context,
        platform: String,
        result: (success: Boolean, code: Int, errorMsg: String?) -> Unit
    ) {
        UnBindDialog.show(context, platform, result)
    }

    override fun startAuthActivity(
        fragment: Fragment,
        platform: String,
        bundle: Bundle,
        requestCode: Int
    ) {
        // Shares the launcher with startBindActivity; the two differ only in the boolean, false
        // here and true for bind.
        ThirdPartyAuthActivity.start(fragment, requestCode, platform, false, bundle)
    }

    override fun startBindActivity(
        fragment: Fragment,
        platform: String,
        bundle: Bundle,
        requestCode: Int
    ) {
        ThirdPartyAuthActivity.start(fragment, requestCode, platform, true, bundle)
    }

    override fun loginForResult(
        activity: Activity?,
        source: String?,
        extras: Map<String, Any>?,
        lifecycleOwner: LifecycleOwner?,
        onEditDialog: ((fragment: Fragment) -> Unit)?,
        block: (Boolean) -> Unit
    ) {
        // With a null activity the callback is never invoked. An already logged-in account answers
        // true at once, without a coroutine.
        if (activity != null) {
            val iBDAccount = BDAccountDelegate.instance(activity)
            if (iBDAccount.isLogin()) {
                block.invoke(true)
                return
            }
            // The activity's own scope is preferred. If neither scope exists nothing launches and
            // block is never called, and destroying the chosen lifecycle cancels the flow before
            // it calls back.
            val lifecycleScope: LifecycleCoroutineScope? = (activity as? FragmentActivity)?.lifecycleScope
                ?: lifecycleOwner?.lifecycleScope
            lifecycleScope?.launch {
                loginForResultFlow(activity, source, extras, block, onEditDialog)
            }
        }
    }

    /**
     * callback receives loginForResult's block and block receives its onEditDialog, so the names
     * are swapped relative to the caller.
     */
    private suspend fun loginForResultFlow(
        activity: Activity,
        source: String?,
        extras: Map<String, Any>?,
        callback: (Boolean) -> Unit,
        block: ((fragment: Fragment) -> Unit)?
    ) {
        // The isActive check keeps a late or repeated result from resuming a continuation that is
        // already resumed or cancelled; a second resume would throw IllegalStateException.
        val (success, loginEntry) = suspendCancellableCoroutine<Pair<Boolean, String?>> { consumer ->
            AccountLogInActivity.launch(activity, source, extras, 100) { result: Boolean, loginEntry: String? ->
                if (consumer.isActive) {
                    consumer.resume(Pair(result, loginEntry))
                }
            }
        }

        // Even on failure the reported value is the SDK's current login state, not a plain false.
        if (!success) {
            val iBDAccount = BDAccountDelegate.instance(activity)
            callback.invoke(iBDAccount.isLogin())
            return
        }

        ClaymoreServiceLoader.loadService(ProfileApi::class.java).loadFeedbackList()
        ClaymoreServiceLoader.loadService(ProfileApi::class.java).fetchNotificationCount()
        // The stored list holds user ids that already saw the edit dialog. For example, with
        // ["42"] stored and user 42 logging in, the flow reports at once and shows no dialog.
        val shownEditDialogUserIds = PrefsUtils.getStringList("has_shown_account_edit_dialog", emptyList<String>()) ?: emptyList()
        val newUserId = AppHolder.getHost().userId.toString()
        // Non-FragmentActivity hosts cannot supply a fragment manager, so they also skip the
        // dialog.
        if (activity !is FragmentActivity || shownEditDialogUserIds.contains(newUserId)) {
            val iBDAccount = BDAccountDelegate.instance(activity)
            callback.invoke(iBDAccount.isLogin())
            return
        }

        // The id is saved before the dialog opens, so the dialog is offered once per user even if
        // it is cancelled or never appears.
        PrefsUtils.putStringList("has_shown_account_edit_dialog", shownEditDialogUserIds.toMutableList().apply { add(newUserId) })
        delay(50L)
        // fullscreen is true only for the "me_tab_login" source. The dismiss callback ignores its
        // Boolean and reports the SDK's login state instead.
        val editDialog = ClaymoreServiceLoader.loadService(AccountApi::class.java).showAccountEditDialogFragment(
            activity.supportFragmentManager,
            fullscreen = source == "me_tab_login",
            source.orEmpty(),
            loginEntry.orEmpty()
        ) {
            val iBDAccount = BDAccountDelegate.instance(activity)
            callback.invoke(iBDAccount.isLogin())
        }

        // Hands the shown dialog to the caller.
        block?.invoke(editDialog)
    }

    /**
     * The adapter turns SDK events into SessionEvent values before they reach the listener.
     */
    override fun addAccountEventChangeListener(
        owner: LifecycleOwner?,
        listener: AccountEventChangeListener
    ) {
        if (listener == null) return
        val adapter = AccountEventAdapter(listener)
        val iBDAccount = BDAccountDelegate.instance(AppHolder.getHost().app)
        listeners[listener]?.let { iBDAccount.removeListener(it) }
        iBDAccount.addListener(adapter)
        // Adding the same listener again unregisters its older adapter and replaces its entry.
        listeners[listener] = adapter
        // With an owner, destroying that lifecycle unregisters the listener on its own.
        owner?.doOnDestroy {
            removeAccountEventChangeListener(listener)
        }
    }

    override fun removeAccountEventChangeListener(listener: AccountEventChangeListener) {
        if (listener == null) return

        // An unknown listener has no adapter, so only the map removal runs, and that does nothing.
        val adapter = listeners[listener]
        if (adapter != null) {
            val iBDAccount = BDAccountDelegate.instance(AppHolder.getHost().app)
            iBDAccount.removeListener(adapter)
        }
        listeners.remove(listener)
    }

    override fun isLogin(): MutableLiveData<Boolean> {
        return loginState
    }

    override fun getHeaderMap(url: String): Map<String, String> {
        // A null parse result becomes an empty map, so callers never receive null.
        return HeaderUtils.parse(url) ?: mapOf()
    }

    override fun getAccountInfo(): AccountInfo? {
        val iBDAccount = BDAccountDelegate.instance(AppHolder.getHost().app)
        if (iBDAccount.isLogin()) {
            val oldInfo = accountInfo
            val authuserInfo = iBDAccount.userInfo
            // True only when every field of the cached snapshot still equals the SDK's live value;
            // when it holds, the same instance is returned again.
            val needCache = oldInfo != null && oldInfo.userId == iBDAccount.userId && oldInfo.userName == iBDAccount.userName &&
                oldInfo.avatarUrl == iBDAccount.avatarUrl && oldInfo.description == iBDAccount.userDescription &&
                oldInfo.gender == iBDAccount.userGender && oldInfo.isLoggedIn == iBDAccount.isLogin() &&
                oldInfo.auth == authuserInfo?.isEnabled && oldInfo.isVisitor == iBDAccount.isVisitorAccount &&
                oldInfo.hasEmail == (!TextUtils.isEmpty(iBDAccount.userEmail)) && oldInfo.verifiedKeys == iBDAccount.userInfo.attributes.keys &&
                oldInfo.label == iBDAccount.userInfo.label && oldInfo.followingCount == iBDAccount.followingCount &&
                oldInfo.followersCount == iBDAccount.followersCount && oldInfo.bgImgUrl == iBDAccount.bgImgUrl &&
                oldInfo.secUid == iBDAccount.secUid

            if (!needCache) {
                accountInfo = AccountInfo(
                    iBDAccount.userId,
                    iBDAccount.userName,
                    iBDAccount.avatarUrl,
                    iBDAccount.userDescription,
                    iBDAccount.userGender,
                    iBDAccount.isLogin,
                    iBDAccount.userAuth,
                    authuserInfo?.isEnabled ?: false,
                    iBDAccount.isVisitorAccount,
                    !TextUtils.isEmpty(iBDAccount.userEmail),
                    iBDAccount.userInfo.label,
                    iBDAccount.followingCount,
                    iBDAccount.followersCount,
                    iBDAccount.bgImgUrl,
                    iBDAccount.userInfo.attributes.keys,
                    iBDAccount.secUid
                )
            }
        } else {
            // Logging out drops the cache, so the next logged-in call builds a fresh snapshot.
            accountInfo = null
        }
        return accountInfo
    }

    override fun getAccountInterceptor(): List<Interceptor> {
        return listOf(TTTokenInterceptor())
    }

    /**
     * Wraps one caller listener so it can be registered with the SDK.
     */
    class AccountEventAdapter(private val listener: AccountEventChangeListener) :
            BDAccountEventListener {
        override fun onReceiveAccountEvent(sessionEvent: AccountEventInfo?) {
            // A null event, a type-0 event without success, and any type other than 0, 1 or 2 are
            // dropped without notifying the listener.
            when {
                sessionEvent?.type == 0 && sessionEvent.success -> listener.onAccountEventChange(SessionEvent.REFRESH)
                sessionEvent?.type == 1 -> listener.onAccountEventChange(SessionEvent.LOGOUT)
                sessionEvent?.type == 2 -> listener.onAccountEventChange(SessionEvent.SESSION_EXPIRED)
            }
        }
    }

    override fun debugEmailLogin(
        activity: Activity?,
        email: String,
        password: String,
        onStart: () -> Unit,
        onStop: (success: Boolean) -> Unit
    ) {
        // Hosts that are not a LifecycleOwner return at once and neither onStart nor onStop runs.
        if (activity !is LifecycleOwner) return
        // The block suspends while the activity is not resumed and is cancelled when its lifecycle
        // is destroyed.
        activity.lifecycleScope.launchWhenResumed {
            onStart()
            // An existing session is logged out first, so the email login always starts from a
            // logged-out account.
            if (AppHolder.getHost().isLogin()) {
                val logoutResult = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
                    val bdAccount = BDAccountDelegate.createAccountApi(activity)
                    bdAccount.logout("user_logout", null, object : MessageHandler<LogoutResponse>() {
                        override fun onMessage(response: LogoutResponse?) {
                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response?.success == true)
                            }
                        }
                    })
                }
                // isActive here is the coroutine's own flag; a failed logout or a cancelled
                // coroutine ends the run with onStop(false).
                if (!logoutResult || !isActive) {
                    activity.postToast("Logout failed, plz connect RD")
                    onStop(false)
                    return@launchWhenResumed
                }
            }
            // Login runs only once any prior session is gone; a null response counts as failure.
            val apiResponse = EmailAccountRepository.login(activity, email, password)
            if (apiResponse?.success == true) {
                onStop(true)
            } else {
                // The toast text is built from code and prompt even when the response is null, in
                // which case both read as null.
                activity.postToast("Login failed, errorCode: ${apiResponse?.code}, errorMsg: ${apiResponse?.prompt}")
                onStop(false)
            }
        }
    }

    override fun showAccountEditDialogFragment(
        fragmentManager: FragmentManager,
        fullscreen: Boolean,
        loginFrom: String,
        loginType: String,
        onDismiss: (Boolean) -> Unit
    ): Fragment {
        // The new fragment is returned so callers can keep a reference; loginForResultFlow passes
        // it on to its block.
        return AccountEditDialogFragment.newInstance(
            fragmentManager,
            loginFrom,
            loginType,
            onDismiss
        )
    }
}
