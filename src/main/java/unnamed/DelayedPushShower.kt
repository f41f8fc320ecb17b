package unnamed

import android.content.Context

/**
 * Shows a message that waited for the screen: through the show interceptors, the notification as
 * any other message gets.
 */
object DelayedPushShower {
    @JvmStatic
    fun show(context: Context, message: PushMessage) {
        if (MessageInterceptorChain.INSTANCE.intercept(context, message)) return
        MessageShowHandler.showWithNotification(context, message)
    }
}
