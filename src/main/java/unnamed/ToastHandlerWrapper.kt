package unnamed

import android.os.Handler
import android.os.Message
import android.view.WindowManager

/**
 * Wraps the handler of a toast's TN on API 25, where showing a toast after its window token is gone
 * throws BadTokenException: the message goes to the original handler and that exception is dropped.
 */
class ToastHandlerWrapper(private val handler: Handler) : Handler(handler.looper) {

    override fun handleMessage(msg: Message) {
        try {
            handler.handleMessage(msg)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
