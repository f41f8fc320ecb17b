/*
 * Reads the stored delayed message on a background dispatcher and checks whether it is still
 * inside its show window. Only then does it switch to the main dispatcher to prepare the message
 * model and pass it to DelayedPushShower. isWithinShowWindow clears the stored model when its
 * timeout has passed, so an expired message is discarded rather than shown late. An exception on
 * either dispatcher is logged through AppHolder and is not rethrown.
 */
package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchDelayShow(context: Context?) {
    GlobalScope.launch(ExecutorHolder2.getBackgroundDispatcher()) {
        try {
            val messageEnvelope = MessageDelayManager.INSTANCE.getDelayModel()
            if (!isWithinShowWindow(messageEnvelope)) return@launch
            withContext(ExecutorHolder2.getFastMain()) {
                try {
                    val messageModel = messageEnvelope?.messageModel ?: return@withContext
                    messageModel.disableDragDown = false
                    // A rule id of zero falls back to the message id. The model is changed in
                    // place, before the context check below.
                    if (0L == messageModel.messageRuleId) {
                        messageModel.messageRuleId = messageModel.messageId.toLong()
                    }
                    // With a null context nothing is shown, but the changes made above stay on the
                    // stored model.
                    if (context == null) return@withContext
                    messageModel.wasScreenOn = PushNotificationUtils.isScreenOn2(context)
                    val extras = MessageExtras()
                    extras.enabled = true
                    messageModel.messageExtras = extras
                    DelayedPushShower.show(context, messageModel)
                } catch (ex: Exception) {
                    AppHolder.getInstance().safeLogException(ex)
                }
            }
        } catch (ex: Exception) {
            AppHolder.getInstance().safeLogException(ex)
        }
    }
}

internal fun isWithinShowWindow(messageEnvelope: MessageEnvelope2?): Boolean {
    if (messageEnvelope == null) return false
    val messageModel = messageEnvelope.messageModel
    // A strategy type of 0 counts as "do not delay-show", and that model is left stored, not
    // cleared.
    if (messageModel == null || messageModel.delayShowStrategyType == 0) {
        return false
    }
    val receivedTime = messageEnvelope.messageReceiveTime
    // The timeout is in seconds. With a 30-second timeout, a message received 31000 ms ago fails
    // (31000 >= 30000) and is cleared. One received 29000 ms ago passes and stays stored.
    if (System.currentTimeMillis() - receivedTime >= TimeUnit.SECONDS.toMillis(messageModel.delayShowTimeout.toLong())) {
        MessageDelayManager.INSTANCE.clearDelayModel()
        return false
    }
    return true
}
