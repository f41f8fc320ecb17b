/*
 * Adapts the host app's account service and event bus to the live SDK's host-user interface. User
 * lookups and login go through AccountApi loaded with ClaymoreServiceLoader, while login state is
 * read from AppHolder.host. Follow changes from the SDK are posted on the default EventBus, and
 * follow events from a subscribed FollowStatusListener are relayed to the SDK's
 * FollowChangedCallback. Each listener is created lazily, kept for this instance's lifetime and
 * reused, so setCallback must precede register and unregister drops the callback. Several
 * interface methods just return fixed values or do nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.bytedance.android.live.base.model.user.IUser
import com.bytedance.android.livesdkapi.depend.user.FollowChangedCallback
import com.bytedance.android.livesdkapi.depend.user.UserChangedCallback
import com.bytedance.android.livesdkapi.host.IHostUser
import com.bytedance.android.livesdkapi.host.user.ILoginCallback
import com.bytedance.android.livesdkapi.host.user.IResultCallback
import com.bytedance.android.livesdkapi.user.ILivePermissionCallback
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.account.api.callback.AccountEventChangeListener
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HostUserImpl : IHostUser {

    /**
     * Holds at most one listener and one callback, so a later registration replaces the earlier
     * callback rather than adding a second.
     */
    private var followStatusListener: FollowStatusListener? = null
    private var currentUserListener: CurrentUserListener? = null

    /**
     * Forwards account events to the SDK as a plain logged-in flag.
     */
    class CurrentUserListener : UserChangedCallback, AccountEventChangeListener {
        private var callback: UserChangedCallback? = null
        fun setCallback(callback: UserChangedCallback?) {
            this.callback = callback
        }

        fun unregister() {
            // The !! throws if no AccountApi service can be loaded.
            ClaymoreServiceLoader.loadServiceOrNull(AccountApi::class.java)!!
                .removeAccountEventChangeListener(this)
            this.callback = null
        }

        fun register() {
            ClaymoreServiceLoader.loadServiceOrNull(AccountApi::class.java)!!
                .addAccountEventChangeListener(null, this)
        }

        /**
         * The event's contents are ignored, and the login state is re-read from the host, so every
         * account event reports the current state.
         */
        override fun onAccountEventChange(event: SessionEvent) {
            onUserChanged(AppHolder.host.get().isLogin())
        }

        override fun onUserChanged(isLogin: Boolean) {
            callback?.onUserChanged(isLogin)
        }
    }


    /**
     * Relays follow results received from the event bus to the SDK callback.
     */
    class FollowStatusListener {
        private var callback: FollowChangedCallback? = null
        fun setCallback(callback: FollowChangedCallback?) {
            this.callback = callback
        }

        fun unregister() {
            EventBusUtils.unregister(this)
            callback = null
        }

        fun register() {
            EventBusUtils.register(this)
        }

        /**
         * Maps the boolean follow status to 1 or 0, so a true status becomes FollowPair status 1;
         * events arriving while no callback is set are dropped.
         */
        @Subscribe
        fun onEvent(event: FollowUserActionResult) {
            if (callback != null) {
                val followPair = FollowPair()
                followPair.status = if (event.action.status) 1 else 0
                followPair.userId = event.action.userId
                callback!!.onFollowStatusChanged(followPair)
            }
        }
    }

    override fun requestLivePermission(callback: ILivePermissionCallback) {}
    override fun updateUser(user: IUser) {}
    override fun isDeleteByAgeGate(): Boolean {
        return false
    }

    override fun getCurUserMode(): Int {
        return -1
    }

    override fun markAsOutOfDate(outOfDate: Boolean) {}
    override fun interceptOperation(operation: String): Boolean {
        return false
    }

    override fun isMinorMode(): Boolean {
        return false
    }

    override fun setRoomAttrsAdminFlag(i: Int) {}

    /**
     * Returns null when the account service has no account info.
     */
    override fun getCurUser(): IUser? {
        return ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()
            ?.toUser()
    }

    /**
     * Falls back to 0 when no account is present.
     */
    override fun getCurUserId(): Long {
        return ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.userId
            ?: 0L
    }

    override fun isLogin(): Boolean {
        return AppHolder.host.get().isLogin()
    }

    @SuppressLint("AnonymousInnerClass")
    override fun login(
        activity: FragmentActivity?,
        callback: ILoginCallback?,
        enterFrom: String?,
        enterMethod: String?,
        type: Int,
        source: String?,
        position: String?,
        extra: String?
    ) {
        // Only activity and callback are used; enterFrom, type, source and the other arguments are
        // ignored and the source is always "live".
        ClaymoreServiceLoader.loadService(AccountApi::class.java).loginForResult(
            activity,
            loginFrom = "live"
        ) { success ->
            if (success) {
                if (callback != null) {
                    // On success the current account is re-read, so onSuccess can still receive
                    // null if no account info is available.
                    callback.onSuccess(
                        ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()
                            ?.toUser()
                    )
                }
            } else {
                callback?.onCancel(Exception("login failed"))
            }
        }
    }

    /**
     * Statuses 1 and 2 both count as followed, so 2 yields true and 0 yields false.
     */
    override fun onFollowStatusChanged(followStatus: Int, userId: Long) {
        val followAction = FollowAction(
            null,
            followStatus == 1 || followStatus == 2,
            ActionPage.NONE,
            userId
        )
        // Two results are posted that differ only in their last flag, false first and then true.
        val followUserActionResult = FollowUserActionResult(true, followAction, false)
        val followUserActionResult2 = FollowUserActionResult(true, followAction, true)
        EventBus.getDefault().post(followUserActionResult)
        EventBus.getDefault().post(followUserActionResult2)
    }

    /**
     * Repeated calls reuse the same listener, with the newest callback replacing the previous one.
     */
    override fun registerCurrentUserUpdateListener(callback: UserChangedCallback) {
        if (currentUserListener == null) {
            currentUserListener = CurrentUserListener()
        }
        currentUserListener!!.setCallback(callback)
        currentUserListener!!.register()
    }

    override fun registerFollowStatusListener(callback: FollowChangedCallback) {
        if (followStatusListener == null) {
            followStatusListener = FollowStatusListener()
        }
        followStatusListener!!.setCallback(callback)
        followStatusListener!!.register()
    }

    override fun unFollowWithConfirm(
        activity: Activity?, followStatus: Int, userId: Long, callback: IResultCallback
    ) {
        // Confirms at once without showing anything; activity, followStatus and userId are unused.
        callback.onConfirm()
    }


    /**
     * The callback argument is not compared, so whichever callback is current is removed.
     */
    override fun unRegisterCurrentUserUpdateListener(callback: UserChangedCallback) {
        currentUserListener?.unregister()
    }

    override fun unRegisterFollowStatusListener(callback: FollowChangedCallback) {
        followStatusListener?.unregister()
    }
}
