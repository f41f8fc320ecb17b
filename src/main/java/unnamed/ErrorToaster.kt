package unnamed

import android.content.Context
import android.text.TextUtils
import com.bytedance.android.live.broadcast.R

/**
 * Tells the user a call failed: the server's prompt for an API error that has one, else the
 * given message (the network error where none is given).
 */
object ErrorToaster {
    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, error: Throwable?, defaultResId: Int = R.string.ttlive_network_error) {
        val prompt = (error as? BaseApiException)?.prompt
        if (!TextUtils.isEmpty(prompt)) {
            ToastUtils.showText(context, prompt)
        } else {
            ToastUtils.show(context, defaultResId)
        }
    }

    /** The same with the network error as the given message. */
    @JvmStatic
    fun showError(context: Context?, error: Throwable?) {
        show(context, error, R.string.ttlive_network_error)
    }
}
