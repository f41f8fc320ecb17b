/*
 * Handles openNotification from a page. It queues a status callback on the bridge, watches the
 * page's activity, and then opens the settings page. When the user comes back, the observer runs
 * the queued callbacks, which send the status to the page.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.callback.PendingResumeCallback
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbOpenNotificationHandler
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * openNotification?callback=..: opens the system's notification settings of the app. When the
 * page's activity comes back, the callback gets the notification status as getNotificationStatus
 * sends it.
 */
class OpenNotificationHandler : IJsbOpenNotificationHandler {
    override fun WebJsBridge.handleOpenNotification(uri: Uri) {
        // With no activity behind the context, nothing opens and no callback is queued.
        val activity = context?.findActivity() ?: return
        val callback = uri.getQueryParameter("callback")
        // Without a callback parameter the settings page still opens, but no status is sent back.
        if (callback != null) {
            val bridge = this
            // pendingCallbacks belongs to the bridge and may already hold callbacks from earlier
            // calls, which run together with this one. If the activity is not a LifecycleOwner, no
            // observer is added and the callbacks stay queued.
            pendingCallbacks.add(object : PendingResumeCallback {
                override fun invoke() {
                    bridge.notificationStatusHandler.sendNotificationStatus(bridge, callback)
                }
            })
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(ResumeObserver(bridge))
        }
        ClaymoreServiceLoader.loadService(SettingApi::class.java).launchSystemNotificationSettingPage(activity)
    }

    /**
     * Runs the bridge's pending callbacks on the first resume after a pause, then stops observing.
     */
    private class ResumeObserver(private val bridge: WebJsBridge) : LifecycleEventObserver {
        /**
         * Adding an observer to a resumed activity replays ON_RESUME at once. The flag waits for
         * the pause that the settings page causes, so the status is sent only after the user
         * returns.
         */
        private var paused = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                paused = true
            } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                source.lifecycle.removeObserver(this)
                // Copies and clears the list before running it, so each queued callback runs once
                // and callbacks queued while it runs are left for a later resume.
                val callbacks = ArrayList(bridge.pendingCallbacks)
                bridge.pendingCallbacks.clear()
                callbacks.forEach { it.invoke() }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // When the activity is destroyed the observer leaves without running anything, and
                // the callbacks stay in pendingCallbacks.
                source.lifecycle.removeObserver(this)
            }
        }
    }
}
