package unnamed

import android.content.Context

/**
 * Shows a message that waited for the screen: the notification as any other message gets.
 */
object DelayedPushShower {
    @JvmStatic
    fun show(context: Context, message: PushMessage) {
        MessageShowHandler.showWithNotification(context, message)
    }
}
