package unnamed

import android.content.Context
import android.text.TextUtils

/**
 * Tells the user a call failed: the server's prompt for an API error that has one, else the
 * given message.
 */
object ErrorToaster {
    @JvmStatic
    fun show(context: Context?, error: Throwable?, defaultResId: Int) {
        val prompt = (error as? BaseApiException)?.prompt
        if (!TextUtils.isEmpty(prompt)) {
            ToastUtils.showText(context, prompt)
        } else {
            ToastUtils.show(context, defaultResId)
        }
    }
}
